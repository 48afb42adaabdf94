package es.telritra;

import l1.f_2;
import l1.q_2;
import l1.y_2;
import n1.a_2;
import n1.b_2;

/**
 * Click handler that forwards the captured builder, form, panels and f_2 value, then the
 * event, to ShareMenuBuilder.onTiktokLink.
 */
final class TiktokLinkClickFactory implements b_2 {
    private final ShareMenuBuilder model;
    private final y_2 source;
    private final q_2 keyA;
    private final q_2 keyB;
    /**
     * The q_2 array is kept by reference, so changes to its elements after creation reach
     * onTiktokLink.
     */
    private final q_2[] keys;
    private final f_2 key;

    private TiktokLinkClickFactory(ShareMenuBuilder shareMenuBuilder, y_2 baseForm, q_2 panel, q_2 panel1, q_2[] panels, f_2 button) {
        this.model = shareMenuBuilder;
        this.source = baseForm;
        this.keyA = panel;
        this.keyB = panel1;
        this.keys = panels;
        this.key = button;
    }

    public static b_2 create(ShareMenuBuilder shareMenuBuilder, y_2 baseForm, q_2 panel, q_2 panel1, q_2[] panels, f_2 button) {
        return new TiktokLinkClickFactory(shareMenuBuilder, baseForm, panel, panel1, panels, button);
    }

    @Override
    public void H(a_2 actionEvent) {
        ShareMenuBuilder.onTiktokLink(this.model, this.source, this.keyA, this.keyB, this.keys, this.key, actionEvent);
    }
}
