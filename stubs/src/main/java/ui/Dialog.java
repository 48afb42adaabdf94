// Stand-in for the CN1 framework's Dialog (obfuscated l1.s_2 above it).
package ui;

public class Dialog extends l1.s_2 {
    public static boolean ask(String title, String text, String ok, String cancel) {
        return wc(title, text, ok, cancel);
    }

    public static boolean confirm(String title, String text, int type, Image icon, String ok, String cancel) {
        return wc(title, text, ok, cancel);
    }
}
