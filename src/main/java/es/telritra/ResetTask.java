package es.telritra;

/**
 * Has no fields, so a single instance from the static initializer serves every caller.
 */
final class ResetTask implements Runnable {
    private static final ResetTask INSTANCE;

    public static Runnable instance() {
        return ResetTask.INSTANCE;
    }

    @Override
    public void run() {
        ContentScreen.pause();
    }

    private ResetTask() {
    }

    static {
        INSTANCE = new ResetTask();
    }
}
