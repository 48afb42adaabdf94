/*
 * Lets the tap-count reset be queued as a plain Runnable. The tracker reference is fixed by create
 * and never replaced, so every run resets that same tracker.
 */
package es.telritra;

/**
 * Runnable that calls FlingTracker.resetTapCount on the captured tracker.
 */
final class PinchTapResetTask implements Runnable {
    private final FlingTracker action;

    private PinchTapResetTask(FlingTracker action) {
        this.action = action;
    }

    public static Runnable create(FlingTracker flingTracker) {
        return new PinchTapResetTask(flingTracker);
    }

    @Override
    public void run() {
        FlingTracker.resetTapCount(this.action);
    }
}
