package es.telritra;

import l1.y0_2;

/**
 * Holds the previous form and hands it to the static RecipeScreen.access$5100 when run.
 */
final class DismissTask implements Runnable {
   private final y0_2 val$previousForm;

   private DismissTask(y0_2 previousForm) {
      this.val$previousForm = previousForm;
   }

   public static Runnable create(y0_2 previousForm) {
      return new DismissTask(previousForm);
   }

   @Override
   public void run() {
      RecipeScreen.access$5100(this.val$previousForm);
   }
}
