// Stand-in for the CN1 framework's Dimension (obfuscated o1.b_2); top of the dimension chain.
package geom;

public class Dimension {

    private final int width;
    private final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
