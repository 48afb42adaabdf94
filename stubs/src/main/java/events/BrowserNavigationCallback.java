// Stand-in for the CN1 framework's BrowserNavigationCallback (readable over n1.c_2).
package events;

public interface BrowserNavigationCallback extends n1.c_2 {
    boolean shouldNavigate(String url);

    @Override
    default boolean a(String url) {
        return shouldNavigate(url);
    }
}
