package es.telritra;

/**
 * Runnable that resets the captured view's tap count through PageImageView.resetTapCount when it runs.
 */
final class TapCountResetTask implements Runnable {
   private final PageImageView view;

   private TapCountResetTask(PageImageView view) {
      this.view = view;
   }

   public static java.lang.Runnable create(PageImageView view) {
      return new TapCountResetTask(view);
   }

   @Override
   public void run() {
      PageImageView.resetTapCount(this.view);
   }
}
