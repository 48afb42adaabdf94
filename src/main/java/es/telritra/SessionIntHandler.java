/*
 * n1.e_2 handler that captures a PlanesForm and eight values from its search setup. On each
 * a(type, index) call it passes them, followed by the two ints, to PlanesForm.onSearchTextChanged.
 */
package es.telritra;

import java.util.ArrayList;
import j0.e_2;
import l1.f_2;
import l1.v_2;
import l1.y0_2;
import n1.b_2;

/**
 * The interface is named in full as n1.e_2 because the simple name e_2 already refers to the
 * imported j0.e_2, which is the type of the factory field.
 */
final class SessionIntHandler implements n1.e_2 {
    private final PlanesForm session;
    private final y0_2 config;
    private final e_2 factory;
    private final f_2 key;
    /**
     * first, second and third are raw lists of one type kept by reference, so a swap compiles, and
     * later changes to the lists reach onSearchTextChanged.
     */
    private final ArrayList first;
    private final ArrayList second;
    private final ArrayList third;
    private final v_2 view;
    private final b_2 callback;

    private SessionIntHandler(PlanesForm planesForm, y0_2 tab, e_2 viewFactory, f_2 button, ArrayList arrayList, ArrayList arrayList1, ArrayList arrayList2, v_2 imageSource, b_2 actionHandler) {
        this.session = planesForm;
        this.config = tab;
        this.factory = viewFactory;
        this.key = button;
        this.first = arrayList;
        this.second = arrayList1;
        this.third = arrayList2;
        this.view = imageSource;
        this.callback = actionHandler;
    }

    public static n1.e_2 create(PlanesForm planesForm, y0_2 tab, e_2 viewFactory, f_2 button, ArrayList arrayList, ArrayList arrayList1, ArrayList arrayList2, v_2 imageSource, b_2 actionHandler) {
        return new SessionIntHandler(planesForm, tab, viewFactory, button, arrayList, arrayList1, arrayList2, imageSource, actionHandler);
    }

    @Override
    public void a(int type, int index) {
        // type and index are appended after the captured values in the order a receives them.
        // Swapping them would still compile.
        PlanesForm.onSearchTextChanged(this.session, this.config, this.factory, this.key, this.first, this.second, this.third, this.view, this.callback, type, index);
    }
}
