package es.telritra;

final class EmptyTaskRunnable implements Runnable {
    /**
     * Holds no state, so one shared instance serves every create call.
     */
    private static final EmptyTaskRunnable INSTANCE = new EmptyTaskRunnable();

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ContentScreen.scheduleArchivedToast();
    }

    private EmptyTaskRunnable() {
    }
}
