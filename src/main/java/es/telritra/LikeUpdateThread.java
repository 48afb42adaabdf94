/*
 * Background thread that turns a favorite toggle on a recipe card into a change of the stored like
 * count. It calls t2.a_2.g when t2.a_2.c() is null or differs from the id string g is given, then
 * looks up the item's id in 'LikesRecetas' plus AppState.userName. It moves counts[0] up when
 * liked[0] is true and down otherwise. When t2.f_2.z succeeds it queues an ArrayCallRunnable with
 * panel, likesLabel and counts; a failed save only prints a message.
 */
package es.telritra;

import java.util.List;

class LikeUpdateThread extends Thread {
    private final RecipeCardsBuilder owner;
    private final SearchItem item;
    private final int[] counts;
    private final boolean[] liked;
    private final l1.q_2 panel;
    private final l1.g0_2 likesLabel;

    LikeUpdateThread(RecipeCardsBuilder owner, SearchItem item, int[] counts, boolean[] liked, l1.q_2 panel, l1.g0_2 likesLabel) {
        this.owner = owner;
        this.item = item;
        this.counts = counts;
        this.liked = liked;
        this.panel = panel;
        this.likesLabel = likesLabel;
    }

    // Shows the updated like count when the panel is populated.
    static void access$1000(l1.q_2 panel, l1.g0_2 likesLabel, int[] counts) {
        if (panel.M7() > 0) {
            likesLabel.r7(String.valueOf(counts[0]));
            likesLabel.b5();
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
            // When several rows match, the last row's count and objectId are used; after an
            // exception nothing is saved.
            for (t2.f_2 mSearch : (List<t2.f_2>) query.e()) {
                counts[0] = mSearch.m("veces");
                objectId = mSearch.n();
            }
        } catch (t2.b_2 | NullPointerException serviceException) {
            return;
        }

        // RecipeCardsBuilder.access$1300 passes its favorite flag after flipping it, so favoriting
        // moves 4 to 5, and unfavoriting leaves 0 at 0.
        if (liked[0]) {
            counts[0]++;
        } else {
            if (counts[0] > 0) {
                counts[0]--;
            }
        }
        t2.f_2 mObject = null;
        try {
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
        l1.i_2.c(ArrayCallRunnable.createRunnable(panel, likesLabel, counts));
    }
}
