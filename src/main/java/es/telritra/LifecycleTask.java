package es.telritra;

import ui.Button;
import ui.Image;

/**
 * Holds a button and an image and hands both to ContentScreen.restoreCover when run.
 */
final class LifecycleTask implements Runnable {
    private final Button form;
    private final Image callback;

    private LifecycleTask(Button form, Image callback) {
        this.form = form;
        this.callback = callback;
    }

    public static Runnable create(Button form, Image callback) {
        return new LifecycleTask(form, callback);
    }

    @Override
    public void run() {
        ContentScreen.restoreCover(form, callback);
    }
}
