/*
 * Runnable that captures a PortalLoader, two l1.q_2 panels and four l1.f_2 buttons, and passes
 * them to PortalLoader.loadPortal when run. Arguments of the same type are told apart only by
 * position, so create, the constructor and run must keep panel1, panel2 and button1 to button4 in
 * the same order.
 */
package es.telritra;

final class PortalLoadTask implements Runnable {
   private final PortalLoader loader;
   private final l1.q_2 panel1;
   private final l1.q_2 panel2;
   private final l1.f_2 button1;
   private final l1.f_2 button2;
   private final l1.f_2 button3;
   private final l1.f_2 button4;

   private PortalLoadTask(PortalLoader loader, l1.q_2 panel1, l1.q_2 panel2, l1.f_2 button1, l1.f_2 button2, l1.f_2 button3, l1.f_2 button4) {
      this.loader = loader;
      this.panel1 = panel1;
      this.panel2 = panel2;
      this.button1 = button1;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
   }

   public static Runnable create(PortalLoader loader, l1.q_2 panel1, l1.q_2 panel2, l1.f_2 button1, l1.f_2 button2, l1.f_2 button3, l1.f_2 button4) {
      return new PortalLoadTask(loader, panel1, panel2, button1, button2, button3, button4);
   }

   @Override
   public void run() {
      PortalLoader.loadPortal(this.loader, this.panel1, this.panel2, this.button1, this.button2, this.button3, this.button4);
   }
}
