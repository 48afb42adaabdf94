// Stand-in for the CN1 framework's Label (obfuscated l1.g0_2; top l1.Label).
package ui;

public class Label extends l1.Label {
    public Label() {
        this("");
    }

    public Label(String text) {
        super(text, null);
    }

    public Label(Image icon) {
        super("", icon);
    }

    public Label(String text, Image icon) {
        super(text, icon);
    }
}
