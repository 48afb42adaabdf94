/*
 * m_2 callback that fixes a MagazineCoverPanel and the values that describe one cover load when it
 * is created. When b delivers an object, all of them are passed with that object to
 * MagazineCoverPanel.onLoadSuccess.
 */
package es.telritra;

import l1.b0_2;
import l1.q_2;
import l1.v0_2;
import z1.m_2;

final class CoverImageCallback implements m_2 {
    private final MagazineCoverPanel create;
    private final String tag;
    private final String message;
    private final int level;
    private final q_2 key;
    private final v0_2 value;
    private final q_2 key2;
    private final String extra;

    private CoverImageCallback(MagazineCoverPanel magazineCoverPanel, String s, String s1, int i, q_2 panel, v0_2 tabbedPane, q_2 panel1, String s2) {
        this.create = magazineCoverPanel;
        this.tag = s;
        this.message = s1;
        this.level = i;
        this.key = panel;
        this.value = tabbedPane;
        this.key2 = panel1;
        this.extra = s2;
    }

    public static m_2 create(MagazineCoverPanel magazineCoverPanel, String s, String s1, int i, q_2 panel, v0_2 tabbedPane, q_2 panel1, String s2) {
        return new CoverImageCallback(magazineCoverPanel, s, s1, i, panel, tabbedPane, panel1, s2);
    }

    @Override
    public void b(Object object) {
        // The delivered object is cast to b0_2 first, so any other type throws ClassCastException
        // and onLoadSuccess never runs; null passes the cast unchanged. The captured values keep
        // the constructor's order, with the cast object last.
        MagazineCoverPanel.onLoadSuccess(this.create, this.tag, this.message, this.level, this.key, this.value, this.key2, this.extra, (b0_2) object);
    }
}
