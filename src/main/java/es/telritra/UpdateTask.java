package es.telritra;


/**
 * No owner is captured. The static ContentScreen.applyCover receives only the item and the image.
 */
final class UpdateTask implements Runnable {
   private final ui.Button brandItem;
   private final ui.RemoteImage img;

   private UpdateTask(ui.Button brandItem, ui.RemoteImage img) {
      this.brandItem = brandItem;
      this.img = img;
   }

   public static Runnable create(ui.Button brandItem, ui.RemoteImage img) {
      return new UpdateTask(brandItem, img);
   }

   @Override
   public void run() {
      ContentScreen.applyCover(this.brandItem, this.img);
   }
}
