/*
 * Adapts an n1.b_2 callback into a call to PortalLoader.applyFilter, carrying the loader and three
 * panels fixed at creation together with each incoming event.
 */
package es.telritra;

final class FilterListener implements n1.b_2 {
    private final PortalLoader portalLoader;
    private final l1.q_2 sectionPanel;
    private final l1.q_2 tagsPanel;
    private final l1.q_2 sourcePanel;

    private FilterListener(PortalLoader portalLoader, l1.q_2 sectionPanel,
                           l1.q_2 tagsPanel, l1.q_2 sourcePanel) {
        this.portalLoader = portalLoader;
        this.sectionPanel = sectionPanel;
        this.tagsPanel = tagsPanel;
        this.sourcePanel = sourcePanel;
    }

    public static n1.b_2 create(PortalLoader portalLoader, l1.q_2 sectionPanel,
                                l1.q_2 tagsPanel, l1.q_2 sourcePanel) {
        return new FilterListener(portalLoader, sectionPanel, tagsPanel, sourcePanel);
    }

    @Override
    public void H(n1.a_2 ev) {
        // The three panels share a type, so a swapped pair would still compile; the order here
        // must stay section, tags, source to match the constructor and applyFilter.
        PortalLoader.applyFilter(this.portalLoader, this.sectionPanel, this.tagsPanel, this.sourcePanel, ev);
    }
}
