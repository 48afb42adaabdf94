/*
 * Holds a PlanesForm and five values and hands each H event to PlanesForm.openMap. Build one
 * through create, since the constructor is private.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Forwards each event to PlanesForm.openMap with the six values captured at creation.
 */
final class ListLoadCallback implements n1.b_2 {
    /**
     * A second n1.b_2, passed on to openMap after the three lists.
     */
    private final n1.b_2 listener;
    private final ArrayList items;
    private final ArrayList values;
    private final PlanesForm owner;
    private final ArrayList entries;
    private final l1.f_2 config;

    /**
     * The three lists share a type, so only their position tells them apart. They are kept as the
     * passed objects, so openMap reads their contents when the event fires.
     */
    private ListLoadCallback(PlanesForm owner, l1.f_2 config, ArrayList items, ArrayList entries, ArrayList values, n1.b_2 listener) {
        this.owner = owner;
        this.config = config;
        this.items = items;
        this.entries = entries;
        this.values = values;
        this.listener = listener;
    }

    public static n1.b_2 create(PlanesForm owner, l1.f_2 config, ArrayList items, ArrayList entries, ArrayList values, n1.b_2 listener) {
        return new ListLoadCallback(owner, config, items, entries, values, listener);
    }

    @Override
    public void H(n1.a_2 event) {
        PlanesForm.openMap(owner, config, items, entries, values, listener, event);
    }
}
