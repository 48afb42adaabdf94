/*
 * Turns an action event into a call to PlanesForm.access$1700. A PlanesForm, an array of lists, a
 * panel, two lists, a button, an image source and another ActionHandler are bound at creation.
 * Every event replays the same references, and lists are held rather than copied, so whatever the
 * lists hold when an event arrives is what the callee sees.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Button;
import ui.ImageSource;
import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

final class ArrayCallback implements ActionHandler {
   private final PlanesForm owner;
   private final ArrayList[] lists;
   private final Panel request;
   private final ArrayList first;
   private final ArrayList second;
   private final Button listener;
   private final ImageSource options;
   /**
    * This handler is passed along as an argument, and this class never invokes it itself.
    */
   private final ActionHandler next;

   private ArrayCallback(PlanesForm owner, ArrayList[] lists, Panel request, ArrayList first, ArrayList second, Button listener, ImageSource options, ActionHandler next) {
      this.owner = owner;
      this.lists = lists;
      this.request = request;
      this.first = first;
      this.second = second;
      this.listener = listener;
      this.options = options;
      this.next = next;
   }

   /**
    * This is the sole entry point because the constructor is private, and arguments are stored as
    * given.
    */
   public static ActionHandler create(PlanesForm owner, ArrayList[] lists, Panel request, ArrayList first, ArrayList second, Button listener, ImageSource options, ActionHandler next) {
      return new ArrayCallback(owner, lists, request, first, second, listener, options, next);
   }

   @Override
   public void handle(ActionEvent event) {
      // The event is appended last, after the eight captured values.
      PlanesForm.access$1700(this.owner, this.lists, this.request, this.first, this.second, this.listener, this.options, this.next, event);
   }
}
