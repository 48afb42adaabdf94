package es.telritra;

/**
 * Forwards each event, with the captured panel, to TabbedMenuPanel.access$1200. It keeps no other
 * state.
 */
final class ResourceTask implements n1.b_2 {
    private final TabbedMenuPanel owner;

    private ResourceTask(final TabbedMenuPanel owner) {
        this.owner = owner;
    }

    public static n1.b_2 create(final TabbedMenuPanel owner) {
        return new ResourceTask(owner);
    }

    @Override
    public void H(final n1.a_2 event) {
        TabbedMenuPanel.access$1200(this.owner, event);
    }
}
