package es.telritra;

/**
 * Runnable that refreshes the captured form through PlanesForm.refresh.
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
      PlanesForm.refresh(this.form);
   }
}
