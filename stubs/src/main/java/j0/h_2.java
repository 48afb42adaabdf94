// Stand-in for the CN1 framework's InfiniteScrollAdapter: nothing scrolls here, so the end of the list is a button whose press stands for scrolling to it.
package j0;

import java.util.Map;
import java.util.WeakHashMap;

public class h_2 {
    private static final Map<l1.q_2, Runnable> FETCH = new WeakHashMap<>();

    /** Runs fetch for the first page (at once, or later when fetchOnCreate is false and the end marker is pressed). */
    public static void createInfiniteScroll(l1.q_2 c, Runnable fetch, boolean fetchOnCreate) {
        FETCH.put(c, fetch);
        if (fetchOnCreate) {
            l1.i_2.c(fetch);
        } else {
            c.addComponent(endMarker(c));
        }
    }

    /** Adds the components; while more remain, the end marker fetches the next page when pressed. */
    public static void a(l1.q_2 c, l1.n_2[] cmps, boolean more) {
        c.addAll(cmps);
        if (more && FETCH.containsKey(c)) {
            c.addComponent(endMarker(c));
        }
        c.revalidate();
    }

    private static l1.f_2 endMarker(l1.q_2 c) {
        l1.f_2 marker = new l1.f_2();
        marker.m6("InfiniteScroll");
        marker.J5("scrollEnd");
        marker.z7(e -> {
            c.removeComponent(marker);
            FETCH.get(c).run();
        });
        return marker;
    }
}
