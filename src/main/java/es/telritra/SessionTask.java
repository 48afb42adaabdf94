/*
 * The PlanesForm, the j0.e_2 factory and the q_2 panel are fixed at creation, so every run repeats
 * showSearchPanel with the same three objects. No state changes between runs.
 */
package es.telritra;

import j0.e_2;
import l1.q_2;

/**
 * Runnable that calls PlanesForm.showSearchPanel with the captured session, j0.e_2 factory and q_2
 * panel.
 */
final class SessionTask implements Runnable {
    private final PlanesForm session;
    private final e_2 factory;
    private final q_2 key;

    private SessionTask(PlanesForm planesForm, e_2 viewFactory, q_2 panel) {
        this.session = planesForm;
        this.factory = viewFactory;
        this.key = panel;
    }

    public static Runnable create(PlanesForm planesForm, e_2 viewFactory, q_2 panel) {
        return new SessionTask(planesForm, viewFactory, panel);
    }

    @Override
    public void run() {
        PlanesForm.showSearchPanel(this.session, this.factory, this.key);
    }
}
