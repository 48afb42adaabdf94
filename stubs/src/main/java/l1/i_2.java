// Stand-in for the CN1 framework's CN static facade (readable ui.Platform; both share ui.Display's state).
package l1;

public final class i_2 {
    private i_2() {
    }

    public static boolean x() {
        return ui.Platform.isTablet();
    }

    public static boolean v() {
        return ui.Platform.isPortrait();
    }

    public static int m() {
        return ui.Platform.getDisplayWidth();
    }

    public static int l() {
        return ui.Platform.getDisplayHeight();
    }

    /** The device density code (40, a high-density screen). */
    public static int k() {
        return 40;
    }

    public static void c(Runnable r) {
        ui.Platform.callSerially(r);
    }

    public static void q(Runnable r) {
        ui.Platform.invokeAndBlock(r);
    }

    public static void a(s0.g_2 request) {
        ui.Platform.addToQueue(request);
    }

    public static y_2 j() {
        return (y_2) ui.Platform.getCurrent();
    }

    public static String n() {
        return "and";
    }

    /** Whether the app is minimized: never on this host. */
    public static boolean u() {
        return false;
    }

    public static boolean w() {
        return false;
    }

    public static void i() {
        ui.Platform.exitApplication();
    }

    public static void E() {
    }

    public static void h(String url) {
        System.out.println("execute " + url);
    }

    public static void g(String number) {
        System.out.println("dial " + number);
    }

    /** The gallery stand-in picks nothing: the listener gets an event without a source. */
    public static void B(n1.b_2 l, int type) {
        c(() -> l.H(new n1.ActionEvent(null)));
    }
}
