/*
 * Packs a PlanesForm with its panels, three flags, an override array and a callback into a
 * Runnable that calls PlanesForm.refreshPanels with them, in the same order, each time it runs.
 */
package es.telritra;

final class RefreshSearchTask implements Runnable {
    private final PlanesForm planesForm;
    private final l1.q_2 root;
    private final l1.q_2 summaryPanel;
    private final l1.q_2 chartsPanel;
    private final l1.q_2 groupsPanel;
    private final boolean refresh;
    /**
     * Stored as given, so refreshPanels receives the same array reference the caller passed to
     * create.
     */
    private final l1.q_2[] overridePanels;
    private final boolean showProgress;
    private final boolean hideProgress;
    private final j0.e_2 callback;

    /**
     * refresh, showProgress and hideProgress are all booleans and the four panels share l1.q_2, so
     * swapped arguments still compile; keep the order in line with create and refreshPanels.
     */
    private RefreshSearchTask(PlanesForm planesForm, l1.q_2 root,
                              l1.q_2 summaryPanel, l1.q_2 chartsPanel, l1.q_2 groupsPanel,
                              boolean refresh, l1.q_2[] overridePanels, boolean showProgress,
                              boolean hideProgress, j0.e_2 callback) {
        this.planesForm = planesForm;
        this.root = root;
        this.summaryPanel = summaryPanel;
        this.chartsPanel = chartsPanel;
        this.groupsPanel = groupsPanel;
        this.refresh = refresh;
        this.overridePanels = overridePanels;
        this.showProgress = showProgress;
        this.hideProgress = hideProgress;
        this.callback = callback;
    }

    public static Runnable create(PlanesForm planesForm, l1.q_2 root,
                                  l1.q_2 summaryPanel,
                                  l1.q_2 chartsPanel, l1.q_2 groupsPanel, boolean refresh,
                                  l1.q_2[] overridePanels,
                                  boolean showProgress, boolean hideProgress, j0.e_2 callback) {
        return new RefreshSearchTask(planesForm, root,
                summaryPanel, chartsPanel, groupsPanel, refresh, overridePanels, showProgress,
                hideProgress, callback);
    }

    @Override
    public void run() {
        // Nothing is changed here, so each run repeats the call with the captured values.
        PlanesForm.refreshPanels(this.planesForm, this.root,
                this.summaryPanel, this.chartsPanel, this.groupsPanel, this.refresh, this.overridePanels,
                this.showProgress, this.hideProgress, this.callback);
    }
}
