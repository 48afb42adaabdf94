/*
 * Runnable bound to one ContentScreen whose run calls loadOrder on that screen. Each create call
 * returns a new task.
 */
package es.telritra;

final class ShelfRefreshTask implements Runnable {
   private final ContentScreen screen;

   private ShelfRefreshTask(ContentScreen screen) {
      this.screen = screen;
   }

   public static Runnable create(ContentScreen screen) {
      return new ShelfRefreshTask(screen);
   }

   @Override
   public void run() {
      this.screen.loadOrder();
   }
}
