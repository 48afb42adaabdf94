// Stand-in for the CN1 framework's Storage (obfuscated s0.x_2 below it): one file per key.
package io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Storage {
    private static final Storage INSTANCE = new Storage();

    public static Storage getInstance() {
        return INSTANCE;
    }

    protected File file(String key) {
        File dir = new File(FileStore.root(), "storage");
        dir.mkdirs();
        return new File(dir, URLEncoder.encode(key, StandardCharsets.UTF_8));
    }

    public boolean exists(String key) {
        return file(key).exists();
    }

    public Object readObject(String key) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * This stub writes with Java serialization, unlike CN1 Storage, which uses its own
     * Externalizable format and reports whether the write succeeded.
     */
    public void writeObject(String key, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void deleteStorageFile(String key) {
        file(key).delete();
    }
}
