/*
 * Defers MagazineView.access$1200 with a captured l1.v0_2 and container. Nothing happens until run
 * is executed, and each run repeats the same call.
 */
package es.telritra;

final class ViewRunnable2 implements Runnable {
   private final l1.v0_2 tabs;
   private final l1.q_2 container;

   private ViewRunnable2(l1.v0_2 tabs, l1.q_2 container) {
      this.tabs = tabs;
      this.container = container;
   }

   public static Runnable create(l1.v0_2 tabs, l1.q_2 container) {
      return new ViewRunnable2(tabs, container);
   }

   @Override
   public void run() {
      MagazineView.access$1200(this.tabs, this.container);
   }
}
