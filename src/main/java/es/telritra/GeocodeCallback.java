/*
 * Turns the address lookup reply read from the stream into the chosen province. F0 parses the
 * UTF-8 JSON, takes the first result's address components and looks for one whose types include
 * administrative_area_level_2. A match goes to SyncTask with every captured value. access$1000
 * takes those same values, puts the component's long_name on the button, stores it under
 * Provincia, refreshes the owner and loads plans for the selected tab and that province. With no
 * match, StateApplyTask gets the owner and indicator instead.
 */
package es.telritra;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GeocodeCallback extends s0.g_2 {
    final PlanesForm owner;
    final j0.g_2 indicator;
    final l1.f_2 button;
    final ArrayList favorites;
    final ArrayList savedIds;
    final ArrayList extras;
    final l1.v_2 imageSource;
    final n1.b_2 handler;

    GeocodeCallback(PlanesForm owner, j0.g_2 indicator, l1.f_2 button,
        ArrayList favorites, ArrayList savedIds, ArrayList extras, l1.v_2 imageSource, n1.b_2 handler) {
        this.owner = owner;
        this.indicator = indicator;
        this.button = button;
        this.favorites = favorites;
        this.savedIds = savedIds;
        this.extras = extras;
        this.imageSource = imageSource;
        this.handler = handler;
    }

    @Override
    protected void F0(InputStream stream) throws IOException {
        // The top level must parse to a Map holding a results list; any other shape fails the
        // casts below.
        Object resp = new s0.o_2()
            .s(new InputStreamReader(stream, "UTF8"));
        Map outerMap = (Map) resp;
        List results = (List) outerMap.get("results");
        // Only the first result is used; an empty results list has no component to match.
        Map resultMap = results.isEmpty() ? Map.of("address_components", List.of()) : (Map) results.get(0);
        List components = (List) resultMap.get("address_components");
        // Take the province from the first matching address component
        for (int i = 0; i < components.size(); i++) {
            Map comp = (Map) components.get(i);
            final LinkedHashMap afinar = (LinkedHashMap) comp;
            // For example, a component typed [administrative_area_level_2, political] matches,
            // while one typed only [locality] does not.
            List typeList = (List) afinar.get("types");
            if (typeList.contains("administrative_area_level_2")) {
                final LinkedHashMap mapRef = afinar;
                l1.i_2.c(SyncTask.create(this, mapRef, indicator, button, favorites, savedIds, extras, imageSource, handler));
                return;
            }
        }
        // No component of the province type: the province button comes back, as without a position.
        l1.i_2.c(StateApplyTask.create(owner, indicator.a2(), indicator));
    }

    static void access$1000(GeocodeCallback callback, LinkedHashMap mapRef, j0.g_2 indicator, l1.f_2 button,
        ArrayList favorites, ArrayList savedIds, ArrayList extras, l1.v_2 imageSource, n1.b_2 handler) {
        PlanesForm owner = callback.owner;
        String province = (String) mapRef.get("long_name");
        indicator.a2().v8(indicator, button, null);
        button.r7(province);
        s0.w_2.k("Provincia", province);
        owner.la().b5();
        owner.B8();
        // Plans reload for the tab currently selected in tabsBar and the new province, after the
        // owner's B8 call.
        owner.loadPlans(owner.tabsBar.P9(), province, favorites, savedIds, Boolean.FALSE, extras,
            null, button, imageSource, handler);
    }
}
