package es.telritra;

/**
 * Captures a shelf screen, an index and three panels. Each event is forwarded to
 * ContentScreen.showIssueInfo, with the captured values first and the event last.
 */
final class DeferredLoadTask implements n1.b_2 {
    private final ContentScreen owner;
    private final int index;
    private final ui.Panel leftPanel;
    private final ui.Panel centerPanel;
    private final ui.Panel rightPanel;

    private DeferredLoadTask(final ContentScreen owner, final int index, final ui.Panel leftPanel,
            final ui.Panel centerPanel, final ui.Panel rightPanel) {
        this.owner = owner;
        this.index = index;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * This is the only way to build one, because the constructor is private.
     */
    public static n1.b_2 create(final ContentScreen owner, final int index, final ui.Panel leftPanel,
            final ui.Panel centerPanel, final ui.Panel rightPanel) {
        return new DeferredLoadTask(owner, index, leftPanel, centerPanel, rightPanel);
    }

    @Override
    public void H(final n1.a_2 event) {
        ContentScreen.showIssueInfo(this.owner, this.index, this.leftPanel, this.centerPanel, this.rightPanel, event);
    }
}
