// Stand-in for the CN1 framework's SelectionListener (readable n1.PairCallback over n1.h_2).
package n1;

public interface PairCallback extends h_2 {
    void changed(int oldIndex, int newIndex);

    @Override
    default void b(int oldIndex, int newIndex) {
        changed(oldIndex, newIndex);
    }
}
