// Stand-in for the CN1 framework's InfiniteScrollAdapter.
package j0;

public class h_2 {
    /** Runs fetch for the first components; while more pages remain the list ends in a progress indicator. */
    public static void b(l1.q_2 c, Runnable fetch) {
        fetch.run();
    }

    public static void a(l1.q_2 c, l1.n_2[] cmps, boolean more) {
        if (c.M7() > 0 && c.K7(c.M7() - 1) instanceof g_2) {
            c.r8(c.K7(c.M7() - 1));
        }
        c.addAll(cmps);
        if (more) {
            c.R6(new g_2());
        }
        c.revalidate();
    }
}
