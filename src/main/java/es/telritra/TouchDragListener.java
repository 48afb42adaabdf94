/*
 * Forwards each H event, with two int arrays and an l1.y_2 captured at creation, to the static
 * AppUtils.onTouchDrag. The arrays are stored, not copied, so any writes to them stay visible
 * across calls and to their creator.
 */
package es.telritra;

final class TouchDragListener implements n1.b_2 {
  private final int[] first;
  private final int[] second;
  private final l1.y_2 owner;

  private TouchDragListener(int[] first, int[] second, l1.y_2 owner) {
    this.first = first;
    this.second = second;
    this.owner = owner;
  }

  public static n1.b_2 create(int[] first, int[] second, l1.y_2 owner) {
    return new TouchDragListener(first, second, owner);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    AppUtils.onTouchDrag(first, second, owner, actionEvent);
  }
}
