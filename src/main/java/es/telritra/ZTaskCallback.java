/*
 * Event handler that fixes a target index and a direction flag at creation and forwards them, with
 * the owning MagazinePage and each event, to MagazinePage.access$1900. Both values are copies, so
 * later changes in the caller are not seen.
 */
package es.telritra;

import n1.a_2;
import n1.b_2;

final class ZTaskCallback implements b_2 {
   private final MagazinePage owner;
   private final int val$newIndex;
   private final boolean val$isForward;

   private ZTaskCallback(MagazinePage owner, int newIndex, boolean isForward) {
      this.owner = owner;
      this.val$newIndex = newIndex;
      this.val$isForward = isForward;
   }

   public static b_2 create(MagazinePage owner, int newIndex, boolean isForward) {
      return new ZTaskCallback(owner, newIndex, isForward);
   }

   @Override
   public void H(a_2 event) {
      MagazinePage.access$1900(this.owner, this.val$newIndex, this.val$isForward, event);
   }
}
