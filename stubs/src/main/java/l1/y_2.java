// Stand-in for the CN1 framework's Form (readable ui.BaseForm, l1.BaseForm).
package l1;

public class y_2 extends ui.BaseForm {
    public y_2() {
        this(new q1.c_2());
    }

    public y_2(q1.f_2 layout) {
        super(layout);
    }
}
