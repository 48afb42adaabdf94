/*
 * Wraps a ScrollRetryTracker so that running it calls ScrollRetryTracker.runDeferred on that
 * tracker; instances are built through create.
 */
package es.telritra;

final class DeferredRunnable implements Runnable {
    private final ScrollRetryTracker target;
    private DeferredRunnable(ScrollRetryTracker target) {
        this.target = target;
    }
    public static Runnable create(ScrollRetryTracker target) {
        return new DeferredRunnable(target);
    }
    @Override
    public void run() {
        ScrollRetryTracker.runDeferred(target);
    }
}
