/*
 * Event handler whose owner is an l1.s_2, not a PlanesForm. It still forwards owner, an ArrayList
 * and a String array, with each event, to PlanesForm.access$3900. Both containers are held by
 * reference.
 */
package es.telritra;

import java.util.ArrayList;
import l1.s_2;
import n1.a_2;
import n1.b_2;

final class StringListCallback implements b_2 {
   private final s_2 owner;
   private final ArrayList items;
   private final String[] values;

   private StringListCallback(s_2 owner, ArrayList items, String[] values) {
      this.owner = owner;
      this.items = items;
      this.values = values;
   }

   public static b_2 create(s_2 owner, ArrayList items, String[] values) {
      return new StringListCallback(owner, items, values);
   }

   @Override
   public void H(a_2 event) {
      PlanesForm.access$3900(this.owner, this.items, this.values, event);
   }
}
