/*
 * Runnable whose run calls BookmarksPanel.refresh. It holds no state, so create returns the same
 * shared instance every time.
 */
package es.telritra;

final class BookmarksRefreshTask implements Runnable {
   private static final BookmarksRefreshTask INSTANCE = new BookmarksRefreshTask();

   public static Runnable create() {
      return INSTANCE;
   }

   @Override
   public void run() {
      BookmarksPanel.refresh();
   }

   private BookmarksRefreshTask() {
   }
}
