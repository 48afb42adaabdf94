/*
 * Packages a tap-count reset as a Runnable that can be queued and run later; each run repeats the
 * reset on the same view.
 */
package es.telritra;

/**
 * Defers PageImageView.popupResetTapCount for the target captured at creation.
 */
final class PopupTapCountResetTask implements Runnable {
  private final PageImageView target;

  private PopupTapCountResetTask(PageImageView target) {
    this.target = target;
  }

  public static Runnable create(PageImageView target) {
    return new PopupTapCountResetTask(target);
  }

  @Override
  public void run() {
    PageImageView.popupResetTapCount(this.target);
  }
}
