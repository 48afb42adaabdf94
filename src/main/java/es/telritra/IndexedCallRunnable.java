/*
 * Binds a loader, five panels, four buttons and an item array, and on run() passes them to the
 * static PortalLoader.applyItemButtons. Creation goes through createRunnable only, as the
 * constructor is private.
 */
package es.telritra;

final class IndexedCallRunnable implements Runnable {
    private final PortalLoader loader;
    private final ui.Panel firstPanel;
    private final ui.Button firstButton;
    private final ui.Button secondButton;
    private final ui.Button thirdButton;
    private final ui.Button fourthButton;
    /**
     * The item array is stored by reference, so entries changed before run() executes are what
     * applyItemButtons receives.
     */
    private final data.Item[] items;
    private final ui.Panel secondPanel;
    private final ui.Panel thirdPanel;
    private final ui.Panel fourthPanel;
    private final ui.Panel fifthPanel;

    /**
     * Parameter order interleaves types: one panel, four buttons, the items, then four more
     * panels.
     */
    private IndexedCallRunnable(PortalLoader loader, ui.Panel firstPanel, ui.Button firstButton, ui.Button secondButton, ui.Button thirdButton, ui.Button fourthButton, data.Item[] items, ui.Panel secondPanel, ui.Panel thirdPanel, ui.Panel fourthPanel, ui.Panel fifthPanel) {
        this.loader = loader;
        this.firstPanel = firstPanel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.items = items;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
    }

    public static Runnable createRunnable(PortalLoader loader, ui.Panel firstPanel, ui.Button firstButton, ui.Button secondButton, ui.Button thirdButton, ui.Button fourthButton, data.Item[] items, ui.Panel secondPanel, ui.Panel thirdPanel, ui.Panel fourthPanel, ui.Panel fifthPanel) {
        return new IndexedCallRunnable(loader, firstPanel, firstButton, secondButton, thirdButton, fourthButton, items, secondPanel, thirdPanel, fourthPanel, fifthPanel);
    }

    @Override
    public void run() {
        // Passes the fields in constructor order; any reordering must change createRunnable, the
        // constructor and this call together, or same-typed panels and buttons get swapped without
        // a compile error.
        PortalLoader.applyItemButtons(this.loader, this.firstPanel, this.firstButton, this.secondButton, this.thirdButton, this.fourthButton, this.items, this.secondPanel, this.thirdPanel, this.fourthPanel, this.fifthPanel);
    }
}
