/*
 * Wraps a call to ShareMenuBuilder.hidePageProgress so it can be passed as a Runnable and made
 * later. A ShareMenuBuilder, a panel and a form are fixed at creation, and every run repeats the
 * identical call.
 */
package es.telritra;

import ui.BaseForm;
import ui.Panel;

final class ClearTask implements Runnable {
   private final ShareMenuBuilder owner;
   private final Panel request;
   private final BaseForm listener;

   private ClearTask(ShareMenuBuilder owner, Panel request, BaseForm listener) {
      this.owner = owner;
      this.request = request;
      this.listener = listener;
   }

   public static Runnable create(ShareMenuBuilder owner, Panel request, BaseForm listener) {
      return new ClearTask(owner, request, listener);
   }

   @Override
   public void run() {
      ShareMenuBuilder.hidePageProgress(this.owner, this.request, this.listener);
   }
}
