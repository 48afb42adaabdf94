// Stand-in for the CN1 framework's BorderLayout (readable layouts.BorderLayout).
package q1;

public class a_2 extends layouts.BorderLayout {
    public a_2() {
    }

    public a_2(int behavior) {
    }

    public static a_2 n() {
        return new a_2();
    }

    public void F(int behavior) {
    }

    public void r(String position, String anchor) {
    }
}
