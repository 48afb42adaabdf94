/*
 * Stores the like count of one plan on its own thread after the plan's favorite state changes. It
 * reads the current count under the key planId_formattedStartDate, adds or removes one according
 * to liked[0], then updates the matching row or creates one and saves it. likeCount and liked are
 * one-element arrays shared with the caller, so the new count is visible outside. Only after a
 * successful save does IntArrayRunnable receive panel, label and the count, which showLikeCount
 * can put on the label.
 */
package es.telritra;

import java.util.Iterator;
import java.util.List;

class FavoriteSaveThread extends Thread {
    final PlanListLoader loader;
    final RecordInfo plan;
    final w0.f_2 formatter;
    final int[] likeCount;
    final boolean[] liked;
    final l1.q_2 panel;
    final l1.g0_2 label;

    FavoriteSaveThread(PlanListLoader loader, RecordInfo plan, w0.f_2 formatter,
        int[] likeCount, boolean[] liked, l1.q_2 panel, l1.g0_2 label) {
        this.loader = loader;
        this.plan = plan;
        this.formatter = formatter;
        this.likeCount = likeCount;
        this.liked = liked;
        this.panel = panel;
        this.label = label;
    }

    public void run() {
        // t2.a_2.g is called only when t2.a_2.c() is null or differs from the id string passed to
        // it.
        if (t2.a_2.c() == null ||
            !t2.a_2.c().equals("YOUR_PARSE_APP_ID")) {
            t2.a_2.g("https://parseapi.back4app.com",
                "YOUR_PARSE_APP_ID",
                "YOUR_PARSE_CLIENT_KEY");
        }
        String objId = "";
        // The name queried is Likes plus AppState.userName, so each user's counts are looked up
        // apart.
        t2.h_2 parseQuery = t2.h_2.i("Likes" + AppState.userName);
        parseQuery.l("id", plan.getId() + "_" +
            formatter.c(plan.getStartDate()));
        try {
            List results = parseQuery.e();
            Iterator iter = results.iterator();
            // The last matching row supplies both count and object id. An empty objId means no row
            // was found; a failed query saves nothing.
            while (iter.hasNext()) {
                t2.f_2 obj = (t2.f_2) iter.next();
                likeCount[0] = obj.m("veces");
                objId = obj.n();
            }
        } catch (t2.b_2 ex) {
            return;
        } catch (NullPointerException npe) {
            return;
        }

        // liked[0] holds the state after the toggle: a count of 3 becomes 4 when liked and 2 when
        // not, and a count of 0 stays 0.
        if (liked[0]) {
            likeCount[0]++;
        } else if (likeCount[0] > 0) {
            likeCount[0]--;
        }

        // Update the existing row if one was found, otherwise create it
        t2.f_2 saveObj = null;
        try {
            if (!objId.equals("")) {
                saveObj = t2.f_2.f("Likes" + AppState.userName, objId);
            } else {
                saveObj = t2.f_2.d("Likes" + AppState.userName);
            }
        } catch (t2.b_2 ex) {
            // If fetching the existing row fails, a new row is created, so the save still goes
            // ahead.
            saveObj = t2.f_2.d("Likes" + AppState.userName);
        }

        saveObj.x("id", plan.getId() + "_" + formatter.c(plan.getStartDate()));
        saveObj.x("veces", likeCount[0]);
        try {
            saveObj.z();
        } catch (t2.b_2 ex) {
            System.out.println("No se guardó");
            return;
        }
        l1.i_2.c(IntArrayRunnable.create(panel, label, likeCount));
    }

    static void showLikeCount(l1.Panel panel, l1.Label label, int[] likeCount) {
        // The label changes only while panel.M7() is positive.
        if (panel.M7() > 0) {
            label.r7(String.valueOf(likeCount[0]));
            label.b5();
        }
    }
}
