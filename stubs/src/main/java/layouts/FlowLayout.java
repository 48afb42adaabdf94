// Stand-in for the CN1 framework's FlowLayout (obfuscated q1.c_2 below it).
package layouts;

public class FlowLayout extends q1.f_2 {
    public FlowLayout() {
    }

    public FlowLayout(int align) {
    }

    public FlowLayout(int align, int valign) {
    }

    public void setAlign(int align) {
    }

    public void setValign(int valign) {
    }

    /** A new container with the given layout holding c. */
    public static l1.q_2 enclose(q1.f_2 layout, ui.Component... c) {
        l1.q_2 p = new l1.q_2(layout);
        p.addAll(c);
        return p;
    }

    public static ui.Panel encloseIn(ui.Component... c) {
        return enclose(new q1.c_2(), c);
    }

    public static ui.Panel encloseCenter(ui.Component... c) {
        return encloseIn(c);
    }

    public static ui.Panel encloseMiddle(ui.Component... c) {
        return encloseIn(c);
    }

    public static ui.Panel encloseRight(ui.Component... c) {
        return encloseIn(c);
    }
}
