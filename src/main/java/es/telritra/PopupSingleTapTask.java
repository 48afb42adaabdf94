package es.telritra;

import ui.TabbedPane;

/**
 * Calls PageImageView.popupSingleTap with three int indexes copied at creation, so later changes at
 * the caller do not reach this runnable. The three indexes share a type, so their order matters.
 */
final class PopupSingleTapTask implements Runnable {
    private final PageImageView group;
    private final TabbedPane source;
    private final int firstIndex;
    private final int secondIndex;
    private final int thirdIndex;

    private PopupSingleTapTask(PageImageView group, TabbedPane source, int firstIndex, int secondIndex, int thirdIndex) {
        this.group = group;
        this.source = source;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
    }

    public static Runnable create(PageImageView group, TabbedPane source, int firstIndex, int secondIndex, int thirdIndex) {
        return new PopupSingleTapTask(group, source, firstIndex, secondIndex, thirdIndex);
    }

    @Override
    public void run() {
        PageImageView.popupSingleTap(group, source, firstIndex, secondIndex, thirdIndex);
    }
}
