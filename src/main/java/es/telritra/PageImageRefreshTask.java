package es.telritra;

/**
 * Runnable that refreshes the captured view through PageImageView.refresh when it runs.
 */
final class PageImageRefreshTask implements Runnable {
   private final PageImageView view;

   private PageImageRefreshTask(PageImageView view) {
      this.view = view;
   }

   public static java.lang.Runnable create(PageImageView view) {
      return new PageImageRefreshTask(view);
   }

   @Override
   public void run() {
      PageImageView.refresh(this.view);
   }
}
