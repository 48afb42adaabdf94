/*
 * Built only through create, since the constructor is private; the three references never change
 * afterwards, so every event reuses the same panel, indicator and d_2 value.
 */
package es.telritra;

import j0.g_2;
import l1.d_2;
import l1.q_2;
import n1.a_2;
import n1.b_2;

/**
 * Forwards the captured panel, indicator and d_2 value, then the event, to
 * MagazineView.webPageLoaded.
 */
final class WebLoadedListener implements b_2 {
    private final q_2 key;
    private final g_2 value;
    private final d_2 target;

    private WebLoadedListener(q_2 panel, g_2 loadingIndicator, d_2 listener) {
        this.key = panel;
        this.value = loadingIndicator;
        this.target = listener;
    }

    public static b_2 create(q_2 panel, g_2 loadingIndicator, d_2 listener) {
        return new WebLoadedListener(panel, loadingIndicator, listener);
    }

    @Override
    public void H(a_2 actionEvent) {
        // The event goes last, after the captured values.
        MagazineView.webPageLoaded(this.key, this.value, this.target, actionEvent);
    }
}
