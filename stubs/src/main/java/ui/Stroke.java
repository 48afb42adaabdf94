// Stand-in for the CN1 framework's Stroke (obfuscated l1.u0_2); nothing is drawn with it.
package ui;

public class Stroke {

    public void setLineWidth(float width) {
    }

    public void e(float width) {
        setLineWidth(width);
    }
}
