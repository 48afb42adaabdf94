package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Forwards each event, with the captured PlanesForm, to PlanesForm.closeSearch; no other state is
 * kept.
 */
final class SessionClose implements b_2 {
    private final PlanesForm session;

    private SessionClose(PlanesForm session) {
        this.session = session;
    }

    public static b_2 create(PlanesForm planesForm) {
        return new SessionClose(planesForm);
    }

    @Override
    public void H(a_2 evt) {
        PlanesForm.closeSearch(this.session, evt);
    }
}
