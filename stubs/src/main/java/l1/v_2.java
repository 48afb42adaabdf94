// Stand-in for the CN1 framework's Image (readable ui.Image).
package l1;

public class v_2 extends ui.Image {

    public v_2(Object data) {
        super(data);
    }
}
