/*
 * Forwards each action event to the static MagazineHomeScreen.onManageTabClick, together with the
 * MagazineHomeScreen given at creation.
 */
package es.telritra;

import events.ActionEvent;
import events.ActionHandler;

final class OwnerCallback implements ActionHandler {
   private final MagazineHomeScreen owner;

   private OwnerCallback(MagazineHomeScreen owner) {
      this.owner = owner;
   }

   public static ActionHandler create(MagazineHomeScreen owner) {
      return new OwnerCallback(owner);
   }

   @Override
   public void handle(ActionEvent event) {
      MagazineHomeScreen.onManageTabClick(this.owner, event);
   }
}
