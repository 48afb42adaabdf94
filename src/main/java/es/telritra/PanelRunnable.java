/*
 * Defers a call to PortalLoader.access$2900. create only captures the loader, the j0.j_2 array and
 * three l1.q_2 containers, and nothing happens until run is executed. The array is held by
 * reference, so changes made to it before run are seen by the call.
 */
package es.telritra;

final class PanelRunnable implements Runnable {
   private final PortalLoader module;
   private final j0.j_2[] items;
   private final l1.q_2 iconLabel;
   private final l1.q_2 image;
   private final l1.q_2 panel;

   private PanelRunnable(PortalLoader module, j0.j_2[] items, l1.q_2 iconLabel, l1.q_2 image, l1.q_2 panel) {
      this.module = module;
      this.items = items;
      this.iconLabel = iconLabel;
      this.image = image;
      this.panel = panel;
   }

   public static Runnable create(PortalLoader module, j0.j_2[] items, l1.q_2 iconLabel, l1.q_2 image, l1.q_2 panel) {
      return new PanelRunnable(module, items, iconLabel, image, panel);
   }

   @Override
   public void run() {
      PortalLoader.access$2900(this.module, this.items, this.iconLabel, this.image, this.panel);
   }
}
