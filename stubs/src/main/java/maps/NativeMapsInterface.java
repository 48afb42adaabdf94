// Stand-in for the CN1 google-maps library's native interface.
package maps;

/**
 * Declares fewer methods than the google-maps library's NativeMapsInterface, which also has
 * getMaxZoom and setMapType.
 */
public interface NativeMapsInterface {
    long addMarker(byte[] icon, double latitude, double longitude, String title, String message, boolean allowReusableMarkers, float anchorX, float anchorY);

    void calcLatLongPosition(int x, int y);

    void calcScreenPosition(double latitude, double longitude);

    ui.NativeMap createNativeMap(int initialType);

    void deinitialize();

    double getScreenLat();

    double getScreenLon();

    int getScreenX();

    int getScreenY();

    float getZoom();

    void initialize();

    boolean isSupported();

    void removeAllMarkers();

    void removeMapElement(long elementId);

    void setMarkerSize(int pixels, int screenDpi);

    void setPosition(double latitude, double longitude);

    void setRotateGestureEnabled(boolean enabled);

    void setShowMyLocation(boolean show);

    void setZoom(double latitude, double longitude, float zoom);
}
