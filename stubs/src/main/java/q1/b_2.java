// Stand-in for the CN1 framework's BoxLayout (readable layouts.BoxLayout).
package q1;

public class b_2 extends layouts.BoxLayout {
    public b_2(int axis) {
        super(axis);
    }

    public static b_2 s() {
        return new b_2(2);
    }

    public static b_2 r() {
        return new b_2(1);
    }

    public static l1.q_2 n(l1.n_2... c) {
        return layouts.FlowLayout.enclose(s(), c);
    }
}
