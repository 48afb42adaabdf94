package es.telritra;

import l1.b0_2;
import l1.q_2;
import l1.v_2;
import z1.m_2;

/**
 * Forwards the captured strings, v_2 array, int and flags, plus the delivered object, to
 * MagazineView.slideImageArrived. Both arrays are held by reference.
 */
final class SlideImageCallback implements m_2 {
    private final String create;
    private final String message;
    private final v_2[] views;
    private final int count;
    private final boolean[] flags;
    private final q_2 key;

    private SlideImageCallback(String string, String s, v_2[] imageSources, int i, boolean[] zs, q_2 panel) {
        this.create = string;
        this.message = s;
        this.views = imageSources;
        this.count = i;
        this.flags = zs;
        this.key = panel;
    }

    public static m_2 create(String s, String s1, v_2[] imageSources, int i, boolean[] zs, q_2 panel) {
        return new SlideImageCallback(s, s1, imageSources, i, zs, panel);
    }

    @Override
    public void b(Object object) {
        // A non-b0_2 object throws ClassCastException before slideImageArrived runs; null is passed
        // through.
        MagazineView.slideImageArrived(this.create, this.message, this.views, this.count, this.flags, this.key, (b0_2) object);
    }
}
