// Stand-in for the CN1 framework's InfiniteProgress (obfuscated j0.g_2).
package widgets;

public class LoadingIndicator extends components.LoadingIndicator {
}
