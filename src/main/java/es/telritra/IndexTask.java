package es.telritra;

/**
 * Holds an Integer array by reference. Each event passes it to MagazineView.openNextLink.
 */
final class IndexTask implements n1.b_2 {
    private final Integer[] values;

    private IndexTask(final Integer[] values) {
        this.values = values;
    }

    public static n1.b_2 create(final Integer[] values) {
        return new IndexTask(values);
    }

    @Override
    public void H(final n1.a_2 event) {
        MagazineView.openNextLink(this.values, event);
    }
}
