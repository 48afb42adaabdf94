package es.telritra;

import ui.Button;
import ui.Image;

/**
 * Holds a button and an image and hands both to ContentScreen.restoreCover when run.
 */
final class RestoreCoverTask implements Runnable {
    private final Button form;
    private final Image callback;

    private RestoreCoverTask(Button form, Image callback) {
        this.form = form;
        this.callback = callback;
    }

    public static Runnable create(Button form, Image callback) {
        return new RestoreCoverTask(form, callback);
    }

    @Override
    public void run() {
        ContentScreen.restoreCover(form, callback);
    }
}
