package es.telritra;

import ui.Button;
import ui.Image;

/**
 * Holds a button and an image and hands both to ContentScreen.restoreCover when run.
 */
final class RestoreCoverTask implements Runnable {
    private final Button button;
    private final Image cover;

    private RestoreCoverTask(Button button, Image cover) {
        this.button = button;
        this.cover = cover;
    }

    public static Runnable create(Button button, Image cover) {
        return new RestoreCoverTask(button, cover);
    }

    @Override
    public void run() {
        ContentScreen.restoreCover(button, cover);
    }
}
