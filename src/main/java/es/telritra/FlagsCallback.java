/*
 * Turns an action event into a call to RecipeScreen.access$4000. A RecipeScreen, a boolean array,
 * two buttons, a list, a SearchItem, a panel and a label are fixed at creation, and the event is
 * added last.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Button;
import ui.Label;
import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

final class FlagsCallback implements ActionHandler {
   private final RecipeScreen owner;
   /**
    * The array is shared by reference, so any element written during one event is still set when
    * the next event reaches the same instance.
    */
   private final boolean[] flags;
   private final Button first;
   private final Button second;
   private final ArrayList items;
   private final SearchItem item;
   private final Panel request;
   private final Label policy;

   private FlagsCallback(RecipeScreen owner, boolean[] flags, Button first, Button second, ArrayList items, SearchItem item, Panel request, Label policy) {
      this.owner = owner;
      this.flags = flags;
      this.first = first;
      this.second = second;
      this.items = items;
      this.item = item;
      this.request = request;
      this.policy = policy;
   }

   public static ActionHandler create(RecipeScreen owner, boolean[] flags, Button first, Button second, ArrayList items, SearchItem item, Panel request, Label policy) {
      return new FlagsCallback(owner, flags, first, second, items, item, request, policy);
   }

   @Override
   public void handle(ActionEvent event) {
      // first and second are both Buttons, so their positions here must match the callee's
      // parameter order.
      RecipeScreen.access$4000(this.owner, this.flags, this.first, this.second, this.items, this.item, this.request, this.policy, event);
   }
}
