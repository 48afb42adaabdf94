package es.telritra;

/**
 * Defers PageImageView.lambda$refreshPlanScreen$7 for the target captured at creation.
 */
final class ScreenRefreshRunner implements Runnable {
  private final PageImageView target;

  private ScreenRefreshRunner(PageImageView target) {
    this.target = target;
  }

  public static Runnable create(PageImageView target) {
    return new ScreenRefreshRunner(target);
  }

  @Override
  public void run() {
    PageImageView.lambda$refreshPlanScreen$7(this.target);
  }
}
