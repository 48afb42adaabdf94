package es.telritra;

/**
 * Forwards each action event to ContentScreen.showLibraryTab with the captured pane.
 */
final class LibraryTabListener implements n1.b_2 {
    private final ui.TabbedPane pane;

    private LibraryTabListener(ui.TabbedPane pane) {
        this.pane = pane;
    }

    public static n1.b_2 create(ui.TabbedPane pane) {
        return new LibraryTabListener(pane);
    }

    @Override
    public void H(n1.a_2 ev) {
        ContentScreen.showLibraryTab(this.pane, ev);
    }
}
