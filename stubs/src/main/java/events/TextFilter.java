// Stand-in for the CN1 framework's BrowserNavigationCallback (readable events.TextFilter over n1.c_2).
package events;

public interface TextFilter extends n1.c_2 {
    boolean accept(String url);

    @Override
    default boolean a(String url) {
        return accept(url);
    }
}
