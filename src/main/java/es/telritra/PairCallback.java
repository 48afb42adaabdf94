/*
 * On each action event, calls PortalLoader.access$1200 with the PortalLoader and two panels
 * captured at creation, followed by the event.
 */
package es.telritra;

import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

final class PairCallback implements ActionHandler {
   private final PortalLoader owner;
   private final Panel first;
   private final Panel second;

   private PairCallback(PortalLoader owner, Panel first, Panel second) {
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   public static ActionHandler create(PortalLoader owner, Panel first, Panel second) {
      return new PairCallback(owner, first, second);
   }

   @Override
   public void handle(ActionEvent event) {
      // Both arguments are Panels, so first must stay ahead of second, and a swap would compile
      // without error.
      PortalLoader.access$1200(this.owner, this.first, this.second, event);
   }
}
