package es.telritra;

final class CleanupTask implements Runnable {
    /**
     * Holds no state, so one shared instance is reused.
     */
    private static final CleanupTask INSTANCE = new CleanupTask();

    private CleanupTask() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        PlanesForm.access$5100();
    }
}
