// Stand-in for the CN1 framework's SpanLabel (readable components.TextBlock).
package j0;

public class o_2 extends components.TextBlock {
    public o_2() {
        this("");
    }

    public o_2(String text) {
        super(text);
    }

    public void c9(String text) {
        setText(text);
    }

    public void d9(String uiid) {
        setTextUIID(uiid);
    }
}
