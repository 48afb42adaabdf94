package es.telritra;

final class ShutdownTask implements Runnable {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final ShutdownTask INSTANCE = new ShutdownTask();

    private ShutdownTask() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        MagazineHomeScreen.access$2700();
    }
}
