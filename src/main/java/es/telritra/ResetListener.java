/*
 * Turns each n1.b_2 event into a call to PlanesForm.clearSearchText with the form captured at
 * creation and the event itself.
 */
package es.telritra;

final class ResetListener implements n1.b_2 {
    private final PlanesForm planesForm;

    private ResetListener(PlanesForm planesForm) {
        this.planesForm = planesForm;
    }

    public static n1.b_2 create(PlanesForm planesForm) {
        return new ResetListener(planesForm);
    }

    @Override
    public void H(n1.a_2 ev) {
        PlanesForm.clearSearchText(this.planesForm, ev);
    }
}
