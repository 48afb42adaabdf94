package es.telritra;

/**
 * Click listener that forwards each event to MagazineView.showHomePage with the captured view.
 */
final class WebHomeListener implements n1.b_2 {
   private final MagazineView view;

   private WebHomeListener(MagazineView view) {
      this.view = view;
   }

   public static n1.b_2 create(MagazineView view) {
      return new WebHomeListener(view);
   }

   @Override
   public void H(n1.a_2 event) {
      MagazineView.showHomePage(this.view, event);
   }
}
