/*
 * Runnable that keeps an l1.v0_2 tabs value and passes it to MagazineView.refresh when run. Each
 * create call makes a new task.
 */
package es.telritra;

final class MagazineRefreshTask implements Runnable {
   private final l1.v0_2 tabs;

   private MagazineRefreshTask(l1.v0_2 tabs) {
      this.tabs = tabs;
   }

   public static Runnable create(l1.v0_2 tabs) {
      return new MagazineRefreshTask(tabs);
   }

   @Override
   public void run() {
      MagazineView.refresh(this.tabs);
   }
}
