/*
 * Forwards each H event to MagazinePage.handleItem with an owner and five values fixed by create,
 * the event passed last.
 */
package es.telritra;

final class PairCallback2 implements n1.b_2 {
    private final l1.b0_2 second;
    private final l1.v0_2 third;
    private final l1.b0_2 first;
    private final l1.q_2 fourth;
    private final l1.q_2 fifth;
    private final MagazinePage owner;

    /**
     * first and second share a type, as do fourth and fifth, so only their order tells them apart,
     * and it must match handleItem's parameters.
     */
    private PairCallback2(MagazinePage owner, l1.b0_2 first, l1.b0_2 second, l1.v0_2 third, l1.q_2 fourth, l1.q_2 fifth) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public static n1.b_2 create(MagazinePage owner, l1.b0_2 first, l1.b0_2 second, l1.v0_2 third, l1.q_2 fourth, l1.q_2 fifth) {
        return new PairCallback2(owner, first, second, third, fourth, fifth);
    }

    @Override
    public void H(n1.a_2 event) {
        MagazinePage.handleItem(owner, first, second, third, fourth, fifth, event);
    }
}
