package es.telritra;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The portal (also opened as PortalScreen): the entries of portal.csv by section, tag and source,
 * each opening its web page. The last portal read is cached and shown at once; the server's copy
 * replaces it when it arrives.
 */
public class PortalLoader extends l1.y_2 {
    private String[][] entries = new String[0][];
    private final l1.y_2 previous = l1.i_2.j();
    private final l1.q_2 listPanel = new l1.q_2(new q1.b_2(2));
    private final l1.q_2 sectionPanel = new l1.q_2(new q1.d_2(1, 4));
    private final l1.q_2 tagsPanel = new l1.q_2(new q1.c_2());
    private final l1.q_2 sourcePanel = new l1.q_2(new q1.c_2());
    private final l1.g0_2 statusLabel = new l1.g0_2("");
    private final l1.f_2 refreshButton = new l1.f_2("Actualizar");
    private final l1.f_2 clearButton = new l1.f_2("Borrar caché");
    private final l1.f_2[] sections = {new l1.f_2(""), new l1.f_2(""), new l1.f_2(""), new l1.f_2("")};

    public PortalLoader() {
        super(new q1.a_2());
        l1.i_2.c(SceneBuildTask.create(this, listPanel, sectionPanel, sections[0], sections[1], sections[2],
                sections[3]));
        l1.f_2 back = new l1.f_2("Atrás");
        back.z7(PortalClickFactory.create(this));
        refreshButton.z7(PortalRefreshListener.create(this, listPanel, refreshButton, clearButton));
        clearButton.z7(CacheClearListener.create(this));
        l1.q_2 header = new l1.q_2(new q1.b_2(2));
        header.S6(q1.c_2.n(back, refreshButton, clearButton), sectionPanel, tagsPanel, sourcePanel, statusLabel);
        listPanel.R8(true);
        Q6("North", header).Q6("Center", listPanel);
        l1.i_2.c(ControllerRunnable.create(this));
    }

    private String cacheKey() {
        return AppState.website + AppState.userName + "_portal";
    }

    // Shows the cached portal, then asks the server for its copy.
    static void init(PortalLoader owner) {
        l1.f_2[] b = owner.sections;
        l1.i_2.c(CacheLoadTask.create(owner, owner.listPanel, owner.sectionPanel, b[0], b[1], b[2], b[3]));
        l1.i_2.c(PanelRunner.create(owner));
    }

    // Reads the cached portal (TSV: section, tag, source, title, url) and builds the panels from it.
    static void loadCachedPortal(PortalLoader owner, l1.q_2 list, l1.q_2 sectionPanel, l1.f_2 b1, l1.f_2 b2,
                                 l1.f_2 b3, l1.f_2 b4) {
        if (!s0.x_2.g().e(owner.cacheKey())) {
            l1.i_2.c(ContextRunnableB.create(owner));
            return;
        }
        l1.i_2.c(ContextRunnable.create(owner));
        l1.i_2.c(PairedCallRunnable.createRunnable(owner, sectionPanel, list, b1, b2, b3, b4));
        l1.i_2.c(ScanFinishTask.create(owner));
    }

    // The server's portal replaces the cache; a failed download leaves the cache as it was.
    static void loadPortal(PortalLoader owner, l1.q_2 list, l1.q_2 sectionPanel, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3,
                           l1.f_2 b4) {
        s0.y_2.q(AppState.contentUrl + AppState.website + "/" + AppState.versionText + "portal.csv", owner.cacheKey(),
                CacheCompletion.create(owner));
    }

    static void onCacheComplete(PortalLoader owner, n1.a_2 event) {
        l1.f_2[] b = owner.sections;
        l1.i_2.c(CacheLoadTask2.create(owner, owner.listPanel, owner.sectionPanel, b[0], b[1], b[2], b[3]));
    }

    static void reloadCache(PortalLoader owner, l1.q_2 list, l1.q_2 sectionPanel, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3,
                            l1.f_2 b4) {
        loadCachedPortal(owner, list, sectionPanel, b1, b2, b3, b4);
    }

    // "Actualizar": asks the server again.
    static void loadPortal(PortalLoader owner, l1.q_2 list, l1.f_2 refresh, l1.f_2 clear, n1.a_2 event) {
        l1.i_2.c(ExecutionTask.create(owner, null, owner.statusLabel, list, null, null, refresh, clear, null, null,
                null, null));
        l1.i_2.c(PanelTask.create(owner));
    }

    // The server's entries, asked for once the status shows.
    static void lambda$syncWebEntries$13(PortalLoader owner) {
        l1.f_2[] b = owner.sections;
        loadPortal(owner, owner.listPanel, owner.sectionPanel, b[0], b[1], b[2], b[3]);
    }

    // "Borrar caché".
    void clearCache(n1.a_2 event) {
        l1.f_2[] b = sections;
        l1.i_2.c(ReleaseTask.create(this));
        l1.i_2.c(CacheLoadTask3.create(this, b[0], b[1], b[2], b[3]));
    }

