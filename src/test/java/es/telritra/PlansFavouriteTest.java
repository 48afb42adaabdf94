/*
 * Tests favourite plans and their like counts, kept in a Parse table named "Likes" plus
 * AppState.userName. Tapping the heart stores the plan's key under "eventosFavoritos" and raises
 * the remote count, which the card then shows. Tapping it again lowers the count and leaves the
 * favourites tab with its empty message. LikeSaveThread is also run on its own to show that counts
 * never go below zero, and that a failed lookup saves nothing and leaves the label as it was.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import org.junit.Test;

/** A favourite plan, its like count in Parse ("Likes{pub}"), the favourites view and its empty panel. */
public class PlansFavouriteTest {
   /**
    * Queries rows whose id equals the key and returns "veces" from the last one, or -1 when there
    * is none; a t2.b_2 failure becomes an AssertionError so the test fails.
    */
   static int veces(String key) {
      try {
         t2.a_2.g("https://parseapi.back4app.com", "YOUR_PARSE_APP_ID", "YOUR_PARSE_CLIENT_KEY");
         t2.h_2 query = t2.h_2.i("Likes" + AppState.userName);
         query.l("id", key);
         List<t2.f_2> rows = query.e();
         return rows.isEmpty() ? -1 : rows.get(rows.size() - 1).m("veces");
      } catch (t2.b_2 e) {
         throw new AssertionError(e);
      }
   }

   @Test
   public void heartCountsALikeAndTheFavouritesViewEmptiesWhenItIsTakenBack() throws Exception {
      PlanesForm form = TestContent.startPlans();
      String key = "103_01/01/2020";
      // Clamped to 0 because a plan with no row yet reports -1.
      int before = Math.max(veces(key), 0);
      TestContent.tap("icon-e87e");
      // Waits until both the remote count and the number shown on the card have risen by one.
      TestContent.await(() -> veces(key) == before + 1);
      TestContent.await(() -> !TestContent.findAll(String.valueOf(before + 1)).isEmpty());
      assertTrue(PlanesForm.storedList("eventosFavoritos").contains(key));
      TestContent.selectTab(form, "Favoritos");
      assertEquals(1, TestContent.cards().size());
      TestContent.tap("icon-e87d");
      TestContent.await(() -> veces(key) == before);
      assertTrue(!TestContent.findAll("Aún no tienes planes favoritos").isEmpty() && TestContent.cards().isEmpty());
      assertTrue(PlanesForm.storedList("eventosFavoritos").isEmpty());
   }

   @Test
   public void likesCountUpAndDownButNeverBelowZero() throws Exception {
      PlanesForm form = TestContent.startPlans();
      w0.f_2 format = new w0.f_2("dd/MM/yyyy");
      // The id is derived from the clock, e.g. 1234567 ms gives 234567 + 1000 = 235567, so
      // repeated runs use a fresh key.
      RecordInfo plan = new RecordInfo((int) (System.currentTimeMillis() % 1000000) + 1000, "Prueba", new Date(), new Date(), "", "",
         "0", "", "", "es", "", new Date(), "", "", "", false, "", -1);
      String key = plan.getId() + "_" + format.c(plan.getStartDate());
      l1.q_2 panel = new l1.q_2(new q1.b_2(1));
      l1.g0_2 label = new l1.g0_2("-");
      panel.R6(label);
      // Unlike, like, like, unlike runs as 0 (stays at zero), 1, 2, 1, so one like remains.
      for (boolean liked : new boolean[]{false, true, true, false}) {
         LikeSaveThread thread = new LikeSaveThread(form, plan, format, new int[]{0}, new boolean[]{liked}, panel, label);
         thread.start();
         thread.join();
      }
      assertEquals(1, veces(key));
      // Settles before reading the label so the thread's update to it has been applied.
      launcher.Main.settle();
      assertEquals("1", label.a());
   }

   @Test
   public void aFailedLookupSavesNoRowAndShowsNoCount() throws Exception {
      RecordInfo plan = new RecordInfo(101, "Prueba", new Date(), new Date(), "", "", "0", "", "", "es", "", new Date(), "", "", "",
         false, "", -1);
      l1.q_2 panel = new l1.q_2(new q1.b_2(1));
      l1.g0_2 label = new l1.g0_2("-");
      panel.R6(label);
      // An empty list of saves means no row was written when the queries failed, and the label
      // keeps its "-".
      assertEquals(List.of(), TestContent.savesWhenQueriesFail(
         new LikeSaveThread(null, plan, new w0.f_2("dd/MM/yyyy"), new int[]{0}, new boolean[]{true}, panel, label)));
      assertEquals("-", label.a());
   }
}
