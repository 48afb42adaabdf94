package es.telritra;

/**
 * Forwards each event, with the captured panel, to TabbedMenuPanel.openOnlineTab. It keeps no other
 * state.
 */
final class OnlineTabListener implements n1.b_2 {
    private final TabbedMenuPanel owner;

    private OnlineTabListener(final TabbedMenuPanel owner) {
        this.owner = owner;
    }

    public static n1.b_2 create(final TabbedMenuPanel owner) {
        return new OnlineTabListener(owner);
    }

    @Override
    public void H(final n1.a_2 event) {
        TabbedMenuPanel.openOnlineTab(this.owner, event);
    }
}
