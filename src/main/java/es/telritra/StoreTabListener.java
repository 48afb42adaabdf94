package es.telritra;

/**
 * Passes each event to ContentScreen.showStoreTab along with the source fixed at creation.
 */
final class StoreTabListener implements n1.b_2 {
    private final ui.TabbedPane source;

    private StoreTabListener(ui.TabbedPane source) {
        this.source = source;
    }

    public static n1.b_2 create(ui.TabbedPane source) {
        return new StoreTabListener(source);
    }

    @Override
    public void H(n1.a_2 event) {
        ContentScreen.showStoreTab(source, event);
    }
}
