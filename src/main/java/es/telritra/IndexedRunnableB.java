/*
 * Runnable that calls SlideshowSpec.runList with the spec, list, index array and panel given to
 * create, each time it runs.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Panel;

final class IndexedRunnableB implements Runnable {
    private final SlideshowSpec owner;
    private final ArrayList items;
    /**
     * The int array is held by reference, so writes made to it after creation reach runList.
     */
    private final int[] indices;
    private final Panel source;

    private IndexedRunnableB(SlideshowSpec owner, ArrayList items, int[] indices, Panel source) {
        this.owner = owner;
        this.items = items;
        this.indices = indices;
        this.source = source;
    }

    public static Runnable create(SlideshowSpec owner, ArrayList items, int[] indices, Panel source) {
        return new IndexedRunnableB(owner, items, indices, source);
    }

    @Override
    public void run() {
        SlideshowSpec.runList(owner, items, indices, source);
    }
}
