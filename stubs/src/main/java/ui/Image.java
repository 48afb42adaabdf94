// Stand-in for the CN1 framework's Image (obfuscated l1.v_2); top of the image chain.
package ui;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Keeps the encoded bytes (PNG, JPEG or GIF) and the size read from them; nothing is drawn. */
public class Image {
    static {
        // Images are encoded on several threads at once; ImageIO's shared disk cache breaks under that.
        ImageIO.setUseCache(false);
    }


    protected byte[] data;
    protected int width;
    protected int height;

    public Image(Object data) {
        if (data != null) {
            setData((byte[]) data);
        }
    }

    /**
     * Decodes the bytes at once to read the size, so bytes ImageIO cannot read throw
     * IllegalArgumentException here, whereas CN1's EncodedImage keeps its bytes and decodes them
     * only when needed.
     */
    protected void setData(byte[] data) {
        BufferedImage pixels = decode(data);
        this.data = data;
        width = pixels.getWidth();
        height = pixels.getHeight();
    }

    private static BufferedImage decode(byte[] data) {
        try {
            BufferedImage pixels = ImageIO.read(new ByteArrayInputStream(data));
            if (pixels != null) {
                return pixels;
            }
        } catch (IOException e) {
            // reported below
        }
        throw new IllegalArgumentException("Not an image");
    }

    private static l1.b0_2 encode(BufferedImage pixels) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(pixels, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new l1.b0_2(out.toByteArray());
    }

    public static l1.b0_2 create(byte[] data) {
        return new l1.b0_2(data);
    }

    public static l1.b0_2 create(InputStream in) throws IOException {
        try (in) {
            return create(in.readAllBytes());
        }
    }

    public static l1.b0_2 l(String path) throws IOException {
        return create(new FileInputStream(path));
    }

    public static l1.b0_2 createImage(int width, int height, int argb) {
        BufferedImage pixels = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = pixels.createGraphics();
        g.setColor(new java.awt.Color(argb, true));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return encode(pixels);
    }

    public static l1.b0_2 h(int width, int height, int argb) {
        return createImage(width, height, argb);
    }

    public static l1.b0_2 create(int width, int height) {
        return createImage(width, height, 0xffffffff);
    }

    public static l1.v_2 t0(l1.b0_2 image, boolean jpeg) {
        return image;
    }

    public byte[] getImageData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int I() {
        return getWidth();
    }

    public int y() {
        return getHeight();
    }

    /** The pixels as ARGB values, row by row. */
    public int[] getSize() {
        return data == null ? new int[width * height] : decode(data).getRGB(0, 0, width, height, null, 0, width);
    }

    public l1.b0_2 scaled(int width, int height) {
        BufferedImage pixels = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = pixels.createGraphics();
        g.drawImage(decode(data), 0, 0, width, height, null);
        g.dispose();
        return encode(pixels);
    }

    public l1.b0_2 Z(int width) {
        return scaled(width, height * width / this.width);
    }

    public l1.z_2 x() {
        return new l1.z_2();
    }

    public l1.z_2 getGraphics() {
        return x();
    }

    protected void drawAt(Graphics canvas, Object session, int x, int y) {
    }

    protected void drawScaledAt(Graphics canvas, Object session, int x, int y, int width, int height) {
    }
}