    // The stored copy and the entries read from it are let go; refreshCache then shows the empty portal.
    static void access$3800(PortalLoader owner) {
        s0.x_2.g().c(owner.cacheKey());
        owner.entries = new String[0][];
    }

    static void refreshCache(PortalLoader owner, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4) {
        applyPanelButtons(owner, owner.sectionPanel, owner.listPanel, b1, b2, b3, b4);
        l1.i_2.c(ProcessRunnable.create(owner, owner.listPanel, owner.sectionPanel, b1, b2, b3, b4));
    }

    // The section buttons take the first four sections; the tag and source filters offer every
    // tag and source; the list shows the entries.
    static void applyPanelButtons(PortalLoader owner, ui.Panel sectionPanel, ui.Panel list, ui.Button b1,
                                  ui.Button b2, ui.Button b3, ui.Button b4) {
        l1.f_2[] b = owner.sections;
        l1.i_2.c(ApplyTask.create(owner, b[0], b[1], b[2], b[3]));
        l1.i_2.c(ArrayTaskRunnable.createRunnable(owner, values(owner.entries, 1), null, owner.tagsPanel,
                owner.sourcePanel, list, values(owner.entries, 2), sectionPanel, b1, b2, b3, b4, null, null));
        l1.i_2.c(MultiFieldTask.create(owner, owner.sectionPanel, owner.listPanel, b[0], b[1], b[2], b[3]));
        l1.i_2.c(IndexedCallRunnable.createRunnable(owner, sectionPanel, b1, b2, b3, b4, null, list, owner.tagsPanel,
                owner.sourcePanel, null));
    }

    // The section buttons in their row: pressing one lets the other sections go, then filters.
    void lambda$loadBackground$1(l1.q_2 list, l1.q_2 sectionPanel, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4) {
        for (l1.f_2 section : new l1.f_2[]{b1, b2, b3, b4}) {
            section.m6("Chip");
            section.z7(ActionDispatcher.create(this, null, list, sectionPanel, tagsPanel, sourcePanel, null, b1, b2, b3,
                    b4));
            section.z7(FilterListener.create(this, sectionPanel, tagsPanel, sourcePanel));
            sectionPanel.R6(section);
        }
    }

    // One section at a time.
    void lambda$setNewsList$9(String[] labels, l1.q_2 list, l1.q_2 sectionPanel, l1.q_2 tagsPanel, l1.q_2 sourcePanel,
                              l1.q_2 header, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4, n1.a_2 event) {
        for (l1.f_2 section : new l1.f_2[]{b1, b2, b3, b4}) {
            if (section != event.e() && section.getUIID().equals("ChipSelec")) {
                section.m6("Chip");
            }
        }
    }

    // A tag or source chip.
    static void access$1200(PortalLoader owner, ui.Panel tagsPanel, ui.Panel sourcePanel, events.ActionEvent event) {
        applyFilter(owner, owner.sectionPanel, owner.tagsPanel, owner.sourcePanel, event);
    }

    // The server's copy is asked for once the cached one is read.
    static void lambda$queueContentLoad$24(PortalLoader owner) {
        l1.f_2[] b = owner.sections;
        l1.i_2.c(PortalLoadTask.create(owner, owner.listPanel, owner.sectionPanel, b[0], b[1], b[2], b[3]));
    }

    // The stored copy becomes the entries.
    static void runContext(PortalLoader owner) {
        try {
            String[][] rows = new s0.d_2('\t').b(s0.x_2.g().a(owner.cacheKey()), "UTF8");
            owner.entries = new String[rows.length - 1][];
            System.arraycopy(rows, 0, owner.entries, 0, rows.length - 1);
        } catch (IOException e) {
            owner.entries = new String[0][];
        }
    }

    static void runContextB(PortalLoader owner) {
        owner.statusLabel.r7("Cargando el portal…");
    }

    static void access$3200(PortalLoader owner, int[] counts, l1.g0_2 status, l1.q_2 list, l1.q_2 p2, l1.q_2 p3,
                            l1.f_2 refresh, l1.f_2 clear, l1.f_2 b3, l1.f_2 b4, l1.f_2 b5, x1.e_2[] timers) {
        status.r7("Actualizando…");
    }

    static void apply(PortalLoader owner, l1.q_2 list, l1.q_2 sectionPanel, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3,
                      l1.f_2 b4) {
        owner.statusLabel.r7("Caché borrada");
    }

