package es.telritra;

/**
 * Defers MagazineHomeScreen.access$1500 on the captured owner screen.
 */
final class LoaderTask implements Runnable {
   private final MagazineHomeScreen owner;

   private LoaderTask(MagazineHomeScreen owner) {
      this.owner = owner;
   }

   public static Runnable create(MagazineHomeScreen owner) {
      return new LoaderTask(owner);
   }

   @Override
   public void run() {
      MagazineHomeScreen.access$1500(this.owner);
   }
}
