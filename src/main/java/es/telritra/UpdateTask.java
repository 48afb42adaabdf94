package es.telritra;

import l1.d1_2;
import l1.f_2;

/**
 * No owner is captured. The static ShelfScreen.access$3500 receives only the item and the image.
 */
final class UpdateTask implements Runnable {
   private final f_2 brandItem;
   private final d1_2 img;

   private UpdateTask(f_2 brandItem, d1_2 img) {
      this.brandItem = brandItem;
      this.img = img;
   }

   public static Runnable create(f_2 brandItem, d1_2 img) {
      return new UpdateTask(brandItem, img);
   }

   @Override
   public void run() {
      ShelfScreen.access$3500(this.brandItem, this.img);
   }
}
