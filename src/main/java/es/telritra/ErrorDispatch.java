package es.telritra;

import n1.a_2;
import n1.b_2;

/**
 * Binds a shelf index and a dismiss flag to an event handler. Each event is passed on with them to
 * ContentScreen.openFromSplash.
 */
final class ErrorDispatch implements b_2 {
   private final ContentScreen owner;
   private final int index;
   private final boolean isDismiss;

   private ErrorDispatch(ContentScreen owner, int index, boolean isDismiss) {
      this.owner = owner;
      this.index = index;
      this.isDismiss = isDismiss;
   }

   public static b_2 create(ContentScreen owner, int index, boolean isDismiss) {
      return new ErrorDispatch(owner, index, isDismiss);
   }

   @Override
   public void H(a_2 event) {
      ContentScreen.openFromSplash(this.owner, this.index, this.isDismiss, event);
   }
}
