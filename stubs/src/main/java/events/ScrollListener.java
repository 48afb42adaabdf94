// Stand-in for the CN1 framework's ScrollListener (readable over n1.g_2).
package events;

public interface ScrollListener extends n1.g_2 {
    void scrollChanged(int x, int y, int oldX, int oldY);

    @Override
    default void a(int x, int y, int oldX, int oldY) {
        scrollChanged(x, y, oldX, oldY);
    }
}
