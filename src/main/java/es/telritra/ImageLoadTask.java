/*
 * Captures a path, a SearchItem, a name and two UI values, and on run hands them unchanged to
 * RecipeScreen.access$5700.
 */
package es.telritra;

final class ImageLoadTask implements Runnable {
    private final String path;
    private final SearchItem store;
    private final String name;
    private final l1.v_2 state;
    private final l1.f_2 container;

    private ImageLoadTask(final String path, final SearchItem store, final String name, final l1.v_2 state,
            final l1.f_2 container) {
        this.path = path;
        this.store = store;
        this.name = name;
        this.state = state;
        this.container = container;
    }

    public static Runnable create(final String path, final SearchItem store, final String name, final l1.v_2 state,
            final l1.f_2 container) {
        return new ImageLoadTask(path, store, name, state, container);
    }

    @Override
    public void run() {
        // path and name are both Strings, so only their position, not the type checker, ties each
        // one to its parameter in access$5700.
        RecipeScreen.access$5700(this.path, this.store, this.name, this.state, this.container);
    }
}
