package es.telritra;

/**
 * The recipes screen, opened at start when the configuration includes recipes. Its recipe list
 * comes with the recipes screen's own issue.
 */
public class RecipeScreen extends l1.y_2 {
   public RecipeScreen() {
      super(new q1.a_2());
   }
}
