package es.telritra;

import l1.y0_2;

/**
 * Holds the search field and hands it to the static RecipeScreen.clearSearchField when run.
 */
final class DismissTask implements Runnable {
   private final y0_2 field;

   private DismissTask(y0_2 field) {
      this.field = field;
   }

   public static Runnable create(y0_2 field) {
      return new DismissTask(field);
   }

   @Override
   public void run() {
      RecipeScreen.clearSearchField(this.field);
   }
}
