package es.telritra;

/**
 * Has no fields, so one shared instance serves every caller; each run calls
 * KeepReadingCommand.onRun.
 */
final class ListenerHolderTask implements Runnable {
    private static final ListenerHolderTask INSTANCE = new ListenerHolderTask();

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        KeepReadingCommand.onRun();
    }

    private ListenerHolderTask() {
    }
}
