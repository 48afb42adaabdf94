/*
 * Captures a loader, two string arrays, an item array, six panels and four buttons, and on run()
 * hands all fourteen to the static PortalLoader.applyItemList in constructor order. Instances come
 * only from createRunnable, since the constructor is private. Nothing is copied or checked, so
 * null values and later edits to the arrays reach the target unchanged.
 */
package es.telritra;

final class ArrayTaskRunnable implements Runnable {
    private final PortalLoader loader;
    /**
     * The first of two String arrays; names and moreNames share a type, so swapping them at a call
     * site compiles without error.
     */
    private final String[] names;
    private final data.Item[] items;
    private final ui.Panel firstPanel;
    private final ui.Panel secondPanel;
    private final ui.Panel thirdPanel;
    private final String[] moreNames;
    private final ui.Panel fourthPanel;
    private final ui.Button firstButton;
    private final ui.Button secondButton;
    private final ui.Button thirdButton;
    private final ui.Button fourthButton;
    private final ui.Panel fifthPanel;
    private final ui.Panel sixthPanel;

    /**
     * Fields are final and set once here, so a runnable passes the same objects no matter how many
     * times run() is called.
     */
    private ArrayTaskRunnable(PortalLoader loader, String[] names, data.Item[] items, ui.Panel firstPanel, ui.Panel secondPanel, ui.Panel thirdPanel, String[] moreNames, ui.Panel fourthPanel, ui.Button firstButton, ui.Button secondButton, ui.Button thirdButton, ui.Button fourthButton, ui.Panel fifthPanel, ui.Panel sixthPanel) {
        this.loader = loader;
        this.names = names;
        this.items = items;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.moreNames = moreNames;
        this.fourthPanel = fourthPanel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthPanel = fifthPanel;
        this.sixthPanel = sixthPanel;
    }

    public static Runnable createRunnable(PortalLoader loader, String[] names, data.Item[] items, ui.Panel firstPanel, ui.Panel secondPanel, ui.Panel thirdPanel, String[] moreNames, ui.Panel fourthPanel, ui.Button firstButton, ui.Button secondButton, ui.Button thirdButton, ui.Button fourthButton, ui.Panel fifthPanel, ui.Panel sixthPanel) {
        return new ArrayTaskRunnable(loader, names, items, firstPanel, secondPanel, thirdPanel, moreNames, fourthPanel, firstButton, secondButton, thirdButton, fourthButton, fifthPanel, sixthPanel);
    }

    @Override
    public void run() {
        // Argument order follows the field order; moreNames sits between thirdPanel and
        // fourthPanel rather than beside names.
        PortalLoader.applyItemList(this.loader, this.names, this.items, this.firstPanel, this.secondPanel, this.thirdPanel, this.moreNames, this.fourthPanel, this.firstButton, this.secondButton, this.thirdButton, this.fourthButton, this.fifthPanel, this.sixthPanel);
    }
}
