// Stand-in for the CN1 framework's SelectionListener.
package n1;

public interface h_2 {
    void b(int oldIndex, int newIndex);
}
