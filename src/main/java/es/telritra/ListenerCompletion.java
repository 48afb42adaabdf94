package es.telritra;

import l1.f_2;
import l1.q_2;
import l1.v0_2;
import n1.a_2;
import n1.b_2;

/**
 * Captures a v0_2, a q_2 and two f_2 values for ShelfScreen.onListener. ListenerCompletion2 holds
 * the same fields but calls onSelection.
 */
final class ListenerCompletion implements b_2 {
    private final v0_2 value;
    private final q_2 key;
    private final f_2 keyA;
    private final f_2 keyB;

    private ListenerCompletion(v0_2 tabbedPane, q_2 panel, f_2 button, f_2 button1) {
        this.value = tabbedPane;
        this.key = panel;
        this.keyA = button;
        this.keyB = button1;
    }

    public static b_2 create(v0_2 tabbedPane, q_2 panel, f_2 button, f_2 button1) {
        return new ListenerCompletion(tabbedPane, panel, button, button1);
    }

    @Override
    public void H(a_2 actionEvent) {
        ShelfScreen.onListener(this.value, this.key, this.keyA, this.keyB, actionEvent);
    }
}
