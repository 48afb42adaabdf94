// Stand-in for the CN1 framework's Button (readable ui.Button, l1.Button).
package l1;

public class f_2 extends ui.Button {
    public f_2() {
    }

    public f_2(String text) {
        super(text);
    }

    public f_2(v_2 icon) {
        super("", icon);
    }

    public f_2(String text, v_2 icon) {
        super(text, icon);
    }
}
