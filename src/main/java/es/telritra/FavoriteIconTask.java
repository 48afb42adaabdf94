/*
 * Defers a call to RecipeScreen.showFavorite. A RecipeScreen, a page index, two strings, an image
 * source and a button are captured at creation and replayed on every run.
 */
package es.telritra;

import ui.Button;
import ui.ImageSource;

final class FavoriteIconTask implements Runnable {
   private final RecipeScreen owner;
   private final int pageIndex;
   private final String key;
   private final String name;
   private final ImageSource options;
   private final Button listener;

   private FavoriteIconTask(RecipeScreen owner, int pageIndex, String key, String name, ImageSource options, Button listener) {
      this.owner = owner;
      this.pageIndex = pageIndex;
      this.key = key;
      this.name = name;
      this.options = options;
      this.listener = listener;
   }

   /**
    * Nothing is validated here, so a negative or out-of-range pageIndex reaches the callee
    * unchanged.
    */
   public static Runnable create(RecipeScreen owner, int pageIndex, String key, String name, ImageSource options, Button listener) {
      return new FavoriteIconTask(owner, pageIndex, key, name, options, listener);
   }

   @Override
   public void run() {
      // key is passed before name, and since both are Strings, swapping them would compile without
      // complaint.
      RecipeScreen.showFavorite(this.owner, this.pageIndex, this.key, this.name, this.options, this.listener);
   }
}
