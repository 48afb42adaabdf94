/*
 * Captures fifteen values when created and, on each H event, passes them unchanged with the event
 * to PlanesForm.loadPlanDetail. Several share a type: two l1.q_2 panels, two ints, two Strings and
 * three ArrayLists. A swap among them would still compile, so create, the constructor and the
 * forwarding call must keep one parameter order. The lists are held by reference, so changes made
 * to them after create are what loadPlanDetail receives.
 */
package es.telritra;

import java.util.ArrayList;

final class PlanesClickFactory implements n1.b_2 {
   private final PlanesForm planes;
   private final l1.q_2 panel;
   private final String title;
   private final int first;
   private final int second;
   private final RecordInfo info;
   private final l1.v_2 image;
   private final l1.q_2 extraPanel;
   private final ArrayList items;
   private final String text;
   private final ArrayList extras;
   private final ArrayList others;
   private final l1.f_2 button;
   private final n1.b_2 next;
   private final l1.m_2 command;

   private PlanesClickFactory(PlanesForm planes, l1.q_2 panel, String title, int first, int second, RecordInfo info, l1.v_2 image, l1.q_2 extraPanel, ArrayList items, String text, ArrayList extras, ArrayList others, l1.f_2 button, n1.b_2 next, l1.m_2 command) {
      this.planes = planes;
      this.panel = panel;
      this.title = title;
      this.first = first;
      this.second = second;
      this.info = info;
      this.image = image;
      this.extraPanel = extraPanel;
      this.items = items;
      this.text = text;
      this.extras = extras;
      this.others = others;
      this.button = button;
      this.next = next;
      this.command = command;
   }

   public static n1.b_2 create(PlanesForm planes, l1.q_2 panel, String title, int first, int second, RecordInfo info, l1.v_2 image, l1.q_2 extraPanel, ArrayList items, String text, ArrayList extras, ArrayList others, l1.f_2 button, n1.b_2 next, l1.m_2 command) {
      return new PlanesClickFactory(planes, panel, title, first, second, info, image, extraPanel, items, text, extras, others, button, next, command);
   }

   @Override
   public void H(n1.a_2 event) {
      // Fields go out in the order that create received them, with the event last. first and
      // second are the ints stored at creation.
      PlanesForm.loadPlanDetail(this.planes, this.panel, this.title, this.first, this.second, this.info, this.image, this.extraPanel, this.items, this.text, this.extras, this.others, this.button, this.next, this.command, event);
   }
}
