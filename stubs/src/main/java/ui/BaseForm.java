// Stand-in for the CN1 framework's Form (obfuscated l1.y_2; top l1.BaseForm).
package ui;

public class BaseForm extends l1.BaseForm {
    public BaseForm(q1.f_2 layout) {
        super(layout);
    }
}
