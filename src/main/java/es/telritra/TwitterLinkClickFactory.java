package es.telritra;

/**
 * Passes each event to ShareMenuBuilder.onTwitterLink with the owner and five captured values.
 */
final class TwitterLinkClickFactory implements n1.b_2 {
    private final l1.q_2 second;
    private final l1.q_2[] fourth;
    private final l1.q_2 third;
    private final l1.y_2 first;
    private final l1.f_2 fifth;
    private final ShareMenuBuilder owner;

    /**
     * The array is stored as passed, so writes to its elements made after creation are what
     * onTwitterLink receives.
     */
    private TwitterLinkClickFactory(ShareMenuBuilder owner, l1.y_2 first, l1.q_2 second, l1.q_2 third, l1.q_2[] fourth, l1.f_2 fifth) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public static n1.b_2 create(ShareMenuBuilder owner, l1.y_2 first, l1.q_2 second, l1.q_2 third, l1.q_2[] fourth, l1.f_2 fifth) {
        return new TwitterLinkClickFactory(owner, first, second, third, fourth, fifth);
    }

    @Override
    public void H(n1.a_2 event) {
        ShareMenuBuilder.onTwitterLink(owner, first, second, third, fourth, fifth, event);
    }
}
