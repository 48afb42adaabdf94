// Stand-in for the CN1 framework's FontImage (obfuscated l1.x_2).
package ui;

/** A blank square icon; its side follows the size in millimetres (or the font's size in pixels). */
public class IconFactory extends l1.b0_2 {

    private static final float PIXELS_PER_MM = 10;
    private static final float DEFAULT_SIZE = 4;

    public IconFactory(Object data) {
        super(data);
    }

    private static l1.x_2 icon(float pixels) {
        int side = Math.max(1, Math.round(pixels));
        return new l1.x_2(createImage(side, side, 0).data);
    }

    /**
     * The char and the style are ignored, whereas CN1's FontImage draws the glyph in the style's
     * colour; the default size 4 gives 40 by 40 pixels.
     */
    public static l1.x_2 fromStyleSized(char icon, styles.Style style, float size) {
        return icon(size * PIXELS_PER_MM);
    }

    public static l1.x_2 fromStyle(char icon, styles.Style style) {
        return fromStyleSized(icon, style, DEFAULT_SIZE);
    }

    public static l1.x_2 fromUiid(char icon, String uiid, float size) {
        return fromStyleSized(icon, theme.ThemeManager.getInstance().getStyle(uiid), size);
    }

    public static l1.x_2 n0(char icon, styles.Style style, float size) {
        return fromStyleSized(icon, style, size);
    }

    public static l1.x_2 m0(char icon, styles.Style style) {
        return fromStyle(icon, style);
    }

    public static l1.x_2 i0(String text, styles.Style style, l1.w_2 font) {
        return icon(font.size);
    }

    public static void A0(l1.g0_2 label, char icon, float size) {
        label.i(n0(icon, label.y2(), size));
    }

    public static void z0(l1.g0_2 label, char icon) {
        A0(label, icon, DEFAULT_SIZE);
    }
}
