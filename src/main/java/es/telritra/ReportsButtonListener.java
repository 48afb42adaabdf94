package es.telritra;

/**
 * Click listener that forwards each event to ContentScreen.openReports with the captured screen.
 */
final class ReportsButtonListener implements n1.b_2 {
   private final ContentScreen screen;

   private ReportsButtonListener(ContentScreen screen) {
      this.screen = screen;
   }

   public static n1.b_2 create(ContentScreen screen) {
      return new ReportsButtonListener(screen);
   }

   @Override
   public void H(n1.a_2 event) {
      ContentScreen.openReports(this.screen, event);
   }
}
