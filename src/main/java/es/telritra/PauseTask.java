/*
 * A single shared Runnable that calls the static ContentScreen.pause. It holds no state, so one
 * instance serves every caller.
 */
package es.telritra;

final class PauseTask implements Runnable {
    private static final PauseTask INSTANCE;

    public static Runnable instance() {
        return PauseTask.INSTANCE;
    }

    @Override
    public void run() {
        ContentScreen.pause();
    }

    private PauseTask() {
    }

    static {
        INSTANCE = new PauseTask();
    }
}
