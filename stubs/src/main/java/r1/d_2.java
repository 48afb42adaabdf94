// Stand-in for the CN1 framework's DefaultListModel.
package r1;

import java.util.ArrayList;
import java.util.List;

public class d_2<T> {

    public final List<T> items;
    private int selected;
    private final List<n1.h_2> listeners = new ArrayList<>();

    public d_2(List<T> items) {
        this.items = items;
    }

    // addSelectionListener
    public void k(n1.h_2 listener) {
        listeners.add(listener);
    }

    // getSelectedIndex
    public int l() {
        return selected;
    }

    // setSelectedIndex: the listeners hear the old and the new index
    public void m(int index) {
        int old = selected;
        selected = index;
        for (n1.h_2 listener : listeners) {
            listener.b(old, index);
        }
    }
}
