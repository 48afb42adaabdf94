/*
 * Stateless Runnable that calls ContentScreen.notifyArchived; create returns one shared instance
 * rather than a new object.
 */
package es.telritra;

final class NotifyArchivedTask implements Runnable {
    private static final NotifyArchivedTask INSTANCE = new NotifyArchivedTask();

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ContentScreen.notifyArchived();
    }

    private NotifyArchivedTask() {
    }
}
