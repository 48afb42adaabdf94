// Stand-in for the CN1 framework's BoxLayout (obfuscated q1.b_2 below it).
package layouts;

public class BoxLayout extends q1.f_2 {
    public BoxLayout(int axis) {
    }

    public static BoxLayout y() {
        return new q1.b_2(2);
    }
}
