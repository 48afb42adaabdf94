package es.telritra;

/**
 * Forwards each action event to ContentScreen.handleAction with the captured pane.
 */
final class ListenerAdapterTwo implements n1.b_2 {
    private final l1.v0_2 pane;

    private ListenerAdapterTwo(l1.v0_2 pane) {
        this.pane = pane;
    }

    public static n1.b_2 create(l1.v0_2 pane) {
        return new ListenerAdapterTwo(pane);
    }

    @Override
    public void H(n1.a_2 ev) {
        ContentScreen.handleAction(this.pane, ev);
    }
}
