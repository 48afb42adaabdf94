// Stand-in for the CN1 framework's colour helper (ColorUtil-like).
package g0;

public class a_2 {

    public static final int b = 0x0000ff;
    public static final int c = 0x00ffff;
    public static final int d = 0x808080;
    public static final int f = 0xc0c0c0;
    public static final int g = 0xff00ff;
    public static final int i = 0xffffff;

    public static int f(int red, int green, int blue) {
        return (red << 16) | (green << 8) | blue;
    }
}
