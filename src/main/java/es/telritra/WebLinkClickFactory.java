/*
 * Only create builds instances, and no field is reassigned afterwards, so every event on one
 * listener reaches onWebLink with the same six values.
 */
package es.telritra;

/**
 * Passes each event to ShareMenuBuilder.onWebLink with the layout, panels and cardsBox captured
 * at creation.
 */
final class WebLinkClickFactory implements n1.b_2 {
  private final ShareMenuBuilder owner;

  private final l1.y_2 layout;

  private final l1.q_2 topPanel;

  private final l1.q_2 bottomPanel;

  /**
   * The array itself is stored, not a copy, so elements the caller replaces later are what
   * onWebLink receives.
   */
  private final l1.q_2[] cardPanels;

  private final l1.f_2 cardsBox;

  private WebLinkClickFactory(ShareMenuBuilder owner, l1.y_2 layout,
      l1.q_2 topPanel, l1.q_2 bottomPanel, l1.q_2[] cardPanels,
      l1.f_2 cardsBox) {
    this.owner = owner;
    this.layout = layout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.cardPanels = cardPanels;
    this.cardsBox = cardsBox;
  }

  public static n1.b_2 create(ShareMenuBuilder owner,
      l1.y_2 layout, l1.q_2 topPanel, l1.q_2 bottomPanel,
      l1.q_2[] cardPanels, l1.f_2 cardsBox) {
    return new WebLinkClickFactory(owner, layout, topPanel, bottomPanel, cardPanels,
        cardsBox);
  }

  public void H(n1.a_2 evt) {
    ShareMenuBuilder.onWebLink(owner, layout, topPanel, bottomPanel, cardPanels,
    cardsBox, evt);
  }
}
