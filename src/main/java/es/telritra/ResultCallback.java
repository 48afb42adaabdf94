/*
 * Turns an action event into a call to RecipeScreen.access$3900. A RecipeScreen, a ListState, two
 * lists, a URL string, a panel and a button are bound at creation, and the event is passed last.
 */
package es.telritra;

import java.util.List;
import ui.Button;
import ui.ListState;
import ui.Panel;
import events.ActionEvent;
import events.ActionHandler;

final class ResultCallback implements ActionHandler {
   private final RecipeScreen owner;
   private final ListState request;
   /**
    * headers and params are both raw Lists held by reference, so their contents when the event
    * fires, not at creation, reach the callee.
    */
   private final List headers;
   private final List params;
   private final String url;
   private final Panel policy;
   private final Button listener;

   private ResultCallback(RecipeScreen owner, ListState request, List headers, List params, String url, Panel policy, Button listener) {
      this.owner = owner;
      this.request = request;
      this.headers = headers;
      this.params = params;
      this.url = url;
      this.policy = policy;
      this.listener = listener;
   }

   public static ActionHandler create(RecipeScreen owner, ListState request, List headers, List params, String url, Panel policy, Button listener) {
      return new ResultCallback(owner, request, headers, params, url, policy, listener);
   }

   @Override
   public void handle(ActionEvent event) {
      // headers must precede params, because both are Lists and a swap would compile unnoticed.
      RecipeScreen.access$3900(this.owner, this.request, this.headers, this.params, this.url, this.policy, this.listener, event);
   }
}
