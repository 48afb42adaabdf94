// Stand-in for the CN1 framework's UIManager (obfuscated s1.j_2).
package theme;

import java.util.Hashtable;

/** Gives each UIID a fresh style and keeps the language bundle. */
public class ThemeManager {

    private static final s1.j_2 INSTANCE = new s1.j_2();

    private Hashtable<String, String> bundle = new Hashtable<>();

    public static s1.j_2 getInstance() {
        return INSTANCE;
    }

    public static s1.j_2 k() {
        return INSTANCE;
    }

    public static s1.j_2 c() {
        return INSTANCE;
    }

    public s1.g_2 getStyle(String uiid) {
        return new s1.g_2();
    }

    public s1.g_2 h(String uiid) {
        return getStyle(uiid);
    }

    public void E(Hashtable bundle) {
        this.bundle = bundle;
    }
}
