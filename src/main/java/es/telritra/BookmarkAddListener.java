/*
 * Holds a list and a value for a BookmarksPanel, and on every H call forwards them with the event
 * to that panel's addBookmark. The list is kept by reference, so later edits made by its creator
 * are visible when it fires.
 */
package es.telritra;

import java.util.ArrayList;

final class BookmarkAddListener implements n1.b_2 {
  private final ArrayList items;
  private final l1.v0_2 comparator;
  private final BookmarksPanel owner;

  private BookmarkAddListener(BookmarksPanel owner, ArrayList items, l1.v0_2 comparator) {
    this.owner = owner;
    this.items = items;
    this.comparator = comparator;
  }

  public static n1.b_2 create(BookmarksPanel owner, ArrayList items, l1.v0_2 comparator) {
    return new BookmarkAddListener(owner, items, comparator);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.addBookmark(items, comparator, actionEvent);
  }
}
