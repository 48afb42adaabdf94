/*
 * Runnable that captures a PlanesForm, an e_2 callback and a q_2 root panel. When run, it forwards
 * them to PlanesForm.access$1200, so scheduling it only defers that call.
 */
package es.telritra;

import j0.e_2;
import l1.q_2;

final class DeferredLoadTask2 implements Runnable {
   private final PlanesForm owner;
   private final e_2 callback;
   private final q_2 rootPanel;

   private DeferredLoadTask2(PlanesForm owner, e_2 callback, q_2 rootPanel) {
      this.owner = owner;
      this.callback = callback;
      this.rootPanel = rootPanel;
   }

   public static Runnable create(PlanesForm owner, e_2 callback, q_2 rootPanel) {
      return new DeferredLoadTask2(owner, callback, rootPanel);
   }

   @Override
   public void run() {
      PlanesForm.access$1200(this.owner, this.callback, this.rootPanel);
   }
}
