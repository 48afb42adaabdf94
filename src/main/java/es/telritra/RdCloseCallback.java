package es.telritra;

/**
 * Forwards a tap on the footer's second tab to TabbedMenuPanel.access$1100.
 */
final class RdCloseCallback implements n1.b_2 {
   private final TabbedMenuPanel panel;

   private RdCloseCallback(TabbedMenuPanel panel) {
      this.panel = panel;
   }

   public static n1.b_2 create(TabbedMenuPanel panel) {
      return new RdCloseCallback(panel);
   }

   @Override
   public void H(n1.a_2 event) {
      TabbedMenuPanel.access$1100(this.panel, event);
   }
}
