// Stand-in for the CN1 framework's FileSystemStorage (obfuscated s0.l_2; hand-named io.FileStore).
package s0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class l_2 extends io.FileStore {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 e() {
        return INSTANCE;
    }

    /** The app home, ending in "/". */
    public String c() {
        return homePath();
    }

    public boolean b(String path) {
        return exists(path);
    }

    public boolean i(String path) {
        return new File(path).isDirectory();
    }

    public void a(String path) {
        delete(path);
    }

    public void k(String path) {
        mkdir(path);
    }

    public long f(String path) {
        return getLength(path);
    }

    public String[] j(String path) throws IOException {
        return list(path);
    }

    public InputStream l(String path) throws IOException {
        return new FileInputStream(path);
    }

    public OutputStream m(String path) throws IOException {
        return new FileOutputStream(path);
    }
}
