/*
 * Packs a z1.m_2 callback into a Runnable, so AccessChecker.deliverEmpty can be run later by
 * whatever executes it.
 */
package es.telritra;

/**
 * Runs AccessChecker.deliverEmpty with the captured callback.
 */
final class EmptyMessageTask implements Runnable {
   private final z1.m_2 callback;

   private EmptyMessageTask(z1.m_2 callback) {
      this.callback = callback;
   }

   public static Runnable create(z1.m_2 callback) {
      return new EmptyMessageTask(callback);
   }

   @Override
   public void run() {
      AccessChecker.deliverEmpty(this.callback);
   }
}
