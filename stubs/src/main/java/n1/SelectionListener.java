// Stand-in for the CN1 framework's SelectionListener (readable over n1.h_2).
package n1;

public interface SelectionListener extends h_2 {
    void selectionChanged(int oldIndex, int newIndex);

    @Override
    default void b(int oldIndex, int newIndex) {
        selectionChanged(oldIndex, newIndex);
    }
}
