/*
 * Single shared Runnable, returned by get(), whose run calls PlanesForm.access$5100 with no
 * arguments.
 */
package es.telritra;

final class PlanesReopenTask implements Runnable {
    private static final PlanesReopenTask INSTANCE = new PlanesReopenTask();

    private PlanesReopenTask() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        PlanesForm.access$5100();
    }
}
