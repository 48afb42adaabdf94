package es.telritra;

/**
 * Forwards a tap on the footer's first tab to TabbedMenuPanel.openMagazinesTab.
 */
final class MagazinesTabListener implements n1.b_2 {
   private final TabbedMenuPanel panel;

   private MagazinesTabListener(TabbedMenuPanel panel) {
      this.panel = panel;
   }

   public static n1.b_2 create(TabbedMenuPanel panel) {
      return new MagazinesTabListener(panel);
   }

   @Override
   public void H(n1.a_2 event) {
      TabbedMenuPanel.openMagazinesTab(this.panel, event);
   }
}
