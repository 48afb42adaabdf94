/*
 * Stateless singleton Runnable whose run calls WebCloser.openReader. getInstance returns the same
 * shared object on every call.
 */
package es.telritra;

final class ReaderRebuildTask implements Runnable {
   private static final ReaderRebuildTask instance = new ReaderRebuildTask();

   public static Runnable getInstance() {
      return instance;
   }

   @Override
   public void run() {
      WebCloser.openReader();
   }

   private ReaderRebuildTask() {
   }
}
