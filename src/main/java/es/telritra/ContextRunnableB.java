/*
 * Calls PortalLoader.runContextB with the PortalLoader captured by create each time it is run,
 * holding no other state.
 */
package es.telritra;

final class ContextRunnableB implements Runnable {
    private final PortalLoader controller;

    private ContextRunnableB(PortalLoader controller) {
        this.controller = controller;
    }

    public static Runnable create(PortalLoader controller) {
        return new ContextRunnableB(controller);
    }

    @Override
    public void run() {
        PortalLoader.runContextB(controller);
    }
}
