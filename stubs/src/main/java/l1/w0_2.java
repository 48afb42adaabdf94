// Stand-in for the CN1 framework's TextArea (readable ui.TextArea).
package l1;

public class w0_2 extends ui.TextArea {
    public w0_2() {
    }

    public w0_2(String text) {
        super(text);
    }
}
