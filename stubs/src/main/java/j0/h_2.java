// Stand-in for the CN1 framework's InfiniteScrollAdapter.
package j0;

public class h_2 {
    public static void a(l1.q_2 c, l1.n_2[] cmps, boolean more) {
        c.addAll(cmps);
        c.revalidate();
    }
}
