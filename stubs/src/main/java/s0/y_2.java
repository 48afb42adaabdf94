// Stand-in for the CN1 framework's Util (obfuscated s0.y_2; hand-named io.Util).
package s0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class y_2 extends io.Util {
    public static String[] U(String text, String separator) {
        return split(text, separator);
    }

    /** Reads the stream to its end and closes it. */
    public static String M(InputStream in, String encoding) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), encoding);
        }
    }

    /** Copies in to out and closes both. */
    public static void c(InputStream in, OutputStream out) throws IOException {
        try (in; out) {
            in.transferTo(out);
        }
    }

    public static void T(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void h(String url, String file, z1.m_2<l1.b0_2> onSuccess) {
        downloadImage(url, file, onSuccess, null);
    }

    public static void i(String url, String file, z1.m_2<l1.b0_2> onSuccess, z1.i_2 onFail) {
        downloadImage(url, file, onSuccess, onFail);
    }

    public static void n(String url, String file) {
        downloadFile(url, file);
    }

    public static void o(String url, String file, n1.b_2 onDone) {
        download(url, file, null, () -> onDone.H(new n1.ActionEvent(url)), null);
    }

    public static void q(String url, String key, n1.b_2 onDone) {
        download(url, null, key, () -> onDone.H(new n1.ActionEvent(url)), null);
    }
}
