package es.telritra;

import l1.q_2;
import l1.v0_2;

/**
 * Captures a source and a target panel so that PanHandler.closeView can run later with the
 * references fixed at creation.
 */
final class PanCloseTask implements Runnable {
   private final PanHandler owner;
   private final q_2 val$source;
   private final v0_2 val$targetPanel;

   private PanCloseTask(PanHandler owner, q_2 source, v0_2 targetPanel) {
      this.owner = owner;
      this.val$source = source;
      this.val$targetPanel = targetPanel;
   }

   public static Runnable create(PanHandler owner, q_2 source, v0_2 targetPanel) {
      return new PanCloseTask(owner, source, targetPanel);
   }

   @Override
   public void run() {
      PanHandler.closeView(this.owner, this.val$source, this.val$targetPanel);
   }
}
