// Stand-in for the CN1 framework's ImageIO.
package x1;

import java.io.IOException;
import java.io.OutputStream;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    /** Writes the image's stored bytes as they are and closes the stream. */
    public void e(l1.b0_2 image, OutputStream out, String format, float quality) throws IOException {
        try (out) {
            out.write(image.getImageData());
        }
    }
}
