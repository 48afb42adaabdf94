// Stand-in for the CN1 framework's Font.
package l1;

public class w_2 {

    public final float size;

    private w_2(float size) {
        this.size = size;
    }

    public static w_2 P(String name, String file) {
        // Loads no file, unlike Codename One.
        return new w_2(16);
    }

    public w_2 Q(float size, int weight) {
        return new w_2(size);
    }
}
