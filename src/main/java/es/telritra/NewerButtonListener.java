package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Holds the same fields as OlderButtonListener but calls ContentScreen.onNewerClicked. Keep the argument
 * order in step with that method.
 */
final class NewerButtonListener implements b_2 {
    private final ui.TabbedPane value;
    private final ui.Panel key;
    private final ui.Button keyA;
    private final ui.Button keyB;

    private NewerButtonListener(ui.TabbedPane tabbedPane, ui.Panel panel, ui.Button button, ui.Button button1) {
        this.value = tabbedPane;
        this.key = panel;
        this.keyA = button;
        this.keyB = button1;
    }

    public static b_2 create(ui.TabbedPane tabbedPane, ui.Panel panel, ui.Button button, ui.Button button1) {
        return new NewerButtonListener(tabbedPane, panel, button, button1);
    }

    @Override
    public void H(a_2 actionEvent) {
        ContentScreen.onNewerClicked(this.value, this.key, this.keyA, this.keyB, actionEvent);
    }
}
