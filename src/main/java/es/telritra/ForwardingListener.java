package es.telritra;

/**
 * Forwards each event, with the captured target, to MagazineView.access$1800.
 */
final class ForwardingListener implements n1.b_2 {
	private final j0.j_2 target;

	private ForwardingListener(j0.j_2 target) { this.target = target; }

	public static n1.b_2 create(j0.j_2 target) {
		return new ForwardingListener(target);
	}

	@Override
	public void H(n1.a_2 event) {
		MagazineView.access$1800(target, event);
	}
}
