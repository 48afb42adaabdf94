// Stand-in for the CN1 framework's URLImage (obfuscated l1.d1_2).
package ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Shows the file's image when it exists, else the placeholder until fetch() has downloaded the URL into the file. */
public class RemoteImage extends l1.b0_2 {

    public interface ImageAdapter {
        l1.v_2 b(l1.v_2 downloaded, l1.v_2 placeholder);
    }

    /**
     * Stretches the image to the placeholder's size without keeping its aspect ratio, whereas
     * CN1's scale-to-fill keeps the ratio and crops.
     */
    public static final l1.d1_2.k_2 SCALE_TO_FILL = (image, placeholder) -> image.scaled(placeholder.getWidth(), placeholder.getHeight());

    private final l1.v_2 placeholder;
    private final String file;
    private final String url;
    private final ImageAdapter adapter;

    public RemoteImage(l1.v_2 placeholder, String file, String url, ImageAdapter adapter) {
        super(stored(file, placeholder));
        this.placeholder = placeholder;
        this.file = file;
        this.url = url;
        this.adapter = adapter;
    }

    private static byte[] stored(String file, l1.v_2 placeholder) {
        try {
            return Files.readAllBytes(new File(file).toPath());
        } catch (IOException e) {
            return placeholder.data;
        }
    }

    public static l1.d1_2 create(l1.v_2 placeholder, String file, String url, ImageAdapter adapter) {
        return new l1.d1_2(placeholder, file, url, adapter);
    }

    public static l1.d1_2 O0(l1.v_2 placeholder, String file, String url, ImageAdapter adapter) {
        return create(placeholder, file, url, adapter);
    }

    /** A download that gave no image (null) is not an image, as for a file that does not decode. */
    public static l1.d1_2.k_2 createMaskAdapter(Image mask) {
        // Only scales the image to the mask's size; the mask's pixels are never applied, as CN1's
        // mask adapter applies them.
        return (image, placeholder) -> {
            if (image == null) {
                throw new IllegalArgumentException("Not an image");
            }
            return image.scaled(mask.getWidth(), mask.getHeight());
        };
    }

    public static l1.d1_2.k_2 N0(Image mask) {
        return createMaskAdapter(mask);
    }

    public void fetch() {
        if (new File(file).exists()) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openConnection().getInputStream()) {
                l1.v_2 image = create(in.readAllBytes());
                if (adapter != null) {
                    image = adapter.b(image, placeholder);
                }
                File part = File.createTempFile("image", ".part", new File(file).getAbsoluteFile().getParentFile());
                Files.write(part.toPath(), image.data);
                Files.move(part.toPath(), new File(file).toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                setData(image.data);
            } catch (IOException | IllegalArgumentException e) {
                // the placeholder stays
            }
        }, "URLImage").start();
    }

    public void Q0() {
        fetch();
    }
}
