package es.telritra;

/**
 * Captures a shelf screen, an index and three panels. Each event is forwarded to
 * ContentScreen.showIssueInfo, with the captured values first and the event last.
 */
final class IssueInfoListener implements n1.b_2 {
    private final ContentScreen owner;
    private final int index;
    private final ui.Panel buttons;
    private final ui.Panel parent;
    private final ui.Panel content;

    private IssueInfoListener(final ContentScreen owner, final int index, final ui.Panel buttons,
            final ui.Panel parent, final ui.Panel content) {
        this.owner = owner;
        this.index = index;
        this.buttons = buttons;
        this.parent = parent;
        this.content = content;
    }

    /**
     * This is the only way to build one, because the constructor is private.
     */
    public static n1.b_2 create(final ContentScreen owner, final int index, final ui.Panel buttons,
            final ui.Panel parent, final ui.Panel content) {
        return new IssueInfoListener(owner, index, buttons, parent, content);
    }

    @Override
    public void H(final n1.a_2 event) {
        ContentScreen.showIssueInfo(this.owner, this.index, this.buttons, this.parent, this.content, event);
    }
}
