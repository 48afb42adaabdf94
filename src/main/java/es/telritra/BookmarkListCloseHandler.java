package es.telritra;

import ui.Command;
import events.ActionEvent;
import events.ActionHandler;

/**
 * Handler that pairs a Command with DocumentItem. Every event is forwarded with the same Command
 * instance.
 */
final class BookmarkListCloseHandler implements ActionHandler {
   private final DocumentItem owner;
   private final Command listener;

   private BookmarkListCloseHandler(DocumentItem owner, Command listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public static ActionHandler create(DocumentItem owner, Command listener) {
      return new BookmarkListCloseHandler(owner, listener);
   }

   @Override
   public void handle(ActionEvent event) {
      DocumentItem.closeList(this.owner, this.listener, event);
   }
}
