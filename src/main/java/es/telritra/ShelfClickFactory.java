package es.telritra;

/**
 * Click listener that forwards each event to ShelfScreen.onAction with the captured screen.
 */
final class ShelfClickFactory implements n1.b_2 {
   private final ShelfScreen screen;

   private ShelfClickFactory(ShelfScreen screen) {
      this.screen = screen;
   }

   public static n1.b_2 create(ShelfScreen screen) {
      return new ShelfClickFactory(screen);
   }

   @Override
   public void H(n1.a_2 event) {
      ShelfScreen.onAction(this.screen, event);
   }
}
