/*
 * Binds one form at construction and keeps no other state, so every effect of handling comes from
 * the static method it calls.
 */
package es.telritra;

/**
 * Passes each event, with the captured form, to PlanesForm.access$7100.
 */
final class AllProvincesListener implements n1.b_2 {
    private final PlanesForm owner;

    private AllProvincesListener(final PlanesForm owner) {
        this.owner = owner;
    }

    public static n1.b_2 create(final PlanesForm owner) {
        return new AllProvincesListener(owner);
    }

    @Override
    public void H(final n1.a_2 event) {
        // The owner is passed explicitly because the target method is static.
        PlanesForm.access$7100(this.owner, event);
    }
}
