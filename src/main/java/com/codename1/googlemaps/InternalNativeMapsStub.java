/*
 * Forwards the native maps interface to one NativeMapsImpl created in the constructor and returns
 * its results unchanged. createNativeMap is the one exception: it wraps the implementation's value
 * with NativeMap.create. Map elements are referred to by long handles. addMarker and finishPath
 * return a handle, and removeMapElement takes one back. A path is built in steps: beginPath yields
 * a handle, addToPath adds one point to it per call, and finishPath completes it. Coordinate
 * conversion is also split: calcScreenPosition and calcLatLongPosition return nothing, and their
 * results are read afterwards through the screen getters.
 */
package com.codename1.googlemaps;

import ui.NativeMap;

import maps.NativeMapsInterface;
import maps.NativeMapsImpl;

public class InternalNativeMapsStub implements NativeMapsInterface {

    /**
     * The single backing instance, assigned in the constructor and never replaced.
     */
    private NativeMapsImpl impl;
    public InternalNativeMapsStub() {
        impl = new NativeMapsImpl();
    }

    @Override
    public  long addMarker(byte[] icon, double latitude, double longitude, String title, String message, boolean allowReusableMarkers, float anchorX, float anchorY) {
        // Icon bytes, reuse flag and anchors pass through untouched; the returned handle is what
        // removeMapElement later accepts.
        return impl.addMarker(icon, latitude, longitude, title, message, allowReusableMarkers, anchorX, anchorY);
    }

    public  void addToPath(long pathPtr, double latitude, double longitude) {
        impl.addToPath(pathPtr, latitude, longitude);
    }

    /**
     * Start of a path; pass the returned handle to addToPath for each point, then to finishPath.
     */
    public  long beginPath() {
        return impl.beginPath();
    }

    @Override
    public  void calcLatLongPosition(int x, int y) {
        impl.calcLatLongPosition(x, y);
    }

    @Override
    public  void calcScreenPosition(double lat, double lon) {
        // Conversion result is not returned here; read it afterwards with getScreenX and
        // getScreenY.
        impl.calcScreenPosition(lat, lon);
    }

    @Override
    public  NativeMap createNativeMap(int initialType) {
        // The implementation's return value is wrapped by NativeMap.create into the object handed
        // to callers.
        return  NativeMap.create(impl.createNativeMap(initialType));
    }

    @Override
    public  void deinitialize() {
        impl.deinitialize();
    }

    /**
     * Takes the handle from beginPath and returns the handle of the finished path element.
     */
    public  long finishPath(long pathPtr) {
        return impl.finishPath(pathPtr);
    }

    public  double getLatitude() {
        return impl.getLatitude();
    }

    public  double getLongitude() {
        return impl.getLongitude();
    }

    public  int getMapType() {
        return impl.getMapType();
    }

    public  int getMaxZoom() {
        return impl.getMaxZoom();
    }

    public  int getMinZoom() {
        return impl.getMinZoom();
    }

    public  int getPathStrokeColor() {
        return impl.getPathStrokeColor();
    }

    public  int getPathStrokeWidth() {
        return impl.getPathStrokeWidth();
    }

    @Override
    public  double getScreenLat() {
        return impl.getScreenLat();
    }

    @Override
    public  double getScreenLon() {
        return impl.getScreenLon();
    }

    @Override
    public  int getScreenX() {
        return impl.getScreenX();
    }

    @Override
    public  int getScreenY() {
        return impl.getScreenY();
    }

    @Override
    public  float getZoom() {
        return impl.getZoom();
    }

    @Override
    public  void initialize() {
        impl.initialize();
    }

    @Override
    public  boolean isSupported() {
        return impl.isSupported();
    }

    @Override
    public  void removeAllMarkers() {
        impl.removeAllMarkers();
    }

    @Override
    public  void removeMapElement(long elementPtr) {
        impl.removeMapElement(elementPtr);
    }

    public  void setMapType(int type) {
        impl.setMapType(type);
    }

    @Override
    public  void setMarkerSize(int pixels, int screenDPI) {
        impl.setMarkerSize(pixels, screenDPI);
    }

    public  void setPathStrokeColor(int pathStrokeColor) {
        impl.setPathStrokeColor(pathStrokeColor);
    }

    public  void setPathStrokeWidth(int pathStrokeWidth) {
        impl.setPathStrokeWidth(pathStrokeWidth);
    }

    @Override
    public  void setPosition(double latitude, double longitude) {
        impl.setPosition(latitude, longitude);
    }

    @Override
    public  void setRotateGestureEnabled(boolean enabled) {
        impl.setRotateGestureEnabled(enabled);
    }

    @Override
    public  void setShowMyLocation(boolean show) {
        impl.setShowMyLocation(show);
    }

    @Override
    public  void setZoom(double lat, double lon, float zoom) {
        impl.setZoom(lat, lon, zoom);
    }
}
