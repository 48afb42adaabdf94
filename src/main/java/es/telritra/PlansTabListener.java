package es.telritra;

/**
 * Forwards a tap on the footer's second tab to TabbedMenuPanel.openPlansTab.
 */
final class PlansTabListener implements n1.b_2 {
   private final TabbedMenuPanel panel;

   private PlansTabListener(TabbedMenuPanel panel) {
      this.panel = panel;
   }

   public static n1.b_2 create(TabbedMenuPanel panel) {
      return new PlansTabListener(panel);
   }

   @Override
   public void H(n1.a_2 event) {
      TabbedMenuPanel.openPlansTab(this.panel, event);
   }
}
