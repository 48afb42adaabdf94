/*
 * A single shared, stateless Runnable whose run calls MagazinePage.access$2000. instance returns
 * the same object on every call.
 */
package es.telritra;

final class InitTask implements Runnable {
    private static final InitTask INSTANCE;

    public static Runnable instance() {
        return InitTask.INSTANCE;
    }

    @Override
    public void run() {
        MagazinePage.access$2000();
    }

    private InitTask() {
    }

    static {
        INSTANCE = new InitTask();
    }
}
