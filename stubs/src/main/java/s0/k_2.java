// Stand-in for the CN1 framework's File (obfuscated s0.k_2).
package s0;

import java.io.File;

public class k_2 {
    private final File file;

    public k_2(String path) {
        file = new File(path);
    }

    public boolean b() {
        return file.exists();
    }

    public long g() {
        return file.length();
    }

    public void a() {
        file.delete();
    }

    public void i() {
        file.mkdirs();
    }
}
