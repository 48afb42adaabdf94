/*
 * Binds two ints at creation and holds no object reference. On each action event it calls the
 * static PortalSearchForm.openArticle with those ints and the event.
 */
package es.telritra;

import events.ActionEvent;
import events.ActionHandler;

final class IndexCallback implements ActionHandler {
   private final int first;
   private final int second;

   private IndexCallback(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public static ActionHandler create(int first, int second) {
      return new IndexCallback(first, second);
   }

   @Override
   public void handle(ActionEvent event) {
      PortalSearchForm.openArticle(this.first, this.second, event);
   }
}
