// Stand-in for the CN1 framework's InfiniteProgress (obfuscated j0.g_2).
package jobs;

public class LoadingIndicator extends widgets.LoadingIndicator {
}
