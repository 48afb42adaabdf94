/*
 * Runnable that keeps one screen reference and, each time it runs, passes that reference to the
 * static onSlideTimer without storing or computing anything else.
 */
package es.telritra;

/**
 * Defers MagazineHomeScreen.onSlideTimer on the captured owner screen.
 */
final class SlideTimerTask implements Runnable {
   private final MagazineHomeScreen owner;

   private SlideTimerTask(MagazineHomeScreen owner) {
      this.owner = owner;
   }

   public static Runnable create(MagazineHomeScreen owner) {
      return new SlideTimerTask(owner);
   }

   @Override
   public void run() {
      MagazineHomeScreen.onSlideTimer(this.owner);
   }
}
