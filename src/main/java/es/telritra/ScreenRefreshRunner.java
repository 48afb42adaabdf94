package es.telritra;

/**
 * Defers PopupHotspot.lambda$refreshPlanScreen$7 for the target captured at creation.
 */
final class ScreenRefreshRunner implements Runnable {
  private final PopupHotspot target;

  private ScreenRefreshRunner(PopupHotspot target) {
    this.target = target;
  }

  public static Runnable create(PopupHotspot target) {
    return new ScreenRefreshRunner(target);
  }

  @Override
  public void run() {
    PopupHotspot.lambda$refreshPlanScreen$7(this.target);
  }
}
