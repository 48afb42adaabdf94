// Stand-in for the CN1 framework's LocationManager: the position comes from setting telritra.location ("lat,lng"); unset, there is no fix.
package com.codename1.location;

public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    public static LocationManager getLocationManager() {
        return INSTANCE;
    }

    /** The current position, or null when there is none within the timeout. */
    public Location getCurrentLocationSync(long timeout) {
        String position = System.getProperty("telritra.location");
        if (position == null) {
            return null;
        }
        String[] parts = position.split(",");
        return new Location(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }
}
