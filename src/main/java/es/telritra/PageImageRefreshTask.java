package es.telritra;

/**
 * Runnable that refreshes the captured view through ScreenItem.refresh when it runs.
 */
final class PageImageRefreshTask implements Runnable {
   private final ScreenItem view;

   private PageImageRefreshTask(ScreenItem view) {
      this.view = view;
   }

   public static java.lang.Runnable create(ScreenItem view) {
      return new PageImageRefreshTask(view);
   }

   @Override
   public void run() {
      ScreenItem.refresh(this.view);
   }
}
