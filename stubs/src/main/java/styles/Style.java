// Stand-in for the CN1 framework's Style (obfuscated s1.g_2); top of the style chain.
package styles;

/** Sides are indexed top, bottom, left, right, as setPadding and setMargin take them. */
public class Style {

    private ui.Image bgImage;
    private final int[] padding = new int[4];
    private final int[] margin = new int[4];
    private byte paddingUnit;
    private byte marginUnit;
    private byte backgroundType;
    private int bgColor;
    private s1.a_2 border;

    /**
     * The setters here only store the value, unlike CN1's Style, whose setters also notify its
     * listeners of the change.
     */
    public void setBgImage(ui.Image image) {
        bgImage = image;
    }

    public void C0(l1.v_2 image) {
        setBgImage(image);
    }

    public l1.v_2 p() {
        return (l1.v_2) bgImage;
    }

    public void A0(int color) {
        bgColor = color;
    }

    public void y0(byte type) {
        backgroundType = type;
    }

    public void I0(s1.a_2 border) {
        this.border = border;
    }

    public void setPadding(int top, int bottom, int left, int right) {
        padding[0] = top;
        padding[1] = bottom;
        padding[2] = left;
        padding[3] = right;
    }

    public void b1(int top, int bottom, int left, int right) {
        setPadding(top, bottom, left, right);
    }

    public void setPaddingTop(int top) {
        padding[0] = top;
    }

    public void k1(int top) {
        setPaddingTop(top);
    }

    public void setPaddingBottom(int bottom) {
        padding[1] = bottom;
    }

    public void g1(int left) {
        padding[2] = left;
    }

    public void i1(int right) {
        padding[3] = right;
    }

    public void setPaddingUnit(byte unit) {
        paddingUnit = unit;
    }

    public void l1(byte unit) {
        setPaddingUnit(unit);
    }

    public void setMargin(int top, int bottom, int left, int right) {
        margin[0] = top;
        margin[1] = bottom;
        margin[2] = left;
        margin[3] = right;
    }

    public void D1(int top) {
        margin[0] = top;
    }

    public int Q() {
        return margin[2];
    }

    public int F() {
        return margin[3];
    }

    public void setMarginUnit(byte unit) {
        marginUnit = unit;
    }

    public void E1(byte unit) {
        setMarginUnit(unit);
    }
}
