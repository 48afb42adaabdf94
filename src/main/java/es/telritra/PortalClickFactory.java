/*
 * Wraps one PortalLoader and passes it with each H event to the static PortalLoader.onAction. Each
 * create call returns a new wrapper.
 */
package es.telritra;

final class PortalClickFactory implements n1.b_2 {
   private final PortalLoader loader;

   private PortalClickFactory(PortalLoader loader) {
      this.loader = loader;
   }

   public static n1.b_2 create(PortalLoader loader) {
      return new PortalClickFactory(loader);
   }

   @Override
   public void H(n1.a_2 event) {
      PortalLoader.onAction(this.loader, event);
   }
}
