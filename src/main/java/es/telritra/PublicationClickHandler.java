/*
 * Lets each cover pass its own publication details to one shared handler: the listener keeps them
 * from creation and adds the tap event when it fires.
 */
package es.telritra;

/**
 * Forwards a tap on a publication cover, with its folder, row and name, to
 * PublicacionesScreen.openPublication.
 */
final class PublicationClickHandler implements n1.b_2 {
   private final PublicacionesScreen screen;
   private final String folder;
   private final int index;
   private final String name;

   private PublicationClickHandler(PublicacionesScreen screen, String folder, int index, String name) {
      this.screen = screen;
      this.folder = folder;
      this.index = index;
      this.name = name;
   }

   public static n1.b_2 create(PublicacionesScreen screen, String folder, int index, String name) {
      return new PublicationClickHandler(screen, folder, index, name);
   }

   @Override
   public void H(n1.a_2 event) {
      // The event goes last, after the three values fixed at creation, so every tap on this cover
      // sends the same details.
      PublicacionesScreen.openPublication(this.screen, this.folder, this.index, this.name, event);
   }
}
