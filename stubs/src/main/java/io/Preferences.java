// Stand-in for the CN1 framework's Preferences (obfuscated s0.w_2 below it): a properties file.
package io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Preferences {
    private static Properties values;

    /**
     * This stub keeps its values in a properties file beside the storage folder, unlike CN1
     * Preferences, which keeps its map in Storage.
     */
    private static File file() {
        return new File(FileStore.root(), "preferences.properties");
    }

    private static Properties values() {
        if (values == null) {
            values = new Properties();
            if (file().exists()) {
                try (InputStream in = new FileInputStream(file())) {
                    values.load(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return values;
    }

    protected static synchronized String get(String key, String def) {
        return values().getProperty(key, def);
    }

    /** A null value removes the key. */
    public static synchronized void set(String key, String value) {
        if (value == null) {
            values().remove(key);
        } else {
            values().setProperty(key, value);
        }
        file().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file())) {
            values.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean get(String key, boolean def) {
        return Boolean.parseBoolean(get(key, String.valueOf(def)));
    }

    public static void set(String key, boolean value) {
        set(key, String.valueOf(value));
    }
}
