/*
 * Returns from a plan's detail view along one of two paths chosen by isSearch. After
 * form.cb(command), the search path starts a transition on targetForm and then either runs a new
 * PortalLoader or, when a handler exists, reloads the map through owner.loadMap. The other path
 * swaps the stored panel back into the owner's root panel and passes false to tabsBar.ea. For
 * favorites or plans it also rebuilds the result list, which QueryTask hands to placeList, and its
 * floating button gets a ListCallbackWrapper built from the values openMap takes.
 */
package es.telritra;

import java.util.ArrayList;

class DetailBackCommand extends l1.m_2 {
    final PlanesForm owner;
    final l1.y_2 form;
    final l1.m_2 command;
    final boolean isSearch;
    final l1.y_2 targetForm;
    final n1.b_2 handler;
    final String keyword;
    final ArrayList favorites;
    final ArrayList savedIds;
    final ArrayList extras;
    final l1.f_2 button;
    final l1.q_2 panel;
    /**
     * flag1 marks the favorites list and flag2 the plans list; they decide whether H rebuilds
     * results and which placeholder placeList uses.
     */
    final boolean flag1;
    final boolean flag2;
    final l1.v_2 imageSource;

    DetailBackCommand(PlanesForm owner, String name, l1.y_2 form,
        l1.m_2 command, boolean isSearch, l1.y_2 targetForm, n1.b_2 handler,
        String keyword, ArrayList favorites, ArrayList savedIds, ArrayList extras,
        l1.f_2 button, l1.q_2 panel, boolean flag1, boolean flag2, l1.v_2 imageSource) {
        super(name);
        this.owner = owner;
        this.form = form;
        this.command = command;
        this.isSearch = isSearch;
        this.targetForm = targetForm;
        this.handler = handler;
        this.keyword = keyword;
        this.favorites = favorites;
        this.savedIds = savedIds;
        this.extras = extras;
        this.button = button;
        this.panel = panel;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.imageSource = imageSource;
    }

    @Override
    public void H(n1.a_2 evt) {
        form.cb(command);
        if (isSearch) {
            targetForm.tb(m1.d_2.t(0, true, 300));
            // With no handler, loadMap is never called; a new PortalLoader runs instead.
            if (handler == null) {
                new PortalLoader().wb();
            } else {
                owner.loadMap(keyword, favorites, savedIds, extras, button, handler);
            }
        } else {
            owner.x8(panel, owner.rootPanel,
                m1.d_2.t(0, true, 300));
            owner.tabsBar.ea(false);
            if (flag1 || flag2) {
                // A one-element array, so placeList can swap the built list for a placeholder in
                // slot 0 before the button wraps it.
                l1.q_2[] panelArray = new l1.q_2[]{
                    owner.buildPlanResults("", null, null, "Todos", favorites, savedIds, flag1, extras, Boolean.FALSE, flag2, button, imageSource, handler)
                };
                j0.e_2 fab = j0.e_2.c8('\ue55b');
                fab.z7(ListCallbackWrapper.create(this, form, button, favorites, savedIds, extras, handler));
                l1.i_2.c(QueryTask.create(this, flag1, panelArray, flag2, fab));
            }
        }
    }

    static void placeList(DetailBackCommand callback, boolean flag1, l1.q_2[] panelArray, boolean flag2, j0.e_2 fab) {
        PlanesForm owner = callback.owner;
        // Show a placeholder panel when nothing is listed
        if (owner.listedPlanCount == 0) {
            // flag1 is checked first, so with both flags set the no-favorites panel wins; with a
            // count above zero the built list stays.
            if (flag1) {
                panelArray[0] = owner.buildNoFavoritesPanel();
            } else if (flag2) {
                panelArray[0] = owner.buildNoPlansPanel();
            }
        }
        l1.q_2 wrapped = fab.b8(panelArray[0], 3, 2);
        if (flag1) {
            // J5("favorito") is applied only for the favorites list, after wrapping.
            panelArray[0].J5("favorito");
        }
        owner.resultsPanel.Q6("Center", wrapped);
        owner.resultsPanel.B8();
    }

    static void openMap(DetailBackCommand callback, l1.y_2 form, l1.f_2 button, ArrayList favorites,
        ArrayList savedIds, ArrayList extras, n1.b_2 handler, n1.a_2 fabEvt) {
        // The map loads with button.a() as its keyword, plus the captured lists and handler.
        form.tb(m1.d_2.t(1, false, 300));
        callback.owner.loadMap(button.a(), favorites, savedIds, extras, button, handler);
    }
}
