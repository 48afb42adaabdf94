package es.telritra;

/**
 * Defers ScreenItem.lambda$refreshPlanScreen$7 for the target captured at creation.
 */
final class ScreenRefreshRunner implements Runnable {
  private final ScreenItem target;

  private ScreenRefreshRunner(ScreenItem target) {
    this.target = target;
  }

  public static Runnable create(ScreenItem target) {
    return new ScreenRefreshRunner(target);
  }

  @Override
  public void run() {
    ScreenItem.lambda$refreshPlanScreen$7(this.target);
  }
}
