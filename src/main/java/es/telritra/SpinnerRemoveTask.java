package es.telritra;

import j0.g_2;
import l1.q_2;

/**
 * Runnable that calls MagazineView.removeSpinner with the captured panel and indicator, on whatever
 * thread runs it.
 */
final class SpinnerRemoveTask implements Runnable {
    private final q_2 key;
    private final g_2 value;

    private SpinnerRemoveTask(q_2 panel, g_2 loadingIndicator) {
        this.key = panel;
        this.value = loadingIndicator;
    }

    public static Runnable create(q_2 panel, g_2 loadingIndicator) {
        return new SpinnerRemoveTask(panel, loadingIndicator);
    }

    @Override
    public void run() {
        MagazineView.removeSpinner(this.key, this.value);
    }
}
