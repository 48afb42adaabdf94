// Stand-in for the CN1 framework's TableLayout and its Constraint.
package v1;

public class d_2 extends q1.f_2 {
    public d_2(int rows, int columns) {
    }

    public Constraint r() {
        return new Constraint();
    }

    public static class Constraint {
        public Constraint B(int widthPercentage) {
            return this;
        }
    }
}
