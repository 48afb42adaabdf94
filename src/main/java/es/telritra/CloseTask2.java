package es.telritra;

/**
 * Passes only the captured dialog to ScheduleLoadTask.reportErrorResponse when run.
 */
final class CloseTask2 implements Runnable {
    private final z1.m_2 dialog;

    private CloseTask2(final z1.m_2 dialog) {
        this.dialog = dialog;
    }

    public static Runnable create(final z1.m_2 dialog) {
        return new CloseTask2(dialog);
    }

    @Override
    public void run() {
        ScheduleLoadTask.reportErrorResponse(this.dialog);
    }
}
