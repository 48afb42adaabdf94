// Stand-in for the CN1 framework's FileSystemStorage (obfuscated s0.l_2; hand-named io.FileStore): plain files under the app home.
package io;

import java.io.File;
import java.io.IOException;

public class FileStore {
    private static final FileStore INSTANCE = new FileStore();

    public static FileStore getInstance() {
        return INSTANCE;
    }

    /** The setting telritra.home names the folder that holds the app home, Storage and Preferences. */
    static File root() {
        return new File(System.getProperty("telritra.home", System.getProperty("java.io.tmpdir") + "/telritra"));
    }

    protected static String homePath() {
        File home = new File(root(), "home");
        home.mkdirs();
        return home.getAbsolutePath() + "/";
    }

    public boolean exists(String path) {
        return new File(path).exists();
    }

    public void delete(String path) {
        new File(path).delete();
    }

    public void mkdir(String path) {
        new File(path).mkdirs();
    }

    public long getLength(String path) {
        return new File(path).length();
    }

    /** Names only; a missing folder lists as empty. */
    public String[] list(String path) throws IOException {
        String[] names = new File(path).list();
        return names == null ? new String[0] : names;
    }
}
