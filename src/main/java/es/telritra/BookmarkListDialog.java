/*
 * l0() keeps the superclass's b() but caps a() at half of l1.t_2.i0().Z(); with Z() of 1000, an
 * a() of 700 becomes 500.
 */
package es.telritra;

class BookmarkListDialog extends j0.i_2 {
    final BookmarksPanel item;

    BookmarkListDialog(BookmarksPanel  item) {
        this.item = item;
    }

    @Override
    protected o1.b_2 l0() {
        o1.b_2 preferredSize = super.l0();
        int height = preferredSize.a();
        if (preferredSize.a() > l1.t_2.i0().Z() / 2) {
            height = l1.t_2.i0().Z() / 2;
        }
        return new o1.b_2(preferredSize.b(), height);
    }
}
