/*
 * Event handler that fixes an owning RecipeScreen and thirteen other values when it is created:
 * three lists, a snapshot, a q_2 orientation, page items, a page indicator, an apply control, a
 * b_2 named orientationPanel and four f_2 controls. It forwards all of them, with each event, to
 * RecipeScreen.access$2300. The lists are held by reference, so entries changed after create are
 * what that method sees.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.List;
import l1.f_2;
import l1.g0_2;
import l1.q_2;
import l1.v_2;
import n1.a_2;
import n1.b_2;

final class ChainCallback implements b_2 {
   private final RecipeScreen owner;
   private final List finalSC1;
   private final List finalSC2;
   private final List finalSC3;
   private final g0_2 finalSnapshot3;
   private final q_2 orientation;
   private final ArrayList pageItems;
   private final v_2 pageIndicator;
   private final g0_2 btnApply;
   private final b_2 val$orientationPanel;
   private final f_2 f1;
   private final f_2 f2;
   private final f_2 f3;
   private final f_2 f4;

   /**
    * Several neighbours share a type: three List, two g0_2 and four f_2. A swap among them still
    * compiles, so create, this constructor and access$2300 must keep one order.
    */
   private ChainCallback(RecipeScreen owner, List finalSC1, List finalSC2, List finalSC3, g0_2 finalSnapshot3, q_2 orientation, ArrayList pageItems, v_2 pageIndicator, g0_2 btnApply, b_2 orientationPanel, f_2 f1, f_2 f2, f_2 f3, f_2 f4) {
      this.owner = owner;
      this.finalSC1 = finalSC1;
      this.finalSC2 = finalSC2;
      this.finalSC3 = finalSC3;
      this.finalSnapshot3 = finalSnapshot3;
      this.orientation = orientation;
      this.pageItems = pageItems;
      this.pageIndicator = pageIndicator;
      this.btnApply = btnApply;
      this.val$orientationPanel = orientationPanel;
      this.f1 = f1;
      this.f2 = f2;
      this.f3 = f3;
      this.f4 = f4;
   }

   public static b_2 create(RecipeScreen owner, List finalSC1, List finalSC2, List finalSC3, g0_2 finalSnapshot3, q_2 orientation, ArrayList pageItems, v_2 pageIndicator, g0_2 btnApply, b_2 orientationPanel, f_2 f1, f_2 f2, f_2 f3, f_2 f4) {
      return new ChainCallback(owner, finalSC1, finalSC2, finalSC3, finalSnapshot3, orientation, pageItems, pageIndicator, btnApply, orientationPanel, f1, f2, f3, f4);
   }

   @Override
   public void H(a_2 event) {
      RecipeScreen.access$2300(this.owner, this.finalSC1, this.finalSC2, this.finalSC3, this.finalSnapshot3, this.orientation, this.pageItems, this.pageIndicator, this.btnApply, this.val$orientationPanel, this.f1, this.f2, this.f3, this.f4, event);
   }
}
