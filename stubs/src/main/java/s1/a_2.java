// Stand-in for the CN1 framework's Border (readable listeners.Listener).
package s1;

public class a_2 extends listeners.Listener {

    private final int thickness;
    private final int color;

    private a_2(int thickness, int color) {
        this.thickness = thickness;
        this.color = color;
    }

    public static a_2 O(int thickness, int color) {
        return new a_2(thickness, color);
    }
}
