package es.telritra;

/**
 * Forwards each action event, with the captured array, to MagazineView.openPreviousLink.
 */
final class IntegerArrayCallback implements n1.b_2 {
    private final Integer[] values;
    private IntegerArrayCallback(Integer[] values) {
        this.values = values;
    }
    public static n1.b_2 create(Integer[] values) {
        return new IntegerArrayCallback(values);
    }
    @Override
    public void H(n1.a_2 evt) {
        MagazineView.openPreviousLink(values, evt);
    }
}
