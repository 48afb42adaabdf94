/*
 * Background thread that reads the stored like count for one record from the table named "Likes"
 * plus AppState.userName, moves it by one according to isLiked[0], saves it back and then queues a
 * ViewTaskRunner. likeCount and isLiked are one-element arrays shared with whoever built the
 * thread, so the adjusted count is visible to the caller and to the queued task. A failed read or
 * save returns early without queuing it.
 */
package es.telritra;

import java.util.Iterator;

class LikeSaveThread extends Thread {

    final PlanesForm form;
    final RecordInfo record;
    final w0.f_2 formatter;
    final int[] likeCount;
    final boolean[] isLiked;
    final l1.q_2 likesPanel;
    final l1.g0_2 likesLabel;

    LikeSaveThread(PlanesForm ref, RecordInfo r, w0.f_2 f, int[] count, boolean[] flag, l1.q_2 p, l1.g0_2 l){
        form = ref;
        record = r;
        formatter = f;
        likeCount = count;
        isLiked = flag;
        likesPanel = p;
        likesLabel = l;
    }

    public void run() {
        // t2.a_2.g is called only when t2.a_2.c() is null or differs from the app id string, so
        // later runs skip it.
        if(t2.a_2.c() == null ||
                !t2.a_2.c().equals("YOUR_PARSE_APP_ID")) {
            t2.a_2.g("https://parseapi.back4app.com", "YOUR_PARSE_APP_ID",
                    "YOUR_PARSE_CLIENT_KEY");
        }
        String objectId = "";
        t2.h_2 query = t2.h_2.i("Likes" + AppState.userName);
        // Rows are keyed by the record id, an underscore and the start date as formatted by
        // formatter.
        query.l("id", record.getId() + "_" + formatter.c(record.getStartDate()));
        try{
            Iterator iter = query.e().iterator();
            // If several rows match, the last one read sets both the count and objectId.
            while(iter.hasNext()){
                t2.f_2 ob = (t2.f_2) iter.next();
                likeCount[0] = ob.m("veces");
                objectId = ob.n();
            }

        } catch(t2.b_2 | NullPointerException e){
            return;
        }
        // Example: a stored 3 becomes 4 when liked and 2 when not; 0 stays 0 when not liked.
        if(isLiked[0]) likeCount[0]++;
        else if(likeCount[0] > 0) likeCount[0]--;
        t2.f_2 like = null;
        try {
            // Reuse the stored row when one exists, otherwise create a new one
            if(!objectId.equals(""))
                like = t2.f_2.f("Likes" + AppState.userName, objectId);
            else
                like = t2.f_2.d("Likes" + AppState.userName);
        } catch(t2.b_2 ex){
            like = t2.f_2.d("Likes" + AppState.userName);
        }
        like.x("id", record.getId() + "_" + formatter.c(record.getStartDate()));
        like.x("veces", likeCount[0]);
        try {
            like.z();
        } catch(t2.b_2 ex){
            System.out.println("No se guardó");
            return;
        }
        // Runs once the save succeeded, using the count as adjusted above.
        l1.i_2.c(ViewTaskRunner
                .create(likesPanel, likesLabel, likeCount));
    }

    // Shows the like count only when the panel has children
    static void showLikeCount(l1.q_2 panel, l1.g0_2 l, int[] v){
        if(panel != null && panel.M7() > 0) {
            l.r7(String.valueOf(v[0]));
            l.b5();
        }
    }

}
