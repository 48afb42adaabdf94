// Stand-in for the CN1 framework's Rectangle (obfuscated o1.i_2); only its size is kept.
package geometry;

public class Bounds {

    private final Size size;

    public Bounds(int x, int y, int width, int height) {
        size = new Size(width, height);
    }

    public Size getSize() {
        return size;
    }
}
