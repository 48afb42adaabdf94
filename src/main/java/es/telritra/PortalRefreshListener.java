/*
 * Hands each H event to PortalLoader.loadPortal along with the owner and three values captured by
 * create.
 */
package es.telritra;

final class PortalRefreshListener implements n1.b_2 {
    private final l1.f_2 second;
    private final l1.f_2 third;
    private final l1.q_2 first;
    private final PortalLoader owner;

    /**
     * second and third are both l1.f_2, so their order is the only thing that distinguishes them
     * for loadPortal.
     */
    private PortalRefreshListener(PortalLoader owner, l1.q_2 first, l1.f_2 second, l1.f_2 third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static n1.b_2 create(PortalLoader owner, l1.q_2 first, l1.f_2 second, l1.f_2 third) {
        return new PortalRefreshListener(owner, first, second, third);
    }

    @Override
    public void H(n1.a_2 event) {
        PortalLoader.loadPortal(owner, first, second, third, event);
    }
}
