/*
 * Binds two int arrays, a Boolean array and a target into an n1.b_2, so that touch events reach
 * AppUtils.onTouchPress with that shared state.
 */
package es.telritra;

/**
 * Forwards each event to AppUtils.onTouchPress with the captured arrays and target.
 */
final class TouchPressListener implements n1.b_2 {
    private final int[] sourceB;
    private final Boolean[] flags;
    private final int[] sourceA;
    private final l1.y_2 target;

    /**
     * The arrays are stored as given, so every event passes the same objects, and values written
     * into them between events stay visible to later calls.
     */
    private TouchPressListener(int[] sourceA, int[] sourceB, Boolean[] flags, l1.y_2 target) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.flags = flags;
        this.target = target;
    }

    public static n1.b_2 create(int[] sourceA, int[] sourceB, Boolean[] flags, l1.y_2 target) {
        return new TouchPressListener(sourceA, sourceB, flags, target);
    }

    @Override
    public void H(n1.a_2 event) {
        AppUtils.onTouchPress(sourceA, sourceB, flags, target, event);
    }
}
