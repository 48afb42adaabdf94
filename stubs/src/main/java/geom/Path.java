// Stand-in for the CN1 framework's GeneralPath (obfuscated o1.c_2); nothing is drawn with it.
package geom;

public class Path {

    public void moveTo(float x, float y) {
    }

    public void lineTo(float x, float y) {
    }

    public void K(float x, float y) {
        moveTo(x, y);
    }

    public void I(float x, float y) {
        lineTo(x, y);
    }
}
