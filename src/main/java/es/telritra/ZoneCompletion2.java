/*
 * b_2 handler that captures nine values: four f_2, three q_2, a String and a y_2 form. On each
 * event it passes them, followed by the event, to MagazinePage.handleZone2. It shares its first
 * four fields with ZoneCompletion but targets a different method.
 */
package es.telritra;

import l1.f_2;
import l1.q_2;
import l1.y_2;
import n1.a_2;
import n1.b_2;

final class ZoneCompletion2 implements b_2 {
    private final f_2 keyA;
    private final f_2 keyB;
    private final q_2 keyC;
    private final q_2 keyD;
    private final f_2 keyE;
    /**
     * The only String captured; it reaches handleZone2 as the sixth argument, between keyE and
     * keyF.
     */
    private final String tag;
    private final q_2 keyF;
    private final f_2 keyG;
    private final y_2 model;

    private ZoneCompletion2(f_2 button, f_2 button1, q_2 panel, q_2 panel1, f_2 button2, String s, q_2 panel2, f_2 button3, y_2 baseForm) {
        this.keyA = button;
        this.keyB = button1;
        this.keyC = panel;
        this.keyD = panel1;
        this.keyE = button2;
        this.tag = s;
        this.keyF = panel2;
        this.keyG = button3;
        this.model = baseForm;
    }

    public static b_2 create(f_2 button, f_2 button1, q_2 panel, q_2 panel1, f_2 button2, String s, q_2 panel2, f_2 button3, y_2 baseForm) {
        return new ZoneCompletion2(button, button1, panel, panel1, button2, s, panel2, button3, baseForm);
    }

    @Override
    public void H(a_2 actionEvent) {
        // The f_2 and q_2 values are interleaved in constructor order, not grouped by type. Any
        // reordering compiles, so keep it matched to handleZone2.
        MagazinePage.handleZone2(this.keyA, this.keyB, this.keyC, this.keyD, this.keyE, this.tag, this.keyF, this.keyG, this.model, actionEvent);
    }
}
