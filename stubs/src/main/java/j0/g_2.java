// Stand-in for the CN1 framework's InfiniteProgress (readable jobs/widgets/components.LoadingIndicator).
package j0;

public class g_2 extends jobs.LoadingIndicator {
}
