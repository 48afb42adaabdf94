/*
 * Adapts a z1.m_2 result callback. create captures a form, a label, three lists, a button, an
 * image source, a listener and a container, and b hands them all to PlanesForm.showSearchResults
 * with the result as the last argument.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards an asynchronous result to PlanesForm.showSearchResults along with the captured form state.
 * The three lists are held by reference, so the handler works on the same lists the caller built.
 */
final class SearchResultsCallback implements z1.m_2 {
   private final PlanesForm form;
   private final l1.g0_2 label;
   private final ArrayList firstItems;
   private final ArrayList secondItems;
   private final ArrayList thirdItems;
   private final l1.f_2 button;
   private final l1.v_2 imageSource;
   /**
    * Passed along to the handler unchanged; this class never invokes it itself.
    */
   private final n1.b_2 listener;
   private final l1.q_2 container;

   private SearchResultsCallback(PlanesForm form, l1.g0_2 label, ArrayList firstItems, ArrayList secondItems, ArrayList thirdItems, l1.f_2 button, l1.v_2 imageSource, n1.b_2 listener, l1.q_2 container) {
      this.form = form;
      this.label = label;
      this.firstItems = firstItems;
      this.secondItems = secondItems;
      this.thirdItems = thirdItems;
      this.button = button;
      this.imageSource = imageSource;
      this.listener = listener;
      this.container = container;
   }

   public static z1.m_2 create(PlanesForm form, l1.g0_2 label, ArrayList firstItems, ArrayList secondItems, ArrayList thirdItems, l1.f_2 button, l1.v_2 imageSource, n1.b_2 listener, l1.q_2 container) {
      return new SearchResultsCallback(form, label, firstItems, secondItems, thirdItems, button, imageSource, listener, container);
   }

   @Override
   public void b(Object result) {
      // The cast to the raw List type is checked only at run time. A result of any other type
      // throws ClassCastException before the handler runs, while a null result passes the cast and
      // reaches showSearchResults as null.
      PlanesForm.showSearchResults(this.form, this.label, this.firstItems, this.secondItems, this.thirdItems, this.button, this.imageSource, this.listener, this.container, (List)result);
   }
}
