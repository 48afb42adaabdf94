// Stand-in for the CN1 google-maps library's Android implementation: no map on screen, its state kept in fields.
package maps;

public class NativeMapsImpl {
    private double latitude;
    private double longitude;
    private float zoom;
    private int mapType;
    private int pathStrokeColor;
    private int pathStrokeWidth;
    private long lastElement;

    /**
     * Ids come from one counter shared with paths, and no marker is kept.
     */
    public long addMarker(byte[] icon, double latitude, double longitude, String title, String message, boolean allowReusableMarkers, float anchorX, float anchorY) {
        return ++lastElement;
    }

    public void addToPath(long pathId, double latitude, double longitude) {
    }

    public long beginPath() {
        return ++lastElement;
    }

    public long finishPath(long pathId) {
        return pathId;
    }

    public void calcLatLongPosition(int x, int y) {
    }

    /**
     * Nothing is computed here, so getScreenX and getScreenY stay 0 and getScreenLat and
     * getScreenLon give the map centre, whereas the Android map projects the given point.
     */
    public void calcScreenPosition(double latitude, double longitude) {
    }

    /** The map's peer: this object, since nothing is drawn. */
    public Object createNativeMap(int initialType) {
        mapType = initialType;
        return this;
    }

    public void initialize() {
    }

    public void deinitialize() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getScreenLat() {
        return latitude;
    }

    public double getScreenLon() {
        return longitude;
    }

    public int getScreenX() {
        return 0;
    }

    public int getScreenY() {
        return 0;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMaxZoom() {
        return 21;
    }

    public int getMinZoom() {
        return 1;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(double latitude, double longitude, float zoom) {
        setPosition(latitude, longitude);
        this.zoom = zoom;
    }

    public int getPathStrokeColor() {
        return pathStrokeColor;
    }

    public void setPathStrokeColor(int color) {
        pathStrokeColor = color;
    }

    public int getPathStrokeWidth() {
        return pathStrokeWidth;
    }

    public void setPathStrokeWidth(int width) {
        pathStrokeWidth = width;
    }

    public boolean isSupported() {
        return false;
    }

    public void removeAllMarkers() {
    }

    public void removeMapElement(long elementId) {
    }

    public void setMarkerSize(int pixels, int screenDpi) {
    }

    public void setPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setRotateGestureEnabled(boolean enabled) {
    }

    public void setShowMyLocation(boolean show) {
    }
}
