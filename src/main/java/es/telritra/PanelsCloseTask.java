package es.telritra;

import ui.BaseForm;

/**
 * Defers AppUtils.slideOutPanels on the captured form until run is called.
 */
final class PanelsCloseTask implements Runnable {
    private final BaseForm target;

    private PanelsCloseTask(BaseForm target) {
        this.target = target;
    }

    public static Runnable create(BaseForm target) {
        return new PanelsCloseTask(target);
    }

    @Override
    public void run() {
        AppUtils.slideOutPanels(target);
    }
}
