/*
 * Stateless Runnable that calls ContentScreen.scheduleArchivedToast; create hands out one shared
 * instance on every call.
 */
package es.telritra;

final class ScheduleArchivedToastTask implements Runnable {
    private static final ScheduleArchivedToastTask INSTANCE = new ScheduleArchivedToastTask();

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ContentScreen.scheduleArchivedToast();
    }

    private ScheduleArchivedToastTask() {
    }
}
