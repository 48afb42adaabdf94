/*
 * Captures a RecipeScreen, a panel, a list, two fields, a state value, a callback and four labels,
 * and passes them to RecipeScreen.access$3600 each time run is called. Only the references are
 * fixed at creation, and the objects behind them can change before the task runs.
 */
package es.telritra;

import java.util.ArrayList;

final class RenderTask implements Runnable {
    private final RecipeScreen owner;
    private final l1.q_2 panel;
    /**
     * A raw ArrayList kept by reference, so access$3600 reads its contents as they are when run
     * executes.
     */
    private final ArrayList items;
    private final l1.g0_2 field;
    private final l1.v_2 state;
    private final l1.g0_2 field2;
    private final n1.b_2 callback;
    private final l1.f_2 labelA;
    private final l1.f_2 labelB;
    private final l1.f_2 labelC;
    private final l1.f_2 labelD;

    private RenderTask(final RecipeScreen owner, final l1.q_2 panel, final ArrayList items, final l1.g0_2 field,
            final l1.v_2 state, final l1.g0_2 field2, final n1.b_2 callback, final l1.f_2 labelA,
            final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD) {
        this.owner = owner;
        this.panel = panel;
        this.items = items;
        this.field = field;
        this.state = state;
        this.field2 = field2;
        this.callback = callback;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    public static Runnable create(final RecipeScreen owner, final l1.q_2 panel, final ArrayList items,
            final l1.g0_2 field, final l1.v_2 state, final l1.g0_2 field2, final n1.b_2 callback,
            final l1.f_2 labelA, final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD) {
        return new RenderTask(owner, panel, items, field, state, field2, callback, labelA, labelB, labelC, labelD);
    }

    @Override
    public void run() {
        // field and field2 share a type, as do the four labels, so this argument order must match
        // access$3600 by position.
        RecipeScreen.access$3600(this.owner, this.panel, this.items, this.field, this.state, this.field2, this.callback,
                this.labelA, this.labelB, this.labelC, this.labelD);
    }
}
