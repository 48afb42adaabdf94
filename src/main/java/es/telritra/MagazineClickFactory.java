package es.telritra;

/**
 * Click listener that forwards each event to MagazineView.onAction with the captured view.
 */
final class MagazineClickFactory implements n1.b_2 {
   private final MagazineView view;

   private MagazineClickFactory(MagazineView view) {
      this.view = view;
   }

   public static n1.b_2 create(MagazineView view) {
      return new MagazineClickFactory(view);
   }

   @Override
   public void H(n1.a_2 event) {
      MagazineView.onAction(this.view, event);
   }
}
