package es.telritra;

import ui.BaseForm;

/**
 * Defers AppUtils.runDispose on the captured form until run is called.
 */
final class DisposeRunnable implements Runnable {
    private final BaseForm target;

    private DisposeRunnable(BaseForm target) {
        this.target = target;
    }

    public static Runnable create(BaseForm target) {
        return new DisposeRunnable(target);
    }

    @Override
    public void run() {
        AppUtils.runDispose(target);
    }
}
