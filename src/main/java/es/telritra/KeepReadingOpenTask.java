/*
 * Captures nothing, so instance returns one shared object. Each run calls the static
 * KeepReadingCommand.onRun.
 */
package es.telritra;

final class KeepReadingOpenTask implements Runnable {
    private static final KeepReadingOpenTask INSTANCE = new KeepReadingOpenTask();

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        KeepReadingCommand.onRun();
    }

    private KeepReadingOpenTask() {
    }
}
