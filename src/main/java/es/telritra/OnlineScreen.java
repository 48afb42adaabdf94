/*
 * Builds a screen with a styled header over a content area holding an l1.d_2 component, and the
 * constructor runs buildLayout once.
 */
package es.telritra;

public class OnlineScreen extends TabbedMenuPanel {
   public OnlineScreen() {
      super(2);
      this.buildLayout();
   }

   private void buildLayout() {
      this.m6("SideMenu");
      if (AppState.touchMarker) {
         AppUtils.setupListeners(this);
      }

      l1.n_2 menuBox = new l1.q_2(new q1.b_2(1));
      l1.q_2 header = new l1.q_2(new q1.a_2(2));
      header.m6("FondoPortalAzul");
      header.m1().E1((byte)1);
      header.m1().D1(5);
      menuBox.m1().E1((byte)1);
      menuBox.m1().D1(2);
      header.Q6("Center", menuBox);
      // l1.i_2.x() is checked first, so l1.i_2.n() is only called when it is false.
      if (!l1.i_2.x() && l1.i_2.n().equals("ios")) {
         header.m1().l1((byte)1);
         header.m1().k1(5);
      }

      l1.d_2 browser = new l1.d_2();
      l1.q_2 content = new l1.q_2(new q1.a_2());
      content.Q6("Center", browser);
      (new ShareMenuBuilder(1)).build(this, (l1.q_2)null, header, content, true);
      this.Q6("North", header).Q6("Center", content);
      this.b5();
   }
}
