package es.telritra;

/**
 * Runnable that calls FlingTracker.runTracker on the captured tracker.
 */
final class SyncViewActionTask implements Runnable {
    private final FlingTracker action;

    private SyncViewActionTask(FlingTracker action) {
        this.action = action;
    }

    public static Runnable create(FlingTracker flingTracker) {
        return new SyncViewActionTask(flingTracker);
    }

    @Override
    public void run() {
        FlingTracker.runTracker(this.action);
    }
}
