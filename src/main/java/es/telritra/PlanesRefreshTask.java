package es.telritra;

/**
 * Runnable that starts editing the captured search field through PlanesForm.startEditing.
 */
final class PlanesRefreshTask implements Runnable {
   private final l1.y0_2 form;

   private PlanesRefreshTask(l1.y0_2 form) {
      this.form = form;
   }

   public static Runnable create(l1.y0_2 form) {
      return new PlanesRefreshTask(form);
   }

   @Override
   public void run() {
      PlanesForm.startEditing(this.form);
   }
}
