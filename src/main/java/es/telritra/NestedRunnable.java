/*
 * Runnable that calls ZoomImageView.runNested with the view captured by create whenever it is run.
 */
package es.telritra;

final class NestedRunnable implements Runnable {
    private final ZoomImageView group;

    private NestedRunnable(ZoomImageView group) {
        this.group = group;
    }

    public static Runnable create(ZoomImageView group) {
        return new NestedRunnable(group);
    }

    @Override
    public void run() {
        ZoomImageView.runNested(group);
    }
}
