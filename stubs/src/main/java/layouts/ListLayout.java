// Stand-in for the CN1 framework's BoxLayout (readable layouts.ListLayout, obfuscated q1.b_2 below it).
package layouts;

public class ListLayout extends q1.f_2 {
    public ListLayout(int axis) {
    }

    public static ListLayout vertical() {
        return new q1.b_2(2);
    }
}
