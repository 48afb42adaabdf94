package es.telritra;

/**
 * Forwards each action event to MagazineHomeScreen.onOrientationChange with the screen captured
 * at creation.
 */
final class ListenerAdapterOne implements n1.b_2 {
    private final MagazineHomeScreen valueStore;

    private ListenerAdapterOne(MagazineHomeScreen valueStore) {
        this.valueStore = valueStore;
    }

    public static n1.b_2 create(MagazineHomeScreen valueStore) {
        return new ListenerAdapterOne(valueStore);
    }

    @Override
    public void H(n1.a_2 ev) {
        MagazineHomeScreen.onOrientationChange(this.valueStore, ev);
    }
}
