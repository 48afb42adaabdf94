package es.telritra;

public class FixedBoundsLayout extends q1.f_2 {
    /**
     * These fields are package-visible and not final, so changes after construction affect later
     * calls to e and h.
     */
    o1.b_2 style;
    int first;
    int second;

    public FixedBoundsLayout(o1.b_2 style, int first, int second) {
        this.style = style;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the stored style whatever panel is passed; p is not read.
     */
    @Override
    public o1.b_2 e(l1.q_2 p) {
        return style;
    }

    // Applies the stored values to the first child, if there is one.
    @Override
    public void h(l1.q_2 p) {
        if (p.M7() > 0) {
            p.K7(0).f6(style);
            p.K7(0).r6(first);
            p.K7(0).s6(second);
        }
    }
}
