package es.telritra;

import ui.Command;
import events.ActionEvent;
import events.ActionHandler;

/**
 * Handler that pairs a Command with DocumentItem. Every event is forwarded with the same Command
 * instance.
 */
final class ErrorCallback implements ActionHandler {
   private final DocumentItem owner;
   private final Command listener;

   private ErrorCallback(DocumentItem owner, Command listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public static ActionHandler create(DocumentItem owner, Command listener) {
      return new ErrorCallback(owner, listener);
   }

   @Override
   public void handle(ActionEvent event) {
      DocumentItem.access$1500(this.owner, this.listener, event);
   }
}
