// Stand-in for the CN1 framework's SpanLabel (obfuscated j0.o_2): a container holding its text in a text area.
package components;

public class TextBlock extends l1.q_2 {
    private final l1.w0_2 text = new l1.w0_2();

    public TextBlock(String text) {
        super(new q1.a_2());
        this.text.setText(text);
        this.text.setEditable(false);
        addComponent(this.text);
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    public void setTextUIID(String uiid) {
        text.setUIID(uiid);
    }
}
