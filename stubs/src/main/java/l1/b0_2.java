// Stand-in for the CN1 framework's EncodedImage (readable ui.ImageSource).
package l1;

public class b0_2 extends ImageSource {

    public b0_2(Object data) {
        super(data);
    }
}
