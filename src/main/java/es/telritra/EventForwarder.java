/*
 * Adapts an n1.b_2 callback to the fifteen-argument RecipeScreen.apply: create captures the
 * screen, three lists, a panel, a record list, two labels, a listener, another n1.b_2 and four
 * buttons, and H forwards all of them plus the incoming n1.a_2 event.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.List;

final class EventForwarder
implements n1.b_2{

    private final RecipeScreen val$caller;

    private final List val$versionsList;

    private final List val$datesList;

    private final List val$langList;

    private final l1.q_2 val$panel;

    /**
     * Kept as ArrayList, the only collection here not widened to List.
     */
    private final ArrayList val$records;

    private final l1.g0_2 val$langLabel;

    private final l1.v_2 val$stateListener;

    private final l1.g0_2 val$priceLabel;

    /**
     * Another n1.b_2, held only to be handed on to RecipeScreen.apply; H never calls it.
     */
    private final n1.b_2 val$language;

    private final l1.f_2 val$langBtn;

    private final l1.f_2 val$likesBtn;

    private final l1.f_2 val$searchBtn;

    private final l1.f_2 val$settingsBtn;

    private EventForwarder(RecipeScreen param1, List param2, List param3, List param4, l1.q_2 param5, ArrayList param6, l1.g0_2 param7, l1.v_2 param8, l1.g0_2 param9, n1.b_2 param10, l1.f_2 param11, l1.f_2 param12, l1.f_2 param13, l1.f_2 param14){
        val$caller = param1;
        val$versionsList = param2;
        val$datesList = param3;
        val$langList = param4;
        val$panel = param5;
        val$records = param6;
        val$langLabel = param7;
        val$stateListener = param8;
        val$priceLabel = param9;
        val$language = param10;
        val$langBtn = param11;
        val$likesBtn = param12;
        val$searchBtn = param13;
        val$settingsBtn = param14;
    }

    public static n1.b_2 create(RecipeScreen caller, List versionsList, List datesList, List langList, l1.q_2 panel, ArrayList records, l1.g0_2 langLabel, l1.v_2 stateListener, l1.g0_2 priceLabel, n1.b_2 language, l1.f_2 langBtn, l1.f_2 likesBtn, l1.f_2 searchBtn, l1.f_2 settingsBtn){
        return new EventForwarder(caller, versionsList, datesList, langList, panel, records, langLabel, stateListener, priceLabel, language, langBtn, likesBtn, searchBtn, settingsBtn);
    }

    /**
     * Nothing is copied or checked: the references captured at creation reach apply on every
     * event, so later changes to the lists or widgets are seen by apply.
     */
    @Override
    public void H(n1.a_2 param1){
        RecipeScreen.apply(val$caller, val$versionsList, val$datesList, val$langList, val$panel, val$records, val$langLabel, val$stateListener, val$priceLabel, val$language, val$langBtn, val$likesBtn, val$searchBtn, val$settingsBtn, param1);
    }

}
