/*
 * Background thread that re-reads a recipe's like count, applies the user's like or unlike, and
 * writes the result back. run first calls t2.a_2.g unless t2.a_2.c() already returns the id string
 * that g is given. It then reads 'veces' and the object id from table 'LikesRecetas' plus
 * AppState.userName, adjusts counts[0] by liked[0] and saves through a t2.f_2. Last, it queues a
 * ColumnUpdateTask with panel, label and counts. counts and liked are one-element arrays shared
 * with the caller.
 */
package es.telritra;

import java.util.List;

class LikeToggleThread extends Thread {
    private final RecipeScreen owner;
    private final SearchItem item;
    private final int[] counts;
    private final boolean[] liked;
    private final l1.q_2 panel;
    private final l1.g0_2 label;

    LikeToggleThread(RecipeScreen owner, SearchItem item, int[] counts, boolean[] liked, l1.q_2 panel, l1.g0_2 label) {
        this.owner = owner;
        this.item = item;
        this.counts = counts;
        this.liked = liked;
        this.panel = panel;
        this.label = label;
    }

    // Shows the updated like count when the panel is still populated.
    static void access$1000(l1.q_2 panel, l1.g0_2 label, int[] counts) {
        if (panel != null && panel.M7() > 0) {
            label.r7(String.valueOf(counts[0]));
            label.b5();
        }
    }

    public void run() {
        if (t2.a_2.c() == null) {
            t2.a_2.g("https://parseapi.back4app.com", "YOUR_PARSE_APP_ID", "YOUR_PARSE_CLIENT_KEY");
        } else if (!t2.a_2.c().equals("YOUR_PARSE_APP_ID")) {
            t2.a_2.g("https://parseapi.back4app.com", "YOUR_PARSE_APP_ID", "YOUR_PARSE_CLIENT_KEY");
        }
        String objectId = "";
        t2.h_2 query = t2.h_2.i("LikesRecetas" + AppState.userName);
        query.l("id", item.getId());
        try {
            // If several rows match the id, the last one's count and objectId win. On an
            // exception nothing is saved.
            for (t2.f_2 mSearch : (List<t2.f_2>) query.e()) {
                counts[0] = mSearch.m("veces");
                objectId = mSearch.n();
            }
        } catch (t2.b_2 | NullPointerException serviceException) {
            return;
        }

        // The step uses the count just read rather than the caller's earlier value, and unliking
        // never goes below zero: 3 becomes 2 and 0 stays 0.
        if (liked[0]) {
            counts[0]++;
        } else {
            if (counts[0] > 0) {
                counts[0]--;
            }
        }
        t2.f_2 mObject = null;
        try {
            // An empty objectId means no element matched, so t2.f_2.d is used; a failure from
            // t2.f_2.f takes the same path.
            if (!objectId.equals("")) {
                mObject = t2.f_2.f("LikesRecetas" + AppState.userName, objectId);
            } else {
                mObject = t2.f_2.d("LikesRecetas" + AppState.userName);
            }
        } catch (t2.b_2 ex) {
            mObject = t2.f_2.d("LikesRecetas" + AppState.userName);
        }
        mObject.x("id", item.getId());
        mObject.x("veces", counts[0]);
        try {
            mObject.z();
        } catch (t2.b_2 ex) {
            System.out.println("No se guardó");
            return;
        }
        l1.i_2.c(ColumnUpdateTask.create(panel, label, counts));
    }
}
