/*
 * Background thread that loads one recipe card's like count. It reads 'veces' from each element
 * returned by the lookup on table 'LikesRecetas' plus AppState.userName, filtered by the item's
 * id, and keeps the last value in counts[0]. It then queues an IndexedTaskRunnable built from the
 * label, counts and panel through l1.i_2.c.
 */
package es.telritra;

import java.util.List;

class LikeCountLoader extends Thread {
    private final RecipeCardsBuilder owner;
    private final SearchItem item;
    private final int[] counts;
    private final l1.g0_2 likesLabel;
    private final l1.q_2 favoritePanel;

    LikeCountLoader(RecipeCardsBuilder owner, SearchItem item, int[] counts, l1.g0_2 likesLabel, l1.q_2 favoritePanel) {
        this.owner = owner;
        this.item = item;
        this.counts = counts;
        this.likesLabel = likesLabel;
        this.favoritePanel = favoritePanel;
    }

    /**
     * Reads counts[0] when it is called, so it shows whatever value run stored before queueing the
     * runnable.
     */
    static void updateLikeLabel(l1.g0_2 likesLabel, int[] counts, l1.q_2 favoritePanel) {
        likesLabel.r7(String.valueOf(counts[0]));
        favoritePanel.b5();
    }

    public void run() {
        t2.h_2 query = t2.h_2.i("LikesRecetas" + AppState.userName);
        query.l("id", item.getId());
        try {
            // With no match counts[0] keeps its starting value, which RecipeCardsBuilder sets
            // to 0; an exception leaves the label at "-".
            for (t2.f_2 mSearch : (List<t2.f_2>) query.e()) {
                counts[0] = mSearch.m("veces");
            }
        } catch (t2.b_2 | NullPointerException serviceException) {
            return;
        }
        l1.i_2.c(IndexedTaskRunnable.createRunnable(likesLabel, counts, favoritePanel));
    }
}
