// Stand-in for the CN1 framework's DataChangedListener (readable over n1.e_2).
package events;

public interface DataChangedListener extends n1.e_2 {
    void dataChanged(int type, int index);

    @Override
    default void a(int type, int index) {
        dataChanged(type, index);
    }
}
