// Stand-in for the CN1 framework's DefaultListModel.
package r1;

import java.util.List;

public class d_2<T> {

    public final List<T> items;

    public d_2(List<T> items) {
        this.items = items;
    }
}
