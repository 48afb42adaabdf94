/*
 * Bridges an n1.b_2 listener to PlanesForm.access$4300. create captures the form, a boolean array,
 * two buttons, a list, a RecordInfo, a w0.f_2, a container and a label, and each H call passes all
 * of them with the event last. The flags array and the items list are held by reference, so
 * whatever the handler writes into them is seen by the caller and by the next event.
 */
package es.telritra;

import java.util.ArrayList;

final class ListenerCallback implements n1.b_2 {
   private final PlanesForm form;
   private final boolean[] flags;
   private final l1.f_2 firstButton;
   private final l1.f_2 secondButton;
   private final ArrayList items;
   private final RecordInfo record;
   private final w0.f_2 source;
   private final l1.q_2 container;
   private final l1.g0_2 label;

   private ListenerCallback(PlanesForm form, boolean[] flags, l1.f_2 firstButton, l1.f_2 secondButton, ArrayList items, RecordInfo record, w0.f_2 source, l1.q_2 container, l1.g0_2 label) {
      this.form = form;
      this.flags = flags;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.items = items;
      this.record = record;
      this.source = source;
      this.container = container;
      this.label = label;
   }

   public static n1.b_2 create(PlanesForm form, boolean[] flags, l1.f_2 firstButton, l1.f_2 secondButton, ArrayList items, RecordInfo record, w0.f_2 source, l1.q_2 container, l1.g0_2 label) {
      return new ListenerCallback(form, flags, firstButton, secondButton, items, record, source, container, label);
   }

   @Override
   public void H(n1.a_2 event) {
      PlanesForm.access$4300(this.form, this.flags, this.firstButton, this.secondButton, this.items, this.record, this.source, this.container, this.label, event);
   }
}
