// Stand-in for the CN1 framework's DataChangedListener (readable events.SizeChangedListener over n1.e_2).
package events;

public interface SizeChangedListener extends n1.e_2 {
    void sizeChanged(int type, int index);

    @Override
    default void a(int type, int index) {
        sizeChanged(type, index);
    }
}
