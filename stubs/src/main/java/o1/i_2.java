// Stand-in for the CN1 framework's Rectangle (readable geometry.Bounds).
package o1;

public class i_2 extends geometry.Bounds {

    public i_2(int x, int y, b_2 size) {
        super(x, y, size.getWidth(), size.getHeight());
    }
}
