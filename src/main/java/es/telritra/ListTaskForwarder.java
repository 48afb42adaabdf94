package es.telritra;

import java.util.ArrayList;

/**
 * Runnable that defers PlanesForm.runSearch; every field is fixed when the runnable is created.
 */
final class ListTaskForwarder implements Runnable {
    private final n1.b_2 listener;
    private final ArrayList items;
    private final ArrayList values;
    private final PlanesForm owner;
    private final ArrayList entries;
    private final l1.f_2 config;
    private final l1.v_2 settings;

    /**
     * The lists are kept as the very objects passed in, so runSearch sees their contents at run
     * time, not at creation.
     */
    private ListTaskForwarder(PlanesForm owner, l1.f_2 config, ArrayList items, ArrayList entries, ArrayList values, l1.v_2 settings, n1.b_2 listener) {
        this.owner = owner;
        this.config = config;
        this.items = items;
        this.entries = entries;
        this.values = values;
        this.settings = settings;
        this.listener = listener;
    }

    public static Runnable create(PlanesForm owner, l1.f_2 config, ArrayList items, ArrayList entries, ArrayList values, l1.v_2 settings, n1.b_2 listener) {
        return new ListTaskForwarder(owner, config, items, entries, values, settings, listener);
    }

    @Override
    public void run() {
        PlanesForm.runSearch(owner, config, items, entries, values, settings, listener);
    }
}
