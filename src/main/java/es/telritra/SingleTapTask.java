package es.telritra;

import l1.v0_2;

/**
 * Runnable that calls PageImageView.singleTap with three ints fixed at creation.
 */
final class SingleTapTask implements Runnable {
    private final PageImageView view;
    private final v0_2 key;
    private final int x;
    private final int y;
    private final int z;

    private SingleTapTask(PageImageView pageImageView, v0_2 tabbedPane, int i, int i1, int i2) {
        this.view = pageImageView;
        this.key = tabbedPane;
        this.x = i;
        this.y = i1;
        this.z = i2;
    }

    public static Runnable create(PageImageView pageImageView, v0_2 tabbedPane, int i, int i1, int i2) {
        return new SingleTapTask(pageImageView, tabbedPane, i, i1, i2);
    }

    @Override
    public void run() {
        // x, y and z are all int, so their order can only be checked by reading singleTap.
        PageImageView.singleTap(this.view, this.key, this.x, this.y, this.z);
    }
}
