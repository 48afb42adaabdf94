package es.telritra;

import java.util.ArrayList;

/**
 * Holds the form, two labels, three lists, a state value and a callback. It forwards them to
 * PlanesForm.onTabSelected.
 */
final class TabSelectionListener implements n1.h_2 {
    private final PlanesForm owner;
    private final l1.f_2 titleLabel;
    private final l1.f_2 subtitleLabel;
    /**
     * The lists are stored by reference and not copied. Elements the caller adds after create are
     * seen when b runs.
     */
    private final ArrayList listA;
    private final ArrayList listB;
    private final ArrayList listC;
    private final l1.v_2 state;
    private final n1.b_2 callback;

    private TabSelectionListener(final PlanesForm owner, final l1.f_2 titleLabel, final l1.f_2 subtitleLabel,
            final ArrayList listA, final ArrayList listB, final ArrayList listC, final l1.v_2 state,
            final n1.b_2 callback) {
        this.owner = owner;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.state = state;
        this.callback = callback;
    }

    public static n1.h_2 create(final PlanesForm owner, final l1.f_2 titleLabel, final l1.f_2 subtitleLabel,
            final ArrayList listA, final ArrayList listB, final ArrayList listC, final l1.v_2 state,
            final n1.b_2 callback) {
        return new TabSelectionListener(owner, titleLabel, subtitleLabel, listA, listB, listC, state, callback);
    }

    /**
     * The old and new tab indexes are appended after the eight captured values. Keep the order in
     * step with the parameter list of onTabSelected.
     */
    @Override
    public void b(final int oldTab, final int newTab) {
        PlanesForm.onTabSelected(this.owner, this.titleLabel, this.subtitleLabel, this.listA, this.listB, this.listC,
                this.state, this.callback, oldTab, newTab);
    }
}
