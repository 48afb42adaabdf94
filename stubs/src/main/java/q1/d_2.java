// Stand-in for the CN1 framework's GridLayout (readable layouts.GridLayout).
package q1;

public class d_2 extends layouts.GridLayout {
    public d_2(int columns) {
        super(1, columns);
    }

    public d_2(int rows, int columns) {
        super(rows, columns);
    }

    public static l1.q_2 o(int columns, l1.n_2... c) {
        return layouts.FlowLayout.enclose(new d_2(columns), c);
    }
}
