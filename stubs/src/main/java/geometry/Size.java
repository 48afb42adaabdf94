// Stand-in for the CN1 framework's Dimension (obfuscated o1.b_2), as the animation package names it.
package geometry;

public class Size extends geom.Dimension {

    public Size(int width, int height) {
        super(width, height);
    }
}
