// Stand-in for the CN1 framework's EncodedImage (obfuscated l1.b0_2).
package l1;

public class ImageSource extends ui.ImageSource {

    public ImageSource(Object data) {
        super(data);
    }
}
