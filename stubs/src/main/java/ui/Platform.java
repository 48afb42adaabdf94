// Stand-in for the CN1 framework's CN static facade (obfuscated l1.i_2 shares its state through ui.Display).
package ui;

public final class Platform {
    private Platform() {
    }

    public static void exitApplication() {
        Display.exit();
    }

    public static void callSerially(Runnable r) {
        Display.getInstance().callSerially(r);
    }

    /**
     * Runs r on this thread; CN1 runs it elsewhere while the EDT keeps serving events.
     */
    public static void invokeAndBlock(Runnable r) {
        r.run();
    }

    public static boolean isPortrait() {
        return Display.height >= Display.width;
    }

    public static boolean isTablet() {
        return Display.tablet;
    }

    public static BaseForm getCurrent() {
        return Display.getInstance().getCurrent();
    }

    public static int getDisplayWidth() {
        return Display.width;
    }

    public static int getDisplayHeight() {
        return Display.height;
    }

    public static void addToQueue(io.Request request) {
        request.performAsync();
    }
}
