/*
 * Thirteen values are fixed at create and passed to closeSearch before the event. The
 * recentRecipeIds list and the g0_2 array are held by reference, so entries added or replaced
 * later are what closeSearch sees. Every other field keeps pointing at the same object for the
 * life of the handler. H does no work beyond this forward.
 */
package es.telritra;

import java.util.ArrayList;
import l1.f_2;
import l1.g0_2;
import l1.m_2;
import l1.q_2;
import l1.v_2;
import n1.a_2;
import n1.b_2;

/**
 * Event handler that binds the recipe zone state and forwards it, with each event, to
 * RecipeScreen.closeSearch.
 */
final class SearchCloseListener implements b_2 {
   private final RecipeScreen owner;
   private final q_2 finalSnapshot2;
   private final q_2 finalSnapshot3;
   /**
    * Shared list that this class only passes on and never changes.
    */
   private final ArrayList recentRecipeIds;
   private final g0_2 valueCI;
   private final v_2 drmId;
   /**
    * The array is held by reference, so its elements can be replaced after create.
    */
   private final g0_2[] val$lblList;
   private final b_2 paramPanel;
   private final f_2 val$btn1;
   private final f_2 val$btn2;
   private final f_2 val$btn3;
   private final f_2 val$btn4;
   private final m_2 val$command;

   /**
    * Same-typed neighbours include two q_2, two g0_2 and four f_2. A swap still compiles, so keep
    * create, this constructor and closeSearch in one order.
    */
   private SearchCloseListener(RecipeScreen owner, q_2 finalSnapshot2, q_2 finalSnapshot3, ArrayList recentRecipeIds, g0_2 valueCI, v_2 drmId, g0_2[] lblList, b_2 paramPanel, f_2 btn1, f_2 btn2, f_2 btn3, f_2 btn4, m_2 command) {
      this.owner = owner;
      this.finalSnapshot2 = finalSnapshot2;
      this.finalSnapshot3 = finalSnapshot3;
      this.recentRecipeIds = recentRecipeIds;
      this.valueCI = valueCI;
      this.drmId = drmId;
      this.val$lblList = lblList;
      this.paramPanel = paramPanel;
      this.val$btn1 = btn1;
      this.val$btn2 = btn2;
      this.val$btn3 = btn3;
      this.val$btn4 = btn4;
      this.val$command = command;
   }

   /**
    * This is the only entry point, and its parameter order matches the constructor exactly.
    */
   public static b_2 create(RecipeScreen owner, q_2 finalSnapshot2, q_2 finalSnapshot3, ArrayList recentRecipeIds, g0_2 valueCI, v_2 drmId, g0_2[] lblList, b_2 paramPanel, f_2 btn1, f_2 btn2, f_2 btn3, f_2 btn4, m_2 command) {
      return new SearchCloseListener(owner, finalSnapshot2, finalSnapshot3, recentRecipeIds, valueCI, drmId, lblList, paramPanel, btn1, btn2, btn3, btn4, command);
   }

   @Override
   public void H(a_2 event) {
      RecipeScreen.closeSearch(this.owner, this.finalSnapshot2, this.finalSnapshot3, this.recentRecipeIds, this.valueCI, this.drmId, this.val$lblList, this.paramPanel, this.val$btn1, this.val$btn2, this.val$btn3, this.val$btn4, this.val$command, event);
   }
}
