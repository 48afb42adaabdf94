/*
 * Runnable that captures a q_2 panel, a t2.h_2 and a w0.f_2 and passes them in that order to
 * RecipeScreen.loadHub on every run. Its f_2 comes from w0, not the l1.f_2 used by the other
 * tasks.
 */
package es.telritra;

import l1.q_2;
import t2.h_2;
import w0.f_2;

final class DocumentHubTask implements Runnable {
    private final q_2 hub;
    private final h_2 target;
    private final f_2 options;

    private DocumentHubTask(q_2 panel, h_2 viewport, f_2 bounds) {
        this.hub = panel;
        this.target = viewport;
        this.options = bounds;
    }

    public static Runnable create(q_2 panel, h_2 viewport, f_2 bounds) {
        return new DocumentHubTask(panel, viewport, bounds);
    }

    @Override
    public void run() {
        RecipeScreen.loadHub(this.hub, this.target, this.options);
    }
}
