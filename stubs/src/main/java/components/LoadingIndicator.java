// Stand-in for the CN1 framework's InfiniteProgress (obfuscated j0.g_2); top of the spinner chain, a component that shows nothing.
package components;

public class LoadingIndicator extends l1.n_2 {
}
