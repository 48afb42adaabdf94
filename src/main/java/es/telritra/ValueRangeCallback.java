/*
 * Implements n1.g_2 by passing three int arrays and two targets, captured at creation, to
 * RecipeScreen.updateRange together with the four ints of each call to a.
 */
package es.telritra;

final class ValueRangeCallback implements n1.g_2 {
    private final l1.q_2 targetB;
    private final l1.q_2 targetA;
    private final int[] sourceB;
    private final int[] sourceC;
    private final int[] sourceA;

    private ValueRangeCallback(int[] sourceA, int[] sourceB, l1.q_2 targetA, int[] sourceC, l1.q_2 targetB) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.targetA = targetA;
        this.sourceC = sourceC;
        this.targetB = targetB;
    }

    public static n1.g_2 create(int[] sourceA, int[] sourceB, l1.q_2 targetA, int[] sourceC, l1.q_2 targetB) {
        return new ValueRangeCallback(sourceA, sourceB, targetA, sourceC, targetB);
    }

    /**
     * The four ints go after the captured values, in the order received. The arrays are the same
     * objects on every call, so their contents carry over from one call to the next.
     */
    @Override
    public void a(int first, int second, int third, int fourth) {
        RecipeScreen.updateRange(sourceA, sourceB, targetA, sourceC, targetB, first, second, third, fourth);
    }
}
