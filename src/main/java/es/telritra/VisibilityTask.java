/*
 * Captures a MagazineView, an int index, a Boolean flag and two panels, and forwards them to
 * MagazineView.access$1600 when run.
 */
package es.telritra;

final class VisibilityTask implements Runnable {
    private final MagazineView owner;
    private final int index;
    /**
     * A boxed Boolean, so it can hold null as well as true or false. The captured reference is
     * passed on as it is.
     */
    private final Boolean flag;
    private final l1.q_2 panelA;
    private final l1.q_2 panelB;

    private VisibilityTask(final MagazineView owner, final int index, final Boolean flag, final l1.q_2 panelA,
            final l1.q_2 panelB) {
        this.owner = owner;
        this.index = index;
        this.flag = flag;
        this.panelA = panelA;
        this.panelB = panelB;
    }

    public static Runnable create(final MagazineView owner, final int index, final Boolean flag, final l1.q_2 panelA,
            final l1.q_2 panelB) {
        return new VisibilityTask(owner, index, flag, panelA, panelB);
    }

    @Override
    public void run() {
        MagazineView.access$1600(this.owner, this.index, this.flag, this.panelA, this.panelB);
    }
}
