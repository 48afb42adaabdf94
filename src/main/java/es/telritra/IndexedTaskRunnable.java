/*
 * Keeps a label, an int array and a panel and, when run, hands them to
 * LikeCountLoader.updateLikeLabel.
 */
package es.telritra;

final class IndexedTaskRunnable implements Runnable {
    private final ui.Label label;
    private final int[] values;
    private final ui.Panel panel;

    private IndexedTaskRunnable(ui.Label label, int[] values, ui.Panel panel) {
        this.label = label;
        this.values = values;
        this.panel = panel;
    }

    public static Runnable createRunnable(ui.Label label, int[] values, ui.Panel panel) {
        return new IndexedTaskRunnable(label, values, panel);
    }

    @Override
    public void run() {
        // Label and panel are cast on each run, throwing ClassCastException if they are not of
        // those types; the label comes first here, unlike in ArrayCallRunnable.
        LikeCountLoader.updateLikeLabel((l1.g0_2) this.label, this.values, (l1.q_2) this.panel);
    }
}
