// Stand-in for the CN1 framework's UITimer (readable util.Timer).
package x1;

public class e_2 extends util.Timer {
    public e_2(Runnable task) {
        super(task);
    }
}
