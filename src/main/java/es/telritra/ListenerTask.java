/*
 * Wraps one ZoomHandler so that running the task calls ZoomHandler.access$1000 on it. Each call to
 * create yields a new wrapper.
 */
package es.telritra;

final class ListenerTask implements Runnable {
    private final ZoomHandler owner;

    private ListenerTask(final ZoomHandler owner) {
        this.owner = owner;
    }

    public static Runnable create(final ZoomHandler owner) {
        return new ListenerTask(owner);
    }

    @Override
    public void run() {
        ZoomHandler.access$1000(this.owner);
    }
}
