package es.telritra;

/**
 * Forwards each event to ContentScreen.openFromDialog with the flag fixed at creation.
 */
final class DialogOpenListener implements n1.b_2 {
   private final boolean flagged;

   private DialogOpenListener(boolean flagged) {
      this.flagged = flagged;
   }

   public static n1.b_2 create(boolean flagged) {
      return new DialogOpenListener(flagged);
   }

   @Override
   public void H(n1.a_2 event) {
      ContentScreen.openFromDialog(this.flagged, event);
   }
}
