/*
 * Wraps a deferred call to LikeToggleThread.access$1000 as a Runnable, holding the panel, label
 * and columns array given to create and passing them unchanged each time it runs.
 */
package es.telritra;

final class ColumnUpdateTask implements Runnable {
    private final int[] columns;
    private final l1.q_2 panel;
    private final l1.g0_2 label;

    private ColumnUpdateTask(l1.q_2 panel, l1.g0_2 label, int[] columns) {
        this.panel = panel;
        this.label = label;
        this.columns = columns;
    }

    public static Runnable create(l1.q_2 panel, l1.g0_2 label, int[] columns) {
        return new ColumnUpdateTask(panel, label, columns);
    }

    @Override
    public void run() {
        LikeToggleThread.access$1000(this.panel, this.label, this.columns);
    }
}
