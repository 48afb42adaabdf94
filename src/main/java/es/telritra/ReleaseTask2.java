package es.telritra;

/**
 * Passes the captured dialog to ScheduleLoadTask.reportIOError, not access$1000 as CloseTask2 does.
 */
final class ReleaseTask2 implements Runnable {
    private final z1.m_2 dialog;

    private ReleaseTask2(final z1.m_2 dialog) {
        this.dialog = dialog;
    }

    public static Runnable create(final z1.m_2 dialog) {
        return new ReleaseTask2(dialog);
    }

    @Override
    public void run() {
        ScheduleLoadTask.reportIOError(this.dialog);
    }
}
