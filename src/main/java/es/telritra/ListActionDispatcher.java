/*
 * Holds a RecipeScreen plus the list, panel, entries, labels, image source, handler and four
 * buttons it was created with. On each H call it hands all of them and the event to
 * screen.lambda$rebuildFromList$0. Construction goes only through create, since the constructor is
 * private. The items List and entries ArrayList are kept by reference, so changes made to them
 * elsewhere, or by the target method, show up on later calls.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.List;

final class ListActionDispatcher implements n1.b_2 {
   private final
   RecipeScreen screen;

   private final
   List items;

   private final
   l1.q_2 panel;

   /**
    * Raw type, so the element types of entries and items are not checked at compile time here.
    */
   private final
   ArrayList entries;

   private final
   l1.g0_2 label;

   private final
   l1.v_2 imageSource;

   private final
   l1.g0_2 subLabel;

   /**
    * Another n1.b_2, passed through unchanged and never invoked by this class.
    */
   private final
   n1.b_2 handler;

   private final
   l1.f_2 firstButton;

   private final
   l1.f_2 secondButton;

   private final
   l1.f_2 thirdButton;

   private final
   l1.f_2 fourthButton;

   private
   ListActionDispatcher(RecipeScreen screen, List items,
                        l1.q_2 panel, ArrayList entries,
                        l1.g0_2 label, l1.v_2 imageSource,
                        l1.g0_2 subLabel, n1.b_2 handler,
                        l1.f_2 firstButton, l1.f_2 secondButton,
                        l1.f_2 thirdButton, l1.f_2 fourthButton) {
      this.screen = screen;
      this.items = items;
      this.panel = panel;
      this.entries = entries;
      this.label = label;
      this.imageSource = imageSource;
      this.subLabel = subLabel;
      this.handler = handler;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
   }

   public static
   n1.b_2 create(RecipeScreen screen, List items,
                 l1.q_2 panel, ArrayList entries,
                 l1.g0_2 label, l1.v_2 imageSource,
                 l1.g0_2 subLabel,
                 n1.b_2 handler,
                 l1.f_2 firstButton, l1.f_2 secondButton,
                 l1.f_2 thirdButton,
                 l1.f_2 fourthButton) {
      return new ListActionDispatcher(screen, items, panel, entries,
                                      label, imageSource, subLabel,
                                      handler, firstButton,
                                      secondButton, thirdButton,
                                      fourthButton);
   }

   @Override
   public
   void H(n1.a_2 event) {
      // The event goes last, after the eleven captured values, which keep the same order as the
      // constructor parameters.
      screen.lambda$rebuildFromList$0(items, panel, entries, label,
                                      imageSource, subLabel, handler,
                                      firstButton, secondButton,
                                      thirdButton, fourthButton, event);
   }
}
