/*
 * Each event goes to ContentScreen.onOlderClicked with the four values fixed at creation, and the
 * private constructor means create is the only way to build one.
 */
package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Captures tabs, a panel and two buttons for ContentScreen.onOlderClicked. NewerButtonListener holds
 * the same fields but calls onNewerClicked.
 */
final class OlderButtonListener implements b_2 {
    private final ui.TabbedPane value;
    private final ui.Panel key;
    private final ui.Button keyA;
    private final ui.Button keyB;

    private OlderButtonListener(ui.TabbedPane tabbedPane, ui.Panel panel, ui.Button button, ui.Button button1) {
        this.value = tabbedPane;
        this.key = panel;
        this.keyA = button;
        this.keyB = button1;
    }

    public static b_2 create(ui.TabbedPane tabbedPane, ui.Panel panel, ui.Button button, ui.Button button1) {
        return new OlderButtonListener(tabbedPane, panel, button, button1);
    }

    @Override
    public void H(a_2 actionEvent) {
        // keyA and keyB share a type, so swapping them here would still compile.
        ContentScreen.onOlderClicked(this.value, this.key, this.keyA, this.keyB, actionEvent);
    }
}
