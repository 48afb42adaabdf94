/*
 * Implements z1.m_2 by storing four values at creation. When b receives an object, it forwards
 * them together with that object to PublicacionesScreen.showCover.
 */
package es.telritra;

/**
 * Binds callback, image source, label and text for PublicacionesScreen.showCover.
 */
final class PublicationCoverCallback implements z1.m_2 {
   private final
   l1.d1_2.k_2 callback;

   private final
   l1.v_2 imageSource;

   private final
   l1.g0_2 label;

   private final
   String text;

   private
   PublicationCoverCallback(l1.d1_2.k_2 callback,
                  l1.v_2 imageSource,
                  l1.g0_2 label, String text) {
      this.callback = callback;
      this.imageSource = imageSource;
      this.label = label;
      this.text = text;
   }

   public static
   z1.m_2 create(l1.d1_2.k_2 callback,
                 l1.v_2 imageSource, l1.g0_2 label,
                 String text) {
      return new PublicationCoverCallback(callback, imageSource, label, text);
   }

   @Override
   public
   void b(Object o) {
      // The cast to l1.b0_2 throws ClassCastException if b gets any other non-null type; a null
      // passes the cast and is forwarded as null.
      PublicacionesScreen.showCover(callback,
                                                  imageSource, label,
                                                  text, (l1.b0_2) o);
   }
}
