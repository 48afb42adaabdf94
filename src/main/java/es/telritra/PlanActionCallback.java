package es.telritra;

/**
 * Holds no state beyond the three values captured at creation. It passes each event to
 * DocumentModel.access$4100.
 */
final class PlanActionCallback implements n1.b_2 {
  private final l1.w0_2 dataSource;

  private final l1.q_2 contentPanel;

  private final l1.q_2 footerPanel;

  private PlanActionCallback(l1.w0_2 dataSource,
      l1.q_2 contentPanel, l1.q_2 footerPanel) {
    this.dataSource = dataSource;
    this.contentPanel = contentPanel;
    this.footerPanel = footerPanel;
  }

  /**
   * Construction goes only through this factory.
   */
  public static n1.b_2 create(l1.w0_2 dataSource,
      l1.q_2 contentPanel, l1.q_2 footerPanel) {
    return new PlanActionCallback(dataSource,
        contentPanel, footerPanel);
  }

  public void H(n1.a_2 evt) {
    DocumentModel.access$4100(dataSource,
    contentPanel, footerPanel, evt);
  }
}
