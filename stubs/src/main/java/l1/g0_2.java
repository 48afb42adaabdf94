// Stand-in for the CN1 framework's Label (readable ui.Label, l1.Label).
package l1;

public class g0_2 extends ui.Label {
    public g0_2() {
    }

    public g0_2(String text) {
        super(text);
    }

    public g0_2(v_2 icon) {
        super(icon);
    }

    public g0_2(String text, v_2 icon) {
        super(text, icon);
    }
}
