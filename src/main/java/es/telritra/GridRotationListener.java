/*
 * Ties a PublicacionesScreen and one container to an n1.b_2 listener; every event reaches the
 * static rebuildGrid with that same pair.
 */
package es.telritra;

/**
 * Forwards each event to PublicacionesScreen.rebuildGrid with the container captured at creation.
 */
final class GridRotationListener implements n1.b_2 {
   private final PublicacionesScreen screen;
   private final l1.q_2 container;

   private GridRotationListener(PublicacionesScreen screen, l1.q_2 container) {
      this.screen = screen;
      this.container = container;
   }

   /**
    * Only way to build one, as the constructor is private.
    */
   public static n1.b_2 create(PublicacionesScreen screen, l1.q_2 container) {
      return new GridRotationListener(screen, container);
   }

   @Override
   public void H(n1.a_2 event) {
      PublicacionesScreen.rebuildGrid(this.screen, this.container, event);
   }
}
