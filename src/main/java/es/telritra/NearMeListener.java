package es.telritra;

import java.util.ArrayList;
import l1.f_2;
import n1.a_2;
import n1.b_2;

/**
 * Captures the plans form and three lists so that PlanesForm.locateProvince can run later
 * with them.
 */
final class NearMeListener implements b_2 {
    private final PlanesForm session;
    private final f_2 config;
    private final ArrayList first;
    private final ArrayList second;
    private final ArrayList third;
    private final b_2 callback;

    private NearMeListener(PlanesForm session, f_2 config, ArrayList first, ArrayList second, ArrayList third, b_2 callback) {
        this.session = session;
        this.config = config;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    public static b_2 create(PlanesForm planesForm, f_2 button, ArrayList arrayList, ArrayList arrayList1, ArrayList arrayList2, b_2 actionHandler) {
        return new NearMeListener(planesForm, button, arrayList, arrayList1, arrayList2, actionHandler);
    }

    @Override
    public void H(a_2 evt) {
        // The three lists share one type, so swapping first, second or third still compiles but
        // hands locateProvince the wrong list.
        PlanesForm.locateProvince(this.session, this.config, this.first, this.second, this.third, this.callback, evt);
    }
}
