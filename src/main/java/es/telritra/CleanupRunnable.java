package es.telritra;

/**
 * Holds no state; instance() always returns the same object.
 */
final class CleanupRunnable implements Runnable {
   private static final
   CleanupRunnable instance = new CleanupRunnable();

   public static
   Runnable instance() {
      return CleanupRunnable.instance;
   }

   @Override
   public
   void run() {
      ClickableImageView.lambda$_tstopWorker$1();
   }

   private
   CleanupRunnable() {
      ;
   }
}
