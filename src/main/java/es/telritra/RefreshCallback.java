/*
 * Event handler that holds only a PlanesForm and forwards it, with each event, to
 * PlanesForm.access$7800. It keeps no other state.
 */
package es.telritra;

import n1.a_2;
import n1.b_2;

final class RefreshCallback implements b_2 {
   private final PlanesForm owner;

   private RefreshCallback(PlanesForm owner) {
      this.owner = owner;
   }

   public static b_2 create(PlanesForm owner) {
      return new RefreshCallback(owner);
   }

   @Override
   public void H(a_2 event) {
      PlanesForm.access$7800(this.owner, event);
   }
}
