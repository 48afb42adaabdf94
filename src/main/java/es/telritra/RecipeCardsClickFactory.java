/*
 * Captures seventeen values when created and, on each H event, passes them with the event to
 * RecipeCardsBuilder.openDetail in the order that create received them. Several share a type: five
 * l1.f_2 buttons, three l1.g0_2 labels, two l1.q_2 panels and two Strings. Only position keeps
 * them apart, so create, the constructor and the forwarding call must change together. The list is
 * held by reference, so later changes to it reach openDetail.
 */
package es.telritra;

import java.util.ArrayList;

final class RecipeCardsClickFactory implements n1.b_2 {
   private final RecipeCardsBuilder builder;
   private final SearchItem item;
   private final String title;
   private final String subtitle;
   private final l1.q_2 panel;
   private final ArrayList items;
   private final l1.f_2 button;
   /**
    * The array is kept without copying. Element changes made anywhere after create, including
    * during earlier events, are what openDetail sees.
    */
   private final boolean[] flags;
   private final l1.q_2 panel2;
   private final l1.g0_2 label1;
   private final l1.g0_2 label2;
   private final l1.g0_2 label3;
   private final n1.b_2 handler;
   private final l1.f_2 button2;
   private final l1.f_2 button3;
   private final l1.f_2 button4;
   private final l1.f_2 button5;

   private RecipeCardsClickFactory(RecipeCardsBuilder builder, SearchItem item, String title, String subtitle, l1.q_2 panel, ArrayList items, l1.f_2 button, boolean[] flags, l1.q_2 panel2, l1.g0_2 label1, l1.g0_2 label2, l1.g0_2 label3, n1.b_2 handler, l1.f_2 button2, l1.f_2 button3, l1.f_2 button4, l1.f_2 button5) {
      this.builder = builder;
      this.item = item;
      this.title = title;
      this.subtitle = subtitle;
      this.panel = panel;
      this.items = items;
      this.button = button;
      this.flags = flags;
      this.panel2 = panel2;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.handler = handler;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
      this.button5 = button5;
   }

   public static n1.b_2 create(RecipeCardsBuilder builder, SearchItem item, String title, String subtitle, l1.q_2 panel, ArrayList items, l1.f_2 button, boolean[] flags, l1.q_2 panel2, l1.g0_2 label1, l1.g0_2 label2, l1.g0_2 label3, n1.b_2 handler, l1.f_2 button2, l1.f_2 button3, l1.f_2 button4, l1.f_2 button5) {
      return new RecipeCardsClickFactory(builder, item, title, subtitle, panel, items, button, flags, panel2, label1, label2, label3, handler, button2, button3, button4, button5);
   }

   @Override
   public void H(n1.a_2 event) {
      // The event goes last, after button5.
      RecipeCardsBuilder.openDetail(this.builder, this.item, this.title, this.subtitle, this.panel, this.items, this.button, this.flags, this.panel2, this.label1, this.label2, this.label3, this.handler, this.button2, this.button3, this.button4, this.button5, event);
   }
}
