package es.telritra;

/**
 * Forwards the event with the captured values array to MagazineView.openSectionLink. The
 * array is not copied.
 */
final class IntegerArrayDispatcher implements n1.b_2 {
   private final
   Integer[] values;

   private
   IntegerArrayDispatcher(Integer[] values) {
      this.values = values;
   }

   public static
   n1.b_2 create(Integer[] values) {
      return new IntegerArrayDispatcher(values);
   }

   @Override
   public
   void H(n1.a_2 event) {
      MagazineView.openSectionLink(values, event);
   }
}
