package es.telritra;

/**
 * Forwards each action event to ValueStore.handleAction with the store captured at creation.
 */
final class ListenerAdapterOne implements n1.b_2 {
    private final ValueStore valueStore;

    private ListenerAdapterOne(ValueStore valueStore) {
        this.valueStore = valueStore;
    }

    public static n1.b_2 create(ValueStore valueStore) {
        return new ListenerAdapterOne(valueStore);
    }

    @Override
    public void H(n1.a_2 ev) {
        ValueStore.handleAction(this.valueStore, ev);
    }
}
