package es.telritra;

/**
 * Runnable that reloads the order of the captured shelf screen through loadOrder.
 */
final class ShelfRefreshTask implements Runnable {
   private final ShelfScreen screen;

   private ShelfRefreshTask(ShelfScreen screen) {
      this.screen = screen;
   }

   public static Runnable create(ShelfScreen screen) {
      return new ShelfRefreshTask(screen);
   }

   @Override
   public void run() {
      this.screen.loadOrder();
   }
}
