/*
 * Bundles a panel, a label and an int array so that a later run() call can pass them to
 * LikeUpdateThread.access$1000.
 */
package es.telritra;

final class ArrayCallRunnable implements Runnable {
    private final ui.Panel panel;
    private final ui.Label label;
    private final int[] values;

    private ArrayCallRunnable(ui.Panel panel, ui.Label label, int[] values) {
        this.panel = panel;
        this.label = label;
        this.values = values;
    }

    public static Runnable createRunnable(ui.Panel panel, ui.Label label, int[] values) {
        return new ArrayCallRunnable(panel, label, values);
    }

    @Override
    public void run() {
        // Both casts are checked on each run, so run() throws ClassCastException if the captured
        // objects are not of those types.
        LikeUpdateThread.access$1000((l1.q_2) this.panel, (l1.g0_2) this.label, this.values);
    }
}
