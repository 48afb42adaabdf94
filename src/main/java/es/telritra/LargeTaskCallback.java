/*
 * Event handler that captures the state of a RecipeScreen edit view and forwards it, with each
 * event, to RecipeScreen.access$1900. That state is a boolean array, a command index, the command
 * and param lists, several panels, a nested b_2 handler and five f_2 buttons. The array and the
 * lists are held by reference, so values written into them later are seen when H fires. The
 * command index is copied at create and does not follow later changes.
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

final class LargeTaskCallback implements b_2 {
   private final RecipeScreen owner;
   /**
    * Because this is a final array and not a boolean, its element can still be changed after
    * create, and the new value is read on each event.
    */
   private final boolean[] editOpen;
   /**
    * This is a copy taken at create; every event passes the index as it was then.
    */
   private final int val$currentCommandIndex;
   private final q_2 image;
   private final List commands;
   private final List params;
   private final q_2 valueCI;
   private final ArrayList viewEvent;
   private final g0_2 val$namePanel;
   private final v_2 drmId;
   private final g0_2 val$bcPanel;
   private final b_2 paramPanel;
   private final f_2 btnApply;
   private final f_2 btnClear;
   private final f_2 btnSave;
   private final f_2 btnTest;
   private final f_2 btnFeedback;
   private final q_2 val$editPanel;

   /**
    * Same-typed neighbours include three q_2, two List, two g0_2 and five f_2. A swap still
    * compiles, so create, this constructor and access$1900 must share one order.
    */
   private LargeTaskCallback(RecipeScreen owner, boolean[] editOpen, int currentCommandIndex, q_2 image, List commands, List params, q_2 valueCI, ArrayList viewEvent, g0_2 namePanel, v_2 drmId, g0_2 bcPanel, b_2 paramPanel, f_2 btnApply, f_2 btnClear, f_2 btnSave, f_2 btnTest, f_2 btnFeedback, q_2 editPanel) {
      this.owner = owner;
      this.editOpen = editOpen;
      this.val$currentCommandIndex = currentCommandIndex;
      this.image = image;
      this.commands = commands;
      this.params = params;
      this.valueCI = valueCI;
      this.viewEvent = viewEvent;
      this.val$namePanel = namePanel;
      this.drmId = drmId;
      this.val$bcPanel = bcPanel;
      this.paramPanel = paramPanel;
      this.btnApply = btnApply;
      this.btnClear = btnClear;
      this.btnSave = btnSave;
      this.btnTest = btnTest;
      this.btnFeedback = btnFeedback;
      this.val$editPanel = editPanel;
   }

   public static b_2 create(RecipeScreen owner, boolean[] editOpen, int currentCommandIndex, q_2 image, List commands, List params, q_2 valueCI, ArrayList viewEvent, g0_2 namePanel, v_2 drmId, g0_2 bcPanel, b_2 paramPanel, f_2 btnApply, f_2 btnClear, f_2 btnSave, f_2 btnTest, f_2 btnFeedback, q_2 editPanel) {
      return new LargeTaskCallback(owner, editOpen, currentCommandIndex, image, commands, params, valueCI, viewEvent, namePanel, drmId, bcPanel, paramPanel, btnApply, btnClear, btnSave, btnTest, btnFeedback, editPanel);
   }

   @Override
   public void H(a_2 event) {
      RecipeScreen.access$1900(this.owner, this.editOpen, this.val$currentCommandIndex, this.image, this.commands, this.params, this.valueCI, this.viewEvent, this.val$namePanel, this.drmId, this.val$bcPanel, this.paramPanel, this.btnApply, this.btnClear, this.btnSave, this.btnTest, this.btnFeedback, this.val$editPanel, event);
   }
}
