// Stand-in for the CN1 framework's BorderLayout (obfuscated q1.a_2 below it).
package layouts;

public class BorderLayout extends q1.f_2 {
    public BorderLayout() {
    }

    public BorderLayout(int behavior) {
    }
}
