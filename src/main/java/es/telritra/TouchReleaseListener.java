/*
 * Forwards each H event to AppUtils.onTouchRelease with a captured Boolean array and target. The
 * array is shared by reference with its creator, so writes to it carry over between events.
 */
package es.telritra;

final class TouchReleaseListener implements n1.b_2 {
  private final Boolean[] flags;
  private final l1.y_2 target;

  private TouchReleaseListener(Boolean[] flags, l1.y_2 target) {
    this.flags = flags;
    this.target = target;
  }

  public static n1.b_2 create(Boolean[] flags, l1.y_2 target) {
    return new TouchReleaseListener(flags, target);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    AppUtils.onTouchRelease(flags, target, actionEvent);
  }
}
