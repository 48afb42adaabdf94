/*
 * Binds a BookmarksPanel, a list, an Integer and a target so that each H event goes to
 * BookmarksPanel.handleBookmark with them, the event passed last.
 */
package es.telritra;

import java.util.ArrayList;

final class ItemCallback implements n1.b_2 {
    private final BookmarksPanel owner;
    /**
     * Stored as the same list object, so handleBookmark sees its contents at event time.
     */
    private final ArrayList items;
    private final Integer value;
    private final l1.v0_2 target;

    private ItemCallback(BookmarksPanel owner, ArrayList items, Integer value, l1.v0_2 target) {
        this.owner = owner;
        this.items = items;
        this.value = value;
        this.target = target;
    }

    public static n1.b_2 create(BookmarksPanel owner, ArrayList items, Integer value, l1.v0_2 target) {
        return new ItemCallback(owner, items, value, target);
    }

    @Override
    public void H(n1.a_2 event) {
        BookmarksPanel.handleBookmark(owner, items, value, target, event);
    }
}
