package es.telritra;

import java.util.ArrayList;
import java.util.List;

/**
 * Captures eighteen values, including a List, two ArrayLists and a field array, for
 * RecipeScreen.openPage. The collections and the array are kept by reference, so changes made
 * after create are seen when the event fires.
 */
final class PageOpenListener implements n1.b_2 {
    private final RecipeScreen owner;
    private final l1.f_2 label;
    private final l1.q_2 panel;
    private final l1.g0_2 field;
    private final List items;
    private final ArrayList listA;
    private final ArrayList listB;
    private final l1.g0_2 field2;
    private final l1.v_2 state;
    private final l1.g0_2[] fields;
    private final n1.b_2 callback;
    private final l1.f_2 labelA;
    private final l1.f_2 labelB;
    private final l1.f_2 labelC;
    private final l1.f_2 labelD;
    private final l1.f_2 labelE;
    private final l1.q_2 panel2;
    private final l1.m_2 dialog;

    private PageOpenListener(final RecipeScreen owner, final l1.f_2 label, final l1.q_2 panel, final l1.g0_2 field,
            final List items, final ArrayList listA, final ArrayList listB, final l1.g0_2 field2,
            final l1.v_2 state, final l1.g0_2[] fields, final n1.b_2 callback, final l1.f_2 labelA,
            final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD, final l1.f_2 labelE,
            final l1.q_2 panel2, final l1.m_2 dialog) {
        this.owner = owner;
        this.label = label;
        this.panel = panel;
        this.field = field;
        this.items = items;
        this.listA = listA;
        this.listB = listB;
        this.field2 = field2;
        this.state = state;
        this.fields = fields;
        this.callback = callback;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.panel2 = panel2;
        this.dialog = dialog;
    }

    public static n1.b_2 create(final RecipeScreen owner, final l1.f_2 label, final l1.q_2 panel,
            final l1.g0_2 field, final List items, final ArrayList listA, final ArrayList listB,
            final l1.g0_2 field2, final l1.v_2 state, final l1.g0_2[] fields, final n1.b_2 callback,
            final l1.f_2 labelA, final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD,
            final l1.f_2 labelE, final l1.q_2 panel2, final l1.m_2 dialog) {
        return new PageOpenListener(owner, label, panel, field, items, listA, listB, field2, state, fields, callback, labelA,
                labelB, labelC, labelD, labelE, panel2, dialog);
    }

    /**
     * The event is appended after all eighteen captured values. Their order must stay identical to
     * the constructor and to the parameter list of openPage.
     */
    @Override
    public void H(final n1.a_2 event) {
        RecipeScreen.openPage(this.owner, this.label, this.panel, this.field, this.items, this.listA, this.listB,
                this.field2, this.state, this.fields, this.callback, this.labelA, this.labelB, this.labelC, this.labelD,
                this.labelE, this.panel2, this.dialog, event);
    }
}
