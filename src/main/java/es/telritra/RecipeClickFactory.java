package es.telritra;

final class RecipeClickFactory implements n1.b_2 {
   /**
    * It has no fields, so one shared instance serves every caller.
    */
   private static final RecipeClickFactory INSTANCE = new RecipeClickFactory();

   public static n1.b_2 create() {
      return INSTANCE;
   }

   @Override
   public void H(n1.a_2 event) {
      RecipeScreen.onAction(event);
   }

   private RecipeClickFactory() {
   }
}
