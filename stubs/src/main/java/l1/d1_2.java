// Stand-in for the CN1 framework's URLImage (readable ui.RemoteImage).
package l1;

public class d1_2 extends ui.RemoteImage {

    public interface k_2 extends ImageAdapter {
    }

    public static final k_2 J = SCALE_TO_FILL;
    public static final k_2 K = SCALE_TO_FILL;

    public d1_2(v_2 placeholder, String file, String url, ImageAdapter adapter) {
        super(placeholder, file, url, adapter);
    }
}