    // The section buttons take the first four sections; the buttons left over hide.
    static void access$2100(PortalLoader owner, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3, l1.f_2 b4) {
        String[] names = values(owner.entries, 0);
        l1.f_2[] buttons = {b1, b2, b3, b4};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].r7(i < names.length ? names[i] : "");
            buttons[i].m6(i < names.length ? "Chip" : "botonInvisible");
        }
    }

    // The tag and source filters offer every tag and source.
    static void applyItemList(PortalLoader owner, String[] tags, data.Item[] items, ui.Panel tagsPanel,
                              ui.Panel sourcePanel, ui.Panel list, String[] sources, ui.Panel sectionPanel,
                              ui.Button b1, ui.Button b2, ui.Button b3, ui.Button b4, ui.Panel p5, ui.Panel p6) {
        owner.chips(tagsPanel, tags);
        owner.chips(sourcePanel, sources);
    }

    // The header lays out again around the changed section buttons and chips.
    static void applyItemButtons(PortalLoader owner, ui.Panel sectionPanel, ui.Button b1, ui.Button b2, ui.Button b3,
                                 ui.Button b4, data.Item[] items, ui.Panel list, ui.Panel tagsPanel,
                                 ui.Panel sourcePanel, ui.Panel p5) {
        sectionPanel.a2().B8();
    }

    // The list shows the entries of the filters, or why there is none.
    static void access$3300(PortalLoader owner, l1.q_2 sectionPanel, l1.q_2 list, l1.f_2 b1, l1.f_2 b2, l1.f_2 b3,
                            l1.f_2 b4) {
        l1.i_2.c(RebuildTask.create(owner, sectionPanel, list, b1, b2, b3, b4, null, owner.tagsPanel, owner.sourcePanel,
                null, null));
        l1.i_2.c(PanelRunnable.create(owner, null, null, null, list));
    }

    // The entries in the selected section, tags and sources (none selected: any).
    static void rebuildPanels(PortalLoader owner, l1.q_2 sectionPanel, l1.q_2 list, l1.f_2 b1, l1.f_2 b2,
                              l1.f_2 b3, l1.f_2 b4, j0.j_2[] items, l1.q_2 tagsPanel, l1.q_2 sourcePanel,
                              l1.q_2 p3, l1.q_2 p4) {
        List<String>[] filters = new List[]{selected(sectionPanel), selected(tagsPanel), selected(sourcePanel)};
        list.q8();
        for (String[] entry : owner.entries) {
            boolean shown = true;
            for (int i = 0; i < filters.length; i++) {
                shown &= filters[i].isEmpty() || filters[i].contains(entry[i]);
            }
            if (shown) {
                l1.f_2 link = new l1.f_2(entry[3]);
                link.m6("EntradaPortal");
                link.J5(entry[4]);
                link.z7(ResultForwarder2.create(link));
                list.R6(link);
            }
        }
    }

    static void access$2900(PortalLoader owner, j0.j_2[] items, l1.q_2 iconLabel, l1.q_2 image, l1.q_2 list) {
        if (list.M7() == 0) {
            list.R6(new l1.g0_2(owner.entries.length == 0 ? "El portal está vacío" : "Ninguna entrada con estos filtros"));
        }
        list.B8();
    }

    private static String[] values(String[][] rows, int column) {
        List<String> found = new ArrayList<>();
        for (String[] row : rows) {
            if (!found.contains(row[column])) {
                found.add(row[column]);
            }
        }
        return found.toArray(new String[0]);
    }

    private void chips(ui.Panel panel, String[] names) {
        panel.q8();
        for (String name : names) {
            l1.f_2 chip = new l1.f_2(name);
            chip.m6("Chip");
            chip.z7(PairCallback.create(this, tagsPanel, sourcePanel));
            panel.add(chip);
        }
    }

    static void access$2600(PortalLoader owner) {
        owner.statusLabel.r7(owner.entries.length == 1 ? "1 entrada" : owner.entries.length + " entradas");
    }

    // A chip or section button toggles.
    static void applyFilter(PortalLoader owner, l1.q_2 sectionPanel, l1.q_2 tagsPanel, l1.q_2 sourcePanel,
                            n1.a_2 event) {
        l1.f_2 pressed = (l1.f_2) event.e();
        boolean on = !pressed.getUIID().equals("ChipSelec");
        pressed.m6(on ? "ChipSelec" : "Chip");
        l1.f_2[] b = owner.sections;
        l1.i_2.c(ClickTask.create(owner, sectionPanel, owner.listPanel, b[0], b[1], b[2], b[3]));
    }

    private static List<String> selected(l1.q_2 panel) {
        List<String> names = new ArrayList<>();
        for (l1.n_2 chip : panel) {
            if (chip.getUIID().equals("ChipSelec")) {
                names.add(((l1.f_2) chip).a());
            }
        }
        return names;
    }

    // A web entry opens its page.
    static void handleClick(l1.Button link, n1.ActionEvent event) {
        l1.i_2.h(link.getName());
    }

    // "Atrás": back to the screen the portal was opened from.
    static void onAction(PortalLoader owner, n1.a_2 event) {
        l1.i_2.c(CloseTask.create(owner));
    }

    static void access$3900(PortalLoader owner) {
        owner.previous.wb();
    }
}
