// Stand-in for the CN1 framework's NetworkManager (obfuscated s0.t_2).
package s0;

public class t_2 {
    /** The reachability probe URL: setting telritra.probe.url, else the content server. */
    public static String z() {
        return System.getProperty("telritra.probe.url", System.getProperty("telritra.content.url", "http://www.google.com"));
    }
}
