/*
 * b_2 handler that captures four x0_2 slots, two ints, an f_2 and a SearchItem when it is created.
 * On each event it hands all of them, then the event, to RecipeScreen.buildPage. No value is
 * checked or changed here.
 */
package es.telritra;

import l1.f_2;
import l1.x0_2;
import n1.a_2;
import n1.b_2;

final class PageCompletion implements b_2 {
    private final x0_2 first;
    private final x0_2 second;
    private final x0_2 third;
    private final x0_2 fourth;
    private final int count;
    private final int limit;
    private final f_2 value;
    private final SearchItem viewport;

    private PageCompletion(x0_2 slot, x0_2 slot1, x0_2 slot2, x0_2 slot3, int i, int i1, f_2 button, SearchItem searchItem) {
        this.first = slot;
        this.second = slot1;
        this.third = slot2;
        this.fourth = slot3;
        // count and limit are both int, so swapping them at create compiles. They reach buildPage
        // as its fifth and sixth arguments.
        this.count = i;
        this.limit = i1;
        this.value = button;
        this.viewport = searchItem;
    }

    public static b_2 create(x0_2 slot, x0_2 slot1, x0_2 slot2, x0_2 slot3, int i, int i1, f_2 button, SearchItem searchItem) {
        return new PageCompletion(slot, slot1, slot2, slot3, i, i1, button, searchItem);
    }

    @Override
    public void H(a_2 actionEvent) {
        // The four x0_2 slots share one type, so their order matters and must match buildPage,
        // with the event last.
        RecipeScreen.buildPage(this.first, this.second, this.third, this.fourth, this.count, this.limit, this.value, this.viewport, actionEvent);
    }
}
