package es.telritra;

final class EmptyTaskRunnableB implements Runnable {
    /**
     * Stateless, so create always returns this one shared instance.
     */
    private static final EmptyTaskRunnableB INSTANCE = new EmptyTaskRunnableB();

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ContentScreen.notifyArchived();
    }

    private EmptyTaskRunnableB() {
    }
}
