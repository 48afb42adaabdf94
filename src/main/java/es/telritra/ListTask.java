/*
 * Defers a call to PlanesForm.access$7500. A PlanesForm, three lists and values of types l1.f_2,
 * l1.v_2 and n1.b_2 are captured when the task is built.
 */
package es.telritra;

import java.util.ArrayList;

final class ListTask implements Runnable {
   private final PlanesForm owner;
   private final l1.f_2 listener;
   private final ArrayList first;
   private final ArrayList second;
   private final ArrayList third;
   private final l1.v_2 options;
   private final n1.b_2 callback;

   private ListTask(PlanesForm owner, l1.f_2 listener, ArrayList first, ArrayList second, ArrayList third, l1.v_2 options, n1.b_2 callback) {
      this.owner = owner;
      this.listener = listener;
      this.first = first;
      this.second = second;
      this.third = third;
      this.options = options;
      this.callback = callback;
   }

   public static Runnable create(PlanesForm owner, l1.f_2 listener, ArrayList first, ArrayList second, ArrayList third, l1.v_2 options, n1.b_2 callback) {
      return new ListTask(owner, listener, first, second, third, options, callback);
   }

   @Override
   public void run() {
      // The three ArrayList arguments share a type, so only their order (first, second, third)
      // keeps each matched to the right callee parameter.
      PlanesForm.access$7500(this.owner, this.listener, this.first, this.second, this.third, this.options, this.callback);
   }
}
