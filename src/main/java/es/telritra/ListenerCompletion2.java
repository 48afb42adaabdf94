package es.telritra;

import l1.f_2;
import l1.q_2;
import l1.v0_2;
import n1.a_2;
import n1.b_2;

/**
 * Holds the same fields as ListenerCompletion but calls ShelfScreen.onSelection. Keep the argument
 * order in step with that method.
 */
final class ListenerCompletion2 implements b_2 {
    private final v0_2 value;
    private final q_2 key;
    private final f_2 keyA;
    private final f_2 keyB;

    private ListenerCompletion2(v0_2 tabbedPane, q_2 panel, f_2 button, f_2 button1) {
        this.value = tabbedPane;
        this.key = panel;
        this.keyA = button;
        this.keyB = button1;
    }

    public static b_2 create(v0_2 tabbedPane, q_2 panel, f_2 button, f_2 button1) {
        return new ListenerCompletion2(tabbedPane, panel, button, button1);
    }

    @Override
    public void H(a_2 actionEvent) {
        ShelfScreen.onSelection(this.value, this.key, this.keyA, this.keyB, actionEvent);
    }
}
