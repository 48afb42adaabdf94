// Stand-in for the CN1 framework's Button (obfuscated l1.f_2; top l1.Button).
package ui;

public class Button extends l1.Button {
    public Button() {
        this("");
    }

    public Button(String text) {
        super(text, null);
    }

    public Button(String text, l1.v_2 icon) {
        super(text, icon);
    }
}
