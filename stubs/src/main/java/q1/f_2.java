// Stand-in for the CN1 framework's Layout (readable layouts.Layout above it); containers call its two hooks.
package q1;

public class f_2 extends layouts.Layout {
    /** Preferred size: as wide as the widest child, as tall as all children together. */
    public o1.b_2 e(l1.q_2 c) {
        int w = 0;
        int h = 0;
        for (l1.n_2 child : c) {
            w = Math.max(w, child.f2());
            h += child.b2();
        }
        return new o1.b_2(w, h);
    }

    /** Positions the children; nothing is drawn, so the default leaves them where they are. */
    public void h(l1.q_2 c) {
    }
}
