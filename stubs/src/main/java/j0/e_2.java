// Stand-in for the CN1 framework's FloatingActionButton.
package j0;

public class e_2 extends l1.f_2 {
    public static e_2 c8(char icon) {
        e_2 fab = new e_2();
        fab.n7(icon);
        return fab;
    }

    /** A layered container holding the given component with this button over it. */
    public l1.q_2 b8(l1.n_2 c, int horizontal, int vertical) {
        return layouts.FlowLayout.enclose(new q1.e_2(), c, this);
    }
}
