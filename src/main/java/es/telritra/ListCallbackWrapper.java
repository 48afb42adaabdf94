package es.telritra;

import java.util.ArrayList;
import l1.f_2;
import l1.y_2;
import n1.a_2;
import n1.b_2;

/**
 * Holds three lists and a delegate handler by reference and hands them, with each event, to
 * DetailBackCommand.openMap. Any change made to the lists after creation is visible when
 * the event fires.
 */
final class ListCallbackWrapper implements b_2 {
   private final DetailBackCommand owner;
   private final y_2 screen;
   private final f_2 button;
   private final ArrayList list1;
   private final ArrayList list2;
   private final ArrayList list3;
   private final b_2 delegate;

   private ListCallbackWrapper(DetailBackCommand owner, y_2 screen, f_2 button, ArrayList list1, ArrayList list2, ArrayList list3, b_2 delegate) {
      this.owner = owner;
      this.screen = screen;
      this.button = button;
      this.list1 = list1;
      this.list2 = list2;
      this.list3 = list3;
      this.delegate = delegate;
   }

   public static b_2 create(DetailBackCommand owner, y_2 screen, f_2 button, ArrayList list1, ArrayList list2, ArrayList list3, b_2 delegate) {
      return new ListCallbackWrapper(owner, screen, button, list1, list2, list3, delegate);
   }

   @Override
   public void H(a_2 event) {
      DetailBackCommand.openMap(this.owner, this.screen, this.button, this.list1, this.list2, this.list3, this.delegate, event);
   }
}
