/*
 * b_2 handler that captures two f_2 and two q_2 values. On each event it passes them, followed by
 * the event, to MagazinePage.handleZone.
 */
package es.telritra;

import l1.f_2;
import l1.q_2;
import n1.a_2;
import n1.b_2;

final class ZoneCompletion implements b_2 {
    private final f_2 keyA;
    private final f_2 keyB;
    private final q_2 keyC;
    private final q_2 keyD;

    private ZoneCompletion(f_2 button, f_2 button1, q_2 panel, q_2 panel1) {
        this.keyA = button;
        this.keyB = button1;
        this.keyC = panel;
        this.keyD = panel1;
    }

    public static b_2 create(f_2 button, f_2 button1, q_2 panel, q_2 panel1) {
        return new ZoneCompletion(button, button1, panel, panel1);
    }

    @Override
    public void H(a_2 actionEvent) {
        // Same-typed pairs, keyA with keyB and keyC with keyD, can be swapped without a compile
        // error, so their order must match handleZone.
        MagazinePage.handleZone(this.keyA, this.keyB, this.keyC, this.keyD, actionEvent);
    }
}
