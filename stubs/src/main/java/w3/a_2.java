// Stand-in for the cn1 connectivity library's Connectivity (obfuscated w3.a_2): the state comes from a setting.
package w3;

public class a_2 {
    public enum a_3 {
        DISCONNECTED, WIFI, MOBILE
    }

    /** Setting telritra.connectivity: DISCONNECTED, WIFI (default) or MOBILE. */
    public static a_3 b() {
        return a_3.valueOf(System.getProperty("telritra.connectivity", "WIFI"));
    }
}
