/*
 * Each time it runs, calls PortalLoader.access$3900 on the PortalLoader it was created with.
 */
package es.telritra;

final class CloseTask implements Runnable {
   private final PortalLoader owner;

   private CloseTask(PortalLoader owner) {
      this.owner = owner;
   }

   public static Runnable create(PortalLoader owner) {
      return new CloseTask(owner);
   }

   @Override
   public void run() {
      PortalLoader.access$3900(this.owner);
   }
}
