/*
 * Holds one MagazineHomeScreen and passes it with each H event to the static
 * MagazineHomeScreen.onAction. Each create call builds a new holder.
 */
package es.telritra;

final class HomeClickFactory implements n1.b_2 {
   private final MagazineHomeScreen screen;

   private HomeClickFactory(MagazineHomeScreen screen) {
      this.screen = screen;
   }

   public static n1.b_2 create(MagazineHomeScreen screen) {
      return new HomeClickFactory(screen);
   }

   @Override
   public void H(n1.a_2 event) {
      MagazineHomeScreen.onAction(this.screen, event);
   }
}
