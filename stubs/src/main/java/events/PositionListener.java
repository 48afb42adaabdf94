// Stand-in for the CN1 framework's ScrollListener (readable events.PositionListener over n1.g_2).
package events;

public interface PositionListener extends n1.g_2 {
    void positionChanged(int x, int y, int oldX, int oldY);

    @Override
    default void a(int x, int y, int oldX, int oldY) {
        positionChanged(x, y, oldX, oldY);
    }
}
