/*
 * Runnable that calls PlanListLoader.runRowB with the eight values captured by create each time it
 * runs, keeping no other state.
 */
package es.telritra;

import java.util.ArrayList;

final class RowRunnable implements Runnable {
    private final PlanListLoader owner;
    private final Boolean enabled;
    private final l1.f_2 first;
    private final ArrayList listA;
    private final ArrayList listB;
    private final ArrayList listC;
    private final n1.b_2 listener;
    private final l1.v_2 mode;

    private RowRunnable(PlanListLoader owner, Boolean enabled, l1.f_2 first, ArrayList listA, ArrayList listB, ArrayList listC, n1.b_2 listener, l1.v_2 mode) {
        this.owner = owner;
        // enabled stays boxed and may be null without failing here, while the three lists are
        // shared references, so their contents at run time are what runRowB receives.
        this.enabled = enabled;
        this.first = first;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.listener = listener;
        this.mode = mode;
    }

    public static Runnable create(PlanListLoader owner, Boolean enabled, l1.f_2 first, ArrayList listA, ArrayList listB, ArrayList listC, n1.b_2 listener, l1.v_2 mode) {
        return new RowRunnable(owner, enabled, first, listA, listB, listC, listener, mode);
    }

    @Override
    public void run() {
        // The three lists share a type, so their order here must match runRowB's parameters.
        PlanListLoader.runRowB(owner, enabled, first, listA, listB, listC, listener, mode);
    }
}
