// Stand-in for the CN1 framework's Dimension (readable geom.Dimension).
package o1;

public class b_2 extends geometry.Size {

    public b_2(int width, int height) {
        super(width, height);
    }

    public b_2(b_2 size) {
        super(size.getWidth(), size.getHeight());
    }
}
