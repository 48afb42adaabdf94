// Stand-in for the CN1 framework's Storage (obfuscated s0.x_2).
package s0;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class x_2 extends io.Storage {
    private static final x_2 INSTANCE = new x_2();

    public static x_2 g() {
        return INSTANCE;
    }

    public boolean e(String key) {
        return exists(key);
    }

    public InputStream a(String key) throws IOException {
        return new FileInputStream(file(key));
    }

    public OutputStream b(String key) throws IOException {
        return new FileOutputStream(file(key));
    }

    public void c(String key) {
        deleteStorageFile(key);
    }

    public Object i(String key) {
        return readObject(key);
    }

    /**
     * Returns nothing, unlike CN1 Storage.writeObject, which returns whether the write succeeded.
     */
    public void k(String key, Object value) {
        writeObject(key, value);
    }
}
