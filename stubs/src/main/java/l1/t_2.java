// Stand-in for the CN1 framework's Display (readable ui.Display above it).
package l1;

public class t_2 extends ui.Display {
    public static t_2 i0() {
        return (t_2) getInstance();
    }

    public y_2 T() {
        return (y_2) getCurrent();
    }
}
