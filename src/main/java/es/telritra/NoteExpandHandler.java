/*
 * Turns an action event into a call to MagazinePage.expandNote, passing eleven values fixed at
 * creation and then the event. The values are a MagazinePage, a form, a Command, an l1.s_2, a
 * list, a PageNote, a tabbed pane, three ints and an l1.w0_2. The fields are final, so repeated
 * events replay the same arguments, and only the contents of mutable objects such as the list can
 * differ between calls.
 */
package es.telritra;

import java.util.ArrayList;
import ui.BaseForm;
import ui.Command;
import ui.TabbedPane;
import events.ActionEvent;
import events.ActionHandler;

final class NoteExpandHandler implements ActionHandler {
   private final MagazinePage owner;
   private final BaseForm request;
   private final Command options;
   private final l1.s_2 state;
   private final ArrayList items;
   private final PageNote writer;
   private final TabbedPane listener;
   private final int startIndex;
   private final int endIndex;
   private final int flags;
   private final l1.w0_2 handler;

   private NoteExpandHandler(MagazinePage owner, BaseForm request, Command options, l1.s_2 state, ArrayList items, PageNote writer, TabbedPane listener, int startIndex, int endIndex, int flags, l1.w0_2 handler) {
      this.owner = owner;
      this.request = request;
      this.options = options;
      this.state = state;
      this.items = items;
      this.writer = writer;
      this.listener = listener;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.flags = flags;
      this.handler = handler;
   }

   /**
    * Arguments are stored as given, and nothing checks that startIndex does not exceed endIndex.
    */
   public static ActionHandler create(MagazinePage owner, BaseForm request, Command options, l1.s_2 state, ArrayList items, PageNote writer, TabbedPane listener, int startIndex, int endIndex, int flags, l1.w0_2 handler) {
      return new NoteExpandHandler(owner, request, options, state, items, writer, listener, startIndex, endIndex, flags, handler);
   }

   @Override
   public void handle(ActionEvent event) {
      // startIndex, endIndex and flags are all ints, so their positions must match the callee
      // exactly, and a swap would compile silently.
      MagazinePage.expandNote(this.owner, this.request, this.options, this.state, this.items, this.writer, this.listener, this.startIndex, this.endIndex, this.flags, this.handler, event);
   }
}
