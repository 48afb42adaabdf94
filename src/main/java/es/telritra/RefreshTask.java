/*
 * An event listener bound to one PlanesForm. It passes every event it receives, together with that
 * form, to PlanesForm.access$6900.
 */
package es.telritra;

final class RefreshTask implements n1.b_2 {
    private final PlanesForm owner;

    private RefreshTask(final PlanesForm owner) {
        this.owner = owner;
    }

    public static n1.b_2 create(final PlanesForm owner) {
        return new RefreshTask(owner);
    }

    @Override
    public void H(final n1.a_2 event) {
        PlanesForm.access$6900(this.owner, event);
    }
}
