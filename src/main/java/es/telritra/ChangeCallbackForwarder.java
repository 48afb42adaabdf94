package es.telritra;

/**
 * Passes each event to ShelfScreen.onItemSelected along with the source fixed at creation.
 */
final class ChangeCallbackForwarder implements n1.b_2 {
    private final l1.v0_2 source;

    private ChangeCallbackForwarder(l1.v0_2 source) {
        this.source = source;
    }

    public static n1.b_2 create(l1.v0_2 source) {
        return new ChangeCallbackForwarder(source);
    }

    @Override
    public void H(n1.a_2 event) {
        ShelfScreen.onItemSelected(source, event);
    }
}
