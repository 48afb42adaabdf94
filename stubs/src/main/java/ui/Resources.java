// Stand-in for the CN1 framework's Resources (the theme file), read from class-path resources.
package ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Properties;

/** The theme's images and language bundles, kept as files in one class-path folder. */
public class Resources {

    private final String folder;

    private Resources(String folder) {
        this.folder = folder;
    }

    public static Resources openLayered(String folder) {
        return new Resources(folder);
    }

    /** The image of that file name, or null when the theme has none. */
    public l1.b0_2 getImage(String name) {
        InputStream in = Resources.class.getResourceAsStream(folder + "/" + name);
        try {
            return in == null ? null : Image.create(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public l1.b0_2 o(String name) {
        return getImage(name);
    }

    /** Bundle "L" for "en" is the file L_en.properties; a missing bundle is empty. */
    public Hashtable<String, String> p(String bundle, String language) {
        Hashtable<String, String> table = new Hashtable<>();
        try (InputStream in = Resources.class.getResourceAsStream(folder + "/" + bundle + "_" + language + ".properties")) {
            if (in != null) {
                Properties entries = new Properties();
                entries.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                entries.forEach((key, value) -> table.put((String) key, (String) value));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return table;
    }
}
