// Stand-in for the CN1 framework's L10NManager (obfuscated w0.d_2), over the JVM's default locale.
package w0;

import java.util.Locale;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 d() {
        return INSTANCE;
    }

    public String e() {
        return Locale.getDefault().getLanguage();
    }
}
