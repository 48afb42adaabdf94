// Stand-in for the CN1 framework's Label (readable l1.Label, ui.Label; obfuscated l1.g0_2); top of the label chain.
package l1;

public class Label extends n_2 {
    private String text;
    private ui.Image icon;
    private char materialIcon;

    public Label(String text, ui.Image icon) {
        this.text = text;
        this.icon = icon;
    }

    public String a() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void r7(String text) {
        setText(text);
    }

    public void setIcon(ui.Image icon) {
        this.icon = icon;
    }

    public void i(v_2 icon) {
        setIcon(icon);
    }

    /** The icon glyph is kept as its code; nothing is drawn. */
    public char getMaterialIcon() {
        return materialIcon;
    }

    public void setMaterialIcon(char c) {
        materialIcon = c;
    }

    public void n7(char c) {
        setMaterialIcon(c);
    }

    public void o7(char c, float size) {
        setMaterialIcon(c);
    }

    public void s7(int position) {
    }

    public void g7(boolean b) {
    }

    @Override
    protected geom.Dimension calcPreferredSize() {
        int w = text == null ? 0 : text.length() * 16;
        int h = text == null ? 0 : 40;
        if (icon != null) {
            w += icon.getWidth();
            h = Math.max(h, icon.getHeight());
        }
        return new o1.b_2(w, h);
    }
}
