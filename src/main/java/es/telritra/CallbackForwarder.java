/*
 * Adapts MagazineHomeScreen.handleAction to n1.b_2: each H call passes the owner captured by
 * create along with the incoming event.
 */
package es.telritra;

final class CallbackForwarder implements n1.b_2 {
    private final MagazineHomeScreen owner;

    private CallbackForwarder(MagazineHomeScreen owner) {
        this.owner = owner;
    }

    public static n1.b_2 create(MagazineHomeScreen owner) {
        return new CallbackForwarder(owner);
    }

    @Override
    public void H(n1.a_2 event) {
        MagazineHomeScreen.handleAction(owner, event);
    }
}
