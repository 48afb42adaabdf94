package es.telritra;

/**
 * Forwards each event to ContentScreen.openFromDialog with the flag fixed at creation.
 */
final class EnabledCallback implements n1.b_2 {
   private final boolean enabled;

   private EnabledCallback(boolean enabled) {
      this.enabled = enabled;
   }

   public static n1.b_2 create(boolean enabled) {
      return new EnabledCallback(enabled);
   }

   @Override
   public void H(n1.a_2 event) {
      ContentScreen.openFromDialog(this.enabled, event);
   }
}
