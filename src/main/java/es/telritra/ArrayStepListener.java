/*
 * Relays each scroll change, new and old coordinates, to MagazineCoverPanel.onPositionChanged
 * along with a captured Integer array.
 */
package es.telritra;

final class ArrayStepListener implements events.ScrollListener {
    /**
     * Stored by reference, so every scroll event passes the same array object.
     */
    private final Integer[] values;

    private ArrayStepListener(Integer[] values) {
        this.values = values;
    }

    public static events.ScrollListener createListener(Integer[] values) {
        return new ArrayStepListener(values);
    }

    @Override
    public void scrollChanged(int x, int y, int oldX, int oldY) {
        MagazineCoverPanel.onPositionChanged(this.values, x, y, oldX, oldY);
    }
}
