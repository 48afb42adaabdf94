package es.telritra;

/**
 * Holds no state beyond the three values captured at creation. It passes each event to
 * MagazinePage.toggleImageArea.
 */
final class NoteKeyboardListener implements n1.b_2 {
  private final l1.w0_2 dataSource;

  private final l1.q_2 contentPanel;

  private final l1.q_2 footerPanel;

  private NoteKeyboardListener(l1.w0_2 dataSource,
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
    return new NoteKeyboardListener(dataSource,
        contentPanel, footerPanel);
  }

  public void H(n1.a_2 evt) {
    MagazinePage.toggleImageArea(dataSource,
    contentPanel, footerPanel, evt);
  }
}
