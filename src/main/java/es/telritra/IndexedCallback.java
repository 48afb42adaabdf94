package es.telritra;

/**
 * Ties one fixed index to BookmarksPanel.access$1100, so each instance forwards its own index with
 * the event.
 */
final class IndexedCallback implements n1.b_2 {
  private final BookmarksPanel owner;

  private final Integer index;

  private IndexedCallback(BookmarksPanel owner, Integer index) {
    this.owner = owner;
    this.index = index;
  }

  public static n1.b_2 create(BookmarksPanel owner, Integer index) {
    return new IndexedCallback(owner, index);
  }

  public void H(n1.a_2 evt) {
    BookmarksPanel.access$1100(owner, index, evt);
  }
}
