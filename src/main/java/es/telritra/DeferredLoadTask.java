package es.telritra;

/**
 * Captures a shelf screen, an index and three panels. Each event is forwarded to
 * ShelfScreen.access$2700, with the captured values first and the event last.
 */
final class DeferredLoadTask implements n1.b_2 {
    private final ShelfScreen owner;
    private final int index;
    private final l1.q_2 leftPanel;
    private final l1.q_2 centerPanel;
    private final l1.q_2 rightPanel;

    private DeferredLoadTask(final ShelfScreen owner, final int index, final l1.q_2 leftPanel,
            final l1.q_2 centerPanel, final l1.q_2 rightPanel) {
        this.owner = owner;
        this.index = index;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * This is the only way to build one, because the constructor is private.
     */
    public static n1.b_2 create(final ShelfScreen owner, final int index, final l1.q_2 leftPanel,
            final l1.q_2 centerPanel, final l1.q_2 rightPanel) {
        return new DeferredLoadTask(owner, index, leftPanel, centerPanel, rightPanel);
    }

    @Override
    public void H(final n1.a_2 event) {
        ShelfScreen.access$2700(this.owner, this.index, this.leftPanel, this.centerPanel, this.rightPanel, event);
    }
}
