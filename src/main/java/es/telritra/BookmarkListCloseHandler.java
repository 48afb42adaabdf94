/*
 * Turns an action event into a call to BookmarksPanel.closeList. The BookmarksPanel and a Command
 * are bound at creation, and the event is supplied as the third argument.
 */
package es.telritra;

import ui.Command;
import events.ActionEvent;
import events.ActionHandler;

final class BookmarkListCloseHandler implements ActionHandler {
   private final BookmarksPanel owner;
   private final Command listener;

   private BookmarkListCloseHandler(BookmarksPanel owner, Command listener) {
      this.owner = owner;
      this.listener = listener;
   }

   /**
    * The private constructor makes this factory the only way to obtain a handler.
    */
   public static ActionHandler create(BookmarksPanel owner, Command listener) {
      return new BookmarkListCloseHandler(owner, listener);
   }

   @Override
   public void handle(ActionEvent event) {
      BookmarksPanel.closeList(this.owner, this.listener, event);
   }
}
