/*
 * Packs nine values into a Runnable whose run calls MagazineView.showPages with them, so the call
 * can be queued and made later. Callers build one through create, since the constructor is private
 * and only stores references.
 */
package es.telritra;

final class ArrayTaskForwarder implements Runnable {
    private final int size;
    private final String label;
    private final l1.v0_2 target;
    private final Boolean[] flags;
    private final l1.q_2 listener;
    private final x1.e_2[] items;
    private final int count;
    private final Integer[] values;
    private final int index;

    /**
     * The arrays are kept as the same objects, so showPages sees element writes made after
     * creation. The parameter order here differs from the field order but matches create and
     * showPages.
     */
    private ArrayTaskForwarder(Boolean[] flags, int index, l1.v0_2 target, l1.q_2 listener, x1.e_2[] items, int count, Integer[] values, int size, String label) {
        this.flags = flags;
        this.index = index;
        this.target = target;
        this.listener = listener;
        this.items = items;
        this.count = count;
        this.values = values;
        this.size = size;
        this.label = label;
    }

    public static Runnable create(Boolean[] flags, int index, l1.v0_2 target, l1.q_2 listener, x1.e_2[] items, int count, Integer[] values, int size, String label) {
        return new ArrayTaskForwarder(flags, index, target, listener, items, count, values, size, label);
    }

    @Override
    public void run() {
        MagazineView.showPages(flags, index, target, listener, items, count, values, size, label);
    }
}
