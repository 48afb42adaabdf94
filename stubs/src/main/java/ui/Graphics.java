// Stand-in for the CN1 framework's Graphics (obfuscated l1.z_2); nothing is drawn.
package ui;

public class Graphics {

    public void setColor(int rgb) {
    }

    public void f0(int rgb) {
        setColor(rgb);
    }

    public void Z(int alpha) {
    }

    public void setAntiAliased(boolean antiAliased) {
    }

    public void b0(boolean antiAliased) {
        setAntiAliased(antiAliased);
    }

    public void translate(int x, int y) {
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    }

    public void A(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public void q(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    }

    public void p(int x, int y, int width, int height, int arc) {
    }

    public void drawShape(geom.Path path, Stroke stroke) {
    }

    public void s(geom.Path path, Stroke stroke) {
        drawShape(path, stroke);
    }

    public void i(Image image, int x, int y) {
    }

    public void j(Image image, int x, int y, int width, int height) {
    }
}
