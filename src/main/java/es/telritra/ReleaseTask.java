/*
 * Runs PortalLoader.access$3800 on the PortalLoader given at creation, whereas CloseTask calls
 * access$3900 on the same type.
 */
package es.telritra;

final class ReleaseTask implements Runnable {
   private final PortalLoader owner;

   private ReleaseTask(PortalLoader owner) {
      this.owner = owner;
   }

   public static Runnable create(PortalLoader owner) {
      return new ReleaseTask(owner);
   }

   @Override
   public void run() {
      PortalLoader.access$3800(this.owner);
   }
}
