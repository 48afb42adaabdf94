/*
 * Runnable that captures a DetailBackCommand, two booleans, an array of q_2 buttons and an e_2
 * callback, and hands them to DetailBackCommand.placeList when run. The booleans are copied at
 * creation. The array is held by reference, so its elements are read as they are at run time.
 */
package es.telritra;

import j0.e_2;
import l1.q_2;

final class QueryTask implements Runnable {
   private final DetailBackCommand owner;
   private final boolean val$containerVisible;
   private final q_2[] val$contentsButtons;
   private final boolean val$hideState;
   private final e_2 val$executionCallback;

   /**
    * containerVisible and hideState share a type, so swapping them in create or placeList still
    * compiles.
    */
   private QueryTask(DetailBackCommand owner, boolean containerVisible, q_2[] contentsButtons, boolean hideState, e_2 executionCallback) {
      this.owner = owner;
      this.val$containerVisible = containerVisible;
      this.val$contentsButtons = contentsButtons;
      this.val$hideState = hideState;
      this.val$executionCallback = executionCallback;
   }

   public static Runnable create(DetailBackCommand owner, boolean containerVisible, q_2[] contentsButtons, boolean hideState, e_2 executionCallback) {
      return new QueryTask(owner, containerVisible, contentsButtons, hideState, executionCallback);
   }

   @Override
   public void run() {
      DetailBackCommand.placeList(this.owner, this.val$containerVisible, this.val$contentsButtons, this.val$hideState, this.val$executionCallback);
   }
}
