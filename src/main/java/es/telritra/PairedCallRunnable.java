/*
 * Captures a loader, two panels and four buttons, and on run() forwards them to the static
 * PortalLoader.applyPanelButtons in the order they were given.
 */
package es.telritra;

final class PairedCallRunnable implements Runnable {
    private final PortalLoader loader;
    private final ui.Panel firstPanel;
    private final ui.Panel secondPanel;
    private final ui.Button firstButton;
    private final ui.Button secondButton;
    private final ui.Button thirdButton;
    private final ui.Button fourthButton;

    /**
     * All seven references are stored as given with no null check, so a null reaches
     * applyPanelButtons unchanged.
     */
    private PairedCallRunnable(PortalLoader loader, ui.Panel firstPanel, ui.Panel secondPanel, ui.Button firstButton, ui.Button secondButton, ui.Button thirdButton, ui.Button fourthButton) {
        this.loader = loader;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public static Runnable createRunnable(PortalLoader loader, ui.Panel firstPanel, ui.Panel secondPanel, ui.Button firstButton, ui.Button secondButton, ui.Button thirdButton, ui.Button fourthButton) {
        return new PairedCallRunnable(loader, firstPanel, secondPanel, firstButton, secondButton, thirdButton, fourthButton);
    }

    @Override
    public void run() {
        // The loader goes first because the target is static and receives it as an ordinary
        // argument.
        PortalLoader.applyPanelButtons(this.loader, this.firstPanel, this.secondPanel, this.firstButton, this.secondButton, this.thirdButton, this.fourthButton);
    }
}
