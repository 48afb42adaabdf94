// Stand-in for the CN1 framework's l10n ParseException (obfuscated w0.e_2).
package w0;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
