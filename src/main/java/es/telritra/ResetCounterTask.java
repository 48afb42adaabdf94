package es.telritra;

/**
 * Stateless, so one shared instance serves every getInstance call.
 */
final class ResetCounterTask implements Runnable {
   private static final ResetCounterTask instance = new ResetCounterTask();

   public static Runnable getInstance() {
      return instance;
   }

   @Override
   public void run() {
      WebCloser.access$1000();
   }

   private ResetCounterTask() {
   }
}
