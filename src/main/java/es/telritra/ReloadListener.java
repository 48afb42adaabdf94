/*
 * n1.b_2 callback whose H calls the two-argument RecipeScreen.apply with the screen given to
 * create and the incoming event.
 */
package es.telritra;

final class ReloadListener
implements n1.b_2{

    private final RecipeScreen val$caller;

    private ReloadListener(RecipeScreen param1){
        val$caller = param1;
    }

    public static n1.b_2 create(RecipeScreen caller){
        return new ReloadListener(caller);
    }

    @Override
    public void H(n1.a_2 param1){
        RecipeScreen.apply(val$caller, param1);
    }

}
