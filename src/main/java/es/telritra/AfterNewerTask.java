/*
 * Defers a call to ContentScreen.afterNewer. A panel, two buttons and a tabbed pane are captured
 * when the task is built, and each run repeats the call with them.
 */
package es.telritra;

import ui.Button;
import ui.Panel;
import ui.TabbedPane;

final class AfterNewerTask implements Runnable {
   private final Panel request;
   private final Button listener;
   private final TabbedPane options;
   private final Button callback;

   private AfterNewerTask(Panel request, Button listener, TabbedPane options, Button callback) {
      this.request = request;
      this.listener = listener;
      this.options = options;
      this.callback = callback;
   }

   /**
    * The constructor is private, so this factory is the only way to get an instance, and it is
    * typed as Runnable.
    */
   public static Runnable create(Panel request, Button listener, TabbedPane options, Button callback) {
      return new AfterNewerTask(request, listener, options, callback);
   }

   @Override
   public void run() {
      // The four references go to the callee in capture order, and this class checks none of them
      // for null.
      ContentScreen.afterNewer(this.request, this.listener, this.options, this.callback);
   }
}
