/*
 * Runnable that defers RecipeCardsBuilder.access$1200. create captures the builder and ten further
 * values, and run forwards them in constructor order. Unlike DocumentCompletion, it receives no
 * event and so passes none on.
 */
package es.telritra;

import java.util.ArrayList;
import l1.f_2;
import l1.g0_2;
import l1.q_2;
import l1.v_2;
import n1.b_2;

final class DocumentTask implements Runnable {
    private final RecipeCardsBuilder owner;
    private final g0_2 state;
    private final q_2 key;
    /**
     * Raw list kept by reference, so items added to it after creation are visible when run
     * executes.
     */
    private final ArrayList items;
    private final v_2 view;
    private final g0_2 state2;
    private final b_2 callback;
    private final f_2 keyA;
    private final f_2 keyB;
    private final f_2 keyC;
    private final f_2 keyD;

    private DocumentTask(RecipeCardsBuilder recipeCardsBuilder, g0_2 label, q_2 panel, ArrayList arrayList, v_2 imageSource, g0_2 label1, b_2 actionHandler, f_2 button, f_2 button1, f_2 button2, f_2 button3) {
        this.owner = recipeCardsBuilder;
        this.state = label;
        this.key = panel;
        this.items = arrayList;
        this.view = imageSource;
        this.state2 = label1;
        this.callback = actionHandler;
        this.keyA = button;
        this.keyB = button1;
        this.keyC = button2;
        this.keyD = button3;
    }

    public static Runnable create(RecipeCardsBuilder recipeCardsBuilder, g0_2 label, q_2 panel, ArrayList arrayList, v_2 imageSource, g0_2 label1, b_2 actionHandler, f_2 button, f_2 button1, f_2 button2, f_2 button3) {
        return new DocumentTask(recipeCardsBuilder, label, panel, arrayList, imageSource, label1, actionHandler, button, button1, button2, button3);
    }

    @Override
    public void run() {
        // The two g0_2 values and four f_2 values can be swapped without a compile error. Their
        // order must match access$1200's parameters.
        RecipeCardsBuilder.access$1200(this.owner, this.state, this.key, this.items, this.view, this.state2, this.callback, this.keyA, this.keyB, this.keyC, this.keyD);
    }
}
