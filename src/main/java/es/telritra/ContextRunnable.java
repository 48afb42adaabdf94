/*
 * Calls PortalLoader.runContext with the PortalLoader captured by create each time it is run,
 * holding no other state.
 */
package es.telritra;

final class ContextRunnable implements Runnable {
    private final PortalLoader controller;

    private ContextRunnable(PortalLoader controller) {
        this.controller = controller;
    }

    public static Runnable create(PortalLoader controller) {
        return new ContextRunnable(controller);
    }

    @Override
    public void run() {
        PortalLoader.runContext(controller);
    }
}
