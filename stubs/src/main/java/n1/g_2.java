// Stand-in for the CN1 framework's ScrollListener.
package n1;

public interface g_2 {
    void a(int x, int y, int oldX, int oldY);
}
