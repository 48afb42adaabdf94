// Stand-in for the CN1 framework's FlowLayout (readable layouts.FlowLayout).
package q1;

public class c_2 extends layouts.FlowLayout {
    public c_2() {
    }

    /**
     * The align argument is ignored in this stub, unlike CN1's FlowLayout, which uses it to align
     * the rows.
     */
    public c_2(int align) {
    }

    public c_2(int align, int valign) {
    }

    public static l1.q_2 n(l1.n_2... c) {
        return enclose(new c_2(), c);
    }

    public static l1.q_2 o(l1.n_2... c) {
        return n(c);
    }

    public static l1.q_2 p(l1.n_2... c) {
        return n(c);
    }

    public static l1.q_2 s(l1.n_2... c) {
        return n(c);
    }

    public void x(int align) {
        setAlign(align);
    }

    public void z(int valign) {
        setValign(valign);
    }

    public void y(boolean fillRows) {
    }
}
