/*
 * Completion handler that captures sixteen values, including the RecipeCardsBuilder itself, when
 * it is created. On each H call it passes them unchanged, followed by the event, to
 * RecipeCardsBuilder.access$1300. It also holds a further b_2 handler, which is only forwarded and
 * never called here, so any chaining happens in access$1300.
 */
package es.telritra;

import java.util.ArrayList;
import l1.f_2;
import l1.g0_2;
import l1.q_2;
import l1.v_2;
import n1.a_2;
import n1.b_2;

final class DocumentCompletion implements b_2 {
    private final RecipeCardsBuilder owner;
    /**
     * Stored by reference with no copy, so writes to this array made before or during a call are
     * seen by later calls to H.
     */
    private final boolean[] flags;
    private final f_2 key;
    /**
     * Raw ArrayList stored by reference. access$1300 receives the same list object the creator
     * passed, not a snapshot.
     */
    private final ArrayList items;
    private final SearchItem view;
    private final g0_2 state;
    private final q_2 keyB;
    private final v_2 limit;
    private final g0_2 state2;
    private final b_2 callback;
    private final f_2 keyC;
    private final f_2 keyD;
    private final f_2 keyE;
    private final f_2 keyF;
    private final q_2 keyG;
    private final g0_2 state3;

    private DocumentCompletion(RecipeCardsBuilder recipeCardsBuilder, boolean[] zs, f_2 button, ArrayList arrayList, SearchItem searchItem, g0_2 label, q_2 panel, v_2 imageSource, g0_2 label1, b_2 actionHandler, f_2 button1, f_2 button2, f_2 button3, f_2 button4, q_2 panel1, g0_2 label2) {
        this.owner = recipeCardsBuilder;
        this.flags = zs;
        this.key = button;
        this.items = arrayList;
        this.view = searchItem;
        this.state = label;
        this.keyB = panel;
        this.limit = imageSource;
        this.state2 = label1;
        this.callback = actionHandler;
        this.keyC = button1;
        this.keyD = button2;
        this.keyE = button3;
        this.keyF = button4;
        this.keyG = panel1;
        this.state3 = label2;
    }

    public static b_2 create(RecipeCardsBuilder recipeCardsBuilder, boolean[] zs, f_2 button, ArrayList arrayList, SearchItem searchItem, g0_2 label, q_2 panel, v_2 imageSource, g0_2 label1, b_2 actionHandler, f_2 button1, f_2 button2, f_2 button3, f_2 button4, q_2 panel1, g0_2 label2) {
        return new DocumentCompletion(recipeCardsBuilder, zs, button, arrayList, searchItem, label, panel, imageSource, label1, actionHandler, button1, button2, button3, button4, panel1, label2);
    }

    @Override
    public void H(a_2 actionEvent) {
        // Four f_2 values and three g0_2 values share types, so a misplaced argument still
        // compiles. The order must match access$1300 exactly, with the event always appended last.
        RecipeCardsBuilder.access$1300(this.owner, this.flags, this.key, this.items, this.view, this.state, this.keyB, this.limit, this.state2, this.callback, this.keyC, this.keyD, this.keyE, this.keyF, this.keyG, this.state3, actionEvent);
    }
}
