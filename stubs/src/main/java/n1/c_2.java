// Stand-in for the CN1 framework's BrowserNavigationCallback.
package n1;

public interface c_2 {
    boolean a(String url);
}
