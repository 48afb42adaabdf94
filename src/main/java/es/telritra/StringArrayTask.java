/*
 * An event listener that holds a String array, a target and a source. Each event calls
 * PlanesForm.access$1100 with those three values and the event. The array is held by reference, so
 * later writes to it are seen.
 */
package es.telritra;

final class StringArrayTask implements n1.b_2 {
    private final String[] values;
    private final u1.k_2 target;
    private final l1.s_2 source;

    private StringArrayTask(final String[] values, final u1.k_2 target, final l1.s_2 source) {
        this.values = values;
        this.target = target;
        this.source = source;
    }

    public static n1.b_2 create(final String[] values, final u1.k_2 target, final l1.s_2 source) {
        return new StringArrayTask(values, target, source);
    }

    @Override
    public void H(final n1.a_2 event) {
        PlanesForm.access$1100(this.values, this.target, this.source, event);
    }
}
