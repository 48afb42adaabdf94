package es.telritra;

import java.util.ArrayList;

/**
 * An event listener that carries a PlanesForm, three ArrayLists, a label, a state value and a
 * callback. On each event it forwards them, with the event appended last, to
 * PlanesForm.access$8200.
 */
final class ProvincePickerListener implements n1.b_2 {
    private final PlanesForm owner;
    /**
     * All three lists are held by reference, so access$8200 receives whatever they contain when
     * the event fires, not what they held at create.
     */
    private final ArrayList items;
    private final l1.f_2 label;
    private final ArrayList listA;
    private final ArrayList listB;
    private final l1.v_2 state;
    private final n1.b_2 callback;

    private ProvincePickerListener(final PlanesForm owner, final ArrayList items, final l1.f_2 label, final ArrayList listA,
            final ArrayList listB, final l1.v_2 state, final n1.b_2 callback) {
        this.owner = owner;
        this.items = items;
        this.label = label;
        this.listA = listA;
        this.listB = listB;
        this.state = state;
        this.callback = callback;
    }

    public static n1.b_2 create(final PlanesForm owner, final ArrayList items, final l1.f_2 label,
            final ArrayList listA, final ArrayList listB, final l1.v_2 state, final n1.b_2 callback) {
        return new ProvincePickerListener(owner, items, label, listA, listB, state, callback);
    }

    @Override
    public void H(final n1.a_2 event) {
        // items, listA and listB share the raw ArrayList type, so only their position ties each
        // one to the right parameter.
        PlanesForm.access$8200(this.owner, this.items, this.label, this.listA, this.listB, this.state, this.callback,
                event);
    }
}
