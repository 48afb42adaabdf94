package es.telritra;

/**
 * Stores the caller's array without copying, so later element changes reach
 * MagazineView.access$2800.
 */
final class IntArrayListener implements n1.b_2 {
	private final Integer[] values;
	private IntArrayListener(Integer[] values) { this.values = values; }

	public static n1.b_2 create(Integer[] integers) {
		return new IntArrayListener(integers);
	}

	@Override
	public void H(n1.a_2 event) {
		MagazineView.access$2800(values, event);
	}
}
