// Stand-in for the CN1 framework's ActionEvent (readable events.ActionEvent, n1.ActionEvent below it); top of the event chain.
package n1;

public class a_2 {
    private final Object source;
    private final int x;
    private final int y;

    public a_2(Object source, int x, int y) {
        this.source = source;
        this.x = x;
        this.y = y;
    }

    public Object e() {
        return source;
    }

    public int f() {
        return x;
    }

    public int g() {
        return y;
    }
}
