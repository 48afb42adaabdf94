package es.telritra;

/**
 * Passes each event to ContentScreen.showStoreTab along with the source fixed at creation.
 */
final class ChangeCallbackForwarder implements n1.b_2 {
    private final ui.TabbedPane source;

    private ChangeCallbackForwarder(ui.TabbedPane source) {
        this.source = source;
    }

    public static n1.b_2 create(ui.TabbedPane source) {
        return new ChangeCallbackForwarder(source);
    }

    @Override
    public void H(n1.a_2 event) {
        ContentScreen.showStoreTab(source, event);
    }
}
