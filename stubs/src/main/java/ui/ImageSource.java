// Stand-in for the CN1 framework's EncodedImage (obfuscated l1.b0_2).
package ui;

public class ImageSource extends l1.v_2 {

    public ImageSource(Object data) {
        super(data);
    }
}
