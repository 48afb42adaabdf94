/*
 * An event listener that keeps a field, a target and a panel from the time it is created. On each
 * event it calls PlanesForm.access$3500 with those three values and then the event.
 */
package es.telritra;

final class ProcessTask implements n1.b_2 {
    private final l1.g0_2 field;
    private final u1.k_2 target;
    private final l1.q_2 panel;

    private ProcessTask(final l1.g0_2 field, final u1.k_2 target, final l1.q_2 panel) {
        this.field = field;
        this.target = target;
        this.panel = panel;
    }

    public static n1.b_2 create(final l1.g0_2 field, final u1.k_2 target, final l1.q_2 panel) {
        return new ProcessTask(field, target, panel);
    }

    @Override
    public void H(final n1.a_2 event) {
        PlanesForm.access$3500(this.field, this.target, this.panel, event);
    }
}
