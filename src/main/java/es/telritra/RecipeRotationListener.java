/*
 * Stateless and shared through one instance. Every H event goes to the static
 * RecipeScreen.onAction, which receives only the event.
 */
package es.telritra;

final class RecipeRotationListener implements n1.b_2 {
   private static final RecipeRotationListener INSTANCE = new RecipeRotationListener();

   public static n1.b_2 create() {
      return INSTANCE;
   }

   @Override
   public void H(n1.a_2 event) {
      RecipeScreen.onAction(event);
   }

   private RecipeRotationListener() {
   }
}
