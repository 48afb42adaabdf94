/*
 * Bundles a PortalLoader with two panels and four labels so that run can hand them, in the
 * captured order, to PortalLoader.access$3300. The constructor is private, so instances come only
 * from create.
 */
package es.telritra;

final class ClickTask implements Runnable {
    private final PortalLoader owner;
    private final l1.q_2 panelA;
    private final l1.q_2 panelB;
    private final l1.f_2 labelA;
    private final l1.f_2 labelB;
    private final l1.f_2 labelC;
    private final l1.f_2 labelD;

    private ClickTask(final PortalLoader owner, final l1.q_2 panelA, final l1.q_2 panelB, final l1.f_2 labelA,
            final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD) {
        this.owner = owner;
        this.panelA = panelA;
        this.panelB = panelB;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    public static Runnable create(final PortalLoader owner, final l1.q_2 panelA, final l1.q_2 panelB,
            final l1.f_2 labelA, final l1.f_2 labelB, final l1.f_2 labelC, final l1.f_2 labelD) {
        return new ClickTask(owner, panelA, panelB, labelA, labelB, labelC, labelD);
    }

    @Override
    public void run() {
        // panelA and panelB share a type, as do the four labels, so swapping two of them here
        // would still compile. Keep this order matched to access$3300 by position.
        PortalLoader.access$3300(this.owner, this.panelA, this.panelB, this.labelA, this.labelB, this.labelC,
                this.labelD);
    }
}
