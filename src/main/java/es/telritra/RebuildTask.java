/*
 * Captures twelve references at creation and, when run, passes them unchanged to
 * PortalLoader.rebuildPanels, so a panel rebuild can be handed off as a Runnable. All fields are
 * final and set once in the constructor, so repeated runs rebuild with the same loader, panels,
 * buttons and filter items.
 */
package es.telritra;

final class RebuildTask implements Runnable {
    private final PortalLoader portalLoader;
    private final l1.q_2 mainPanel;
    private final l1.q_2 listPanel;
    private final l1.q_2 chartsPanel;
    private final l1.f_2 firstFilterButton;
    private final l1.f_2 secondFilterButton;
    private final l1.f_2 thirdFilterButton;
    private final l1.f_2 fourthFilterButton;
    /**
     * The array reference is stored as given, so changes made to its elements before run are seen
     * by rebuildPanels.
     */
    private final j0.j_2[] filterItems;
    private final l1.q_2 summaryPanel;

    /**
     * Seven parameters share l1.q_2 and four share l1.f_2, so a swapped argument still compiles;
     * the order here must match create and rebuildPanels.
     */
    private RebuildTask(PortalLoader portalLoader, l1.q_2 mainPanel,
                        l1.q_2 listPanel, l1.f_2 firstFilterButton, l1.f_2 secondFilterButton,
                        l1.f_2 thirdFilterButton, l1.f_2 fourthFilterButton, j0.j_2[] filterItems,
                        l1.q_2 summaryPanel, l1.q_2 chartsPanel, l1.q_2 groupsPanel, l1.q_2 overviewPanel) {
        this.portalLoader = portalLoader;
        this.mainPanel = mainPanel;
        this.listPanel = listPanel;
        this.firstFilterButton = firstFilterButton;
        this.secondFilterButton = secondFilterButton;
        this.thirdFilterButton = thirdFilterButton;
        this.filterItems = filterItems;
        this.summaryPanel = summaryPanel;
        this.chartsPanel = chartsPanel;
        this.fourthFilterButton = fourthFilterButton;
        this.groupsPanel = groupsPanel;
        this.overviewPanel = overviewPanel;
    }

    public static Runnable create(PortalLoader portalLoader, l1.q_2 mainPanel, l1.q_2 listPanel,
                                  l1.f_2 firstFilterButton, l1.f_2 secondFilterButton, l1.f_2 thirdFilterButton,
                                  l1.f_2 fourthFilterButton, j0.j_2[] filterItems,
                                  l1.q_2 summaryPanel, l1.q_2 chartsPanel,
                                  l1.q_2 groupsPanel, l1.q_2 overviewPanel) {
        return new RebuildTask(portalLoader, mainPanel, listPanel, firstFilterButton, secondFilterButton,
                thirdFilterButton, fourthFilterButton, filterItems, summaryPanel, chartsPanel,
                groupsPanel, overviewPanel);
    }

    @Override
    public void run() {
        PortalLoader.rebuildPanels(this.portalLoader, this.mainPanel, this.listPanel,
                this.firstFilterButton, this.secondFilterButton, this.thirdFilterButton, this.fourthFilterButton,
                this.filterItems, this.summaryPanel, this.chartsPanel,
                this.groupsPanel, this.overviewPanel);
    }

    /**
     * Declared after run but still assigned in the constructor; where a field sits in the class
     * body has no effect.
     */
    private final l1.q_2 groupsPanel;
    private final l1.q_2 overviewPanel;
}
