/*
 * Holds a PortalLoader, an int array, a text field, three panels, five labels and an item array,
 * and passes all twelve to PortalLoader.access$3200 when run. The task does no work of its own.
 * create returns it as a plain Runnable, so it can go to anything that accepts one.
 */
package es.telritra;

final class ExecutionTask implements Runnable {
    private final PortalLoader owner;
    /**
     * Kept by reference, as is items, so writes made to either array between create and run are
     * seen by access$3200.
     */
    private final int[] counts;
    private final l1.g0_2 textField;
    private final l1.q_2 panelA;
    private final l1.q_2 panelB;
    private final l1.q_2 panelC;
    private final l1.f_2 labelA;
    private final l1.f_2 labelB;
    private final l1.f_2 labelC;
    private final l1.f_2 labelD;
    private final l1.f_2 labelE;
    private final x1.e_2[] items;

    private ExecutionTask(final PortalLoader owner, final int[] counts, final l1.g0_2 textField,
            final l1.q_2 panelA, final l1.q_2 panelB, final l1.q_2 panelC, final l1.f_2 labelA,
            final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD, final l1.f_2 labelE,
            final x1.e_2[] items) {
        this.owner = owner;
        this.counts = counts;
        this.textField = textField;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.items = items;
    }

    public static Runnable create(final PortalLoader owner, final int[] counts, final l1.g0_2 textField,
            final l1.q_2 panelA, final l1.q_2 panelB, final l1.q_2 panelC, final l1.f_2 labelA,
            final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD, final l1.f_2 labelE,
            final x1.e_2[] items) {
        return new ExecutionTask(owner, counts, textField, panelA, panelB, panelC, labelA, labelB, labelC, labelD,
                labelE, items);
    }

    @Override
    public void run() {
        // The three panels share one type and the five labels another, so swapping two of them
        // would still compile. Keep this order matched to access$3200 by position.
        PortalLoader.access$3200(this.owner, this.counts, this.textField, this.panelA, this.panelB, this.panelC,
                this.labelA, this.labelB, this.labelC, this.labelD, this.labelE, this.items);
    }
}
