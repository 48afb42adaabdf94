// Stand-in for the CN1 framework's BrowserComponent: keeps the address and reports each load; nothing is fetched or shown.
package l1;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends q_2 {
    private final List<n1.b_2> loadListeners = new ArrayList<>();
    private n1.c_2 navigationCallback;
    private String url;

    public d_2() {
        super(new q1.a_2());
    }

    public String s9() {
        return url;
    }

    /** An address the navigation callback refuses is not loaded; a load tells the onLoad listeners later on the EDT. */
    public void E9(String url) {
        if (navigationCallback != null && !navigationCallback.a(url)) {
            return;
        }
        this.url = url;
        i_2.c(() -> {
            n1.ActionEvent e = new n1.ActionEvent(this);
            for (n1.b_2 l : new ArrayList<>(loadListeners)) {
                l.H(e);
            }
        });
    }

    public void e9(n1.c_2 callback) {
        navigationCallback = callback;
    }

    public void h9(String type, n1.b_2 l) {
        if (type.equals("onLoad")) {
            loadListeners.add(l);
        }
    }

    public void k9() {
        url = null;
    }
}
