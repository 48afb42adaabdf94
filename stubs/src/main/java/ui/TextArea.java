// Stand-in for the CN1 framework's TextArea (obfuscated l1.w0_2; with TextField, ui.TextInput and l1.y0_2 below it); top of the text chain.
package ui;

import java.util.ArrayList;
import java.util.List;

/** Text is set in code or by the host; a change tells the data-changed listeners. */
public class TextArea extends l1.n_2 {
    private final List<n1.e_2> listeners = new ArrayList<>();
    private String text;
    private String hint;
    private boolean editable = true;
    private boolean editing;

    public TextArea() {
        this("");
    }

    public TextArea(String text) {
        this.text = text;
    }

    public String a() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        for (n1.e_2 l : new ArrayList<>(listeners)) {
            l.a(0, 0);
        }
    }

    public void X7(String text) {
        setText(text);
    }

    public String getHint() {
        return hint;
    }

    public void S7(String hint) {
        this.hint = hint;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void Q7(boolean editable) {
        setEditable(editable);
    }

    public void N6(n1.e_2 l) {
        listeners.add(l);
    }

    /** Editing: A and e5 start it, a8 stops it; h and I2 tell whether it is on. */
    public void A() {
        editing = true;
    }

    public void e5() {
        editing = true;
    }

    public void a8() {
        editing = false;
    }

    public boolean h() {
        return editing;
    }

    public boolean I2() {
        return editing;
    }

    @Override
    protected geom.Dimension calcPreferredSize() {
        return new o1.b_2(text == null ? 0 : text.length() * 16, 40);
    }
}
