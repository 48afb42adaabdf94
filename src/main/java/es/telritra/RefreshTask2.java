/*
 * Runnable that captures a PlanesForm, an e_2 callback and a q_2 named mosaic, and forwards them
 * to PlanesForm.access$1400 when run. It has the same shape as DeferredLoadTask2, which targets
 * access$1200 instead.
 */
package es.telritra;

import j0.e_2;
import l1.q_2;

final class RefreshTask2 implements Runnable {
   private final PlanesForm owner;
   private final e_2 this$0$callback;
   private final q_2 mosaic;

   private RefreshTask2(PlanesForm owner, e_2 callback, q_2 mosaic) {
      this.owner = owner;
      this.this$0$callback = callback;
      this.mosaic = mosaic;
   }

   public static Runnable create(PlanesForm owner, e_2 callback, q_2 mosaic) {
      return new RefreshTask2(owner, callback, mosaic);
   }

   @Override
   public void run() {
      PlanesForm.access$1400(this.owner, this.this$0$callback, this.mosaic);
   }
}
