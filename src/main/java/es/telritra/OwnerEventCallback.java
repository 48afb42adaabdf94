package es.telritra;

/**
 * Forwards each event to PublicacionesScreen.access$1100 with the container captured at creation.
 */
final class OwnerEventCallback implements n1.b_2 {
   private final PublicacionesScreen screen;
   private final l1.q_2 container;

   private OwnerEventCallback(PublicacionesScreen screen, l1.q_2 container) {
      this.screen = screen;
      this.container = container;
   }

   public static n1.b_2 create(PublicacionesScreen screen, l1.q_2 container) {
      return new OwnerEventCallback(screen, container);
   }

   @Override
   public void H(n1.a_2 event) {
      PublicacionesScreen.access$1100(this.screen, this.container, event);
   }
}
