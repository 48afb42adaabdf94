/*
 * Runnable that calls SlideshowSpec.runIndexed with the spec, count, index array, list and panel
 * given to create, in that order, each time it runs.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Panel;

final class IndexedRunnable2 implements Runnable {
    private final SlideshowSpec owner;
    private final int count;
    private final int[] indices;
    private final ArrayList items;
    private final Panel source;

    private IndexedRunnable2(SlideshowSpec owner, int count, int[] indices, ArrayList items, Panel source) {
        this.owner = owner;
        // count is a primitive copied at creation, but the int array and the list are shared, so
        // their contents when run is called are what runIndexed gets.
        this.count = count;
        this.indices = indices;
        this.items = items;
        this.source = source;
    }

    public static Runnable create(SlideshowSpec owner, int count, int[] indices, ArrayList items, Panel source) {
        return new IndexedRunnable2(owner, count, indices, items, source);
    }

    @Override
    public void run() {
        SlideshowSpec.runIndexed(owner, count, indices, items, source);
    }
}
