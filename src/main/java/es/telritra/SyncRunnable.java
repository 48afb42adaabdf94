package es.telritra;

import j0.g_2;
import l1.q_2;

/**
 * Runnable that calls MagazineView.syncPanel with the captured panel and indicator, on whatever
 * thread runs it.
 */
final class SyncRunnable implements Runnable {
    private final q_2 key;
    private final g_2 value;

    private SyncRunnable(q_2 panel, g_2 loadingIndicator) {
        this.key = panel;
        this.value = loadingIndicator;
    }

    public static Runnable create(q_2 panel, g_2 loadingIndicator) {
        return new SyncRunnable(panel, loadingIndicator);
    }

    @Override
    public void run() {
        MagazineView.syncPanel(this.key, this.value);
    }
}
