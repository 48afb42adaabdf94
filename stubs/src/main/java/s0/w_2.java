// Stand-in for the CN1 framework's Preferences (obfuscated s0.w_2).
package s0;

public class w_2 extends io.Preferences {
    public static void k(String key, String value) {
        set(key, value);
    }

    public static void i(String key, int value) {
        set(key, String.valueOf(value));
    }

    public static String e(String key, String def) {
        return get(key, def);
    }

    public static int c(String key, int def) {
        try {
            return Integer.parseInt(get(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
