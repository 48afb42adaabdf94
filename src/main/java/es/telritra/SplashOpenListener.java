package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Binds a shelf index and the flagged mark to an event handler. Each event is passed on with them to
 * ContentScreen.openFromSplash.
 */
final class SplashOpenListener implements b_2 {
   private final ContentScreen owner;
   private final int index;
   private final boolean flagged;

   private SplashOpenListener(ContentScreen owner, int index, boolean flagged) {
      this.owner = owner;
      this.index = index;
      this.flagged = flagged;
   }

   public static b_2 create(ContentScreen owner, int index, boolean flagged) {
      return new SplashOpenListener(owner, index, flagged);
   }

   @Override
   public void H(a_2 event) {
      ContentScreen.openFromSplash(this.owner, this.index, this.flagged, event);
   }
}
