package es.telritra;

/**
 * Forwards a tap on the footer's first tab to TabbedMenuPanel.access$1000.
 */
final class RdOpenCallback implements n1.b_2 {
   private final TabbedMenuPanel panel;

   private RdOpenCallback(TabbedMenuPanel panel) {
      this.panel = panel;
   }

   public static n1.b_2 create(TabbedMenuPanel panel) {
      return new RdOpenCallback(panel);
   }

   @Override
   public void H(n1.a_2 event) {
      TabbedMenuPanel.access$1000(this.panel, event);
   }
}
