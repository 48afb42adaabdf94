/*
 * Checks the recipe rules through RecipeScreen, LikeToggleThread, LikeUpdateThread and
 * AccentInsensitiveComparator: which recipes a category, favourites or search filter lists and on
 * which page, how a like or unlike changes the stored count, and how titles sort. The filter test
 * fills RecipeScreen.recipes by hand after building the screen against an unreachable server, so
 * its counts rest only on the eight sample items. The like tests read the LikesRecetas rows back
 * through the static likes helper, which RecipeScreenTest also calls.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The rules the recipes screen rests on: which recipes a filter lists, and how a like or unlike counts. */
public class RecipeRulesTest {
   @Test
   public void filtersPageAndMatchRecipesAndAnUnreachableServerListsNone() throws Exception {
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      // setProperty returns the previous value, which the test puts back once the screen is built,
      // so later code reaches the configured server again.
      String parseUrl = System.setProperty("telritra.parse.url", "http://127.0.0.1:9/parse");
      t2.a_2.g("https://parseapi.back4app.com", "YOUR_PARSE_APP_ID", "YOUR_PARSE_CLIENT_KEY");
      AppState.userName = "";
      RecipeScreen[] screen = new RecipeScreen[1];
      l1.i_2.c(() -> screen[0] = new RecipeScreen());
      ui.Display.flushEdt();
      ui.Display.flushEdt();
      System.setProperty("telritra.parse.url", parseUrl);
      // With the server out of reach the list stays empty and the screen shows its empty-search
      // message, found as the first child of the panel holding the "TextoVacio" component.
      assertEquals(0, RecipeScreen.recipes.length);
      assertEquals("No hay recetas que coincidan con la búsqueda",
            TestContent.text(((l1.Panel) TestContent.all(screen[0], l1.Component.class).stream()
                  .filter(c -> c.getUIID().equals("TextoVacio")).findFirst().get().getParent()).K7(0)));

      // Ids run 1 to 8; the third argument i % 2 puts ids 2, 4, 6 and 8 in category 1 and ids 1,
      // 3, 5 and 7 in category 0.
      RecipeScreen.recipes = new SearchItem[8];
      for (int i = 0; i < 8; i++) {
         RecipeScreen.recipes[i] = new SearchItem(i + 1, i == 0 ? "Albóndigas en salsa" : "Receta " + i, i % 2, "Segundo",
               "", 2, 10, "", "", false);
      }
      ArrayList favorites = new ArrayList(List.of("2", "5"));
      RecipeScreen s = screen[0];
      // Page 0 holds six of the eight matches while resultCount still counts all eight; page 1
      // holds the remaining ids 7 and 8.
      assertEquals(6, s.filterRecipes(-1, "Todas", "Todas", favorites, Boolean.FALSE, 0).size());
      assertEquals(8, s.resultCount);
      assertEquals(List.of(7, 8), ids(s.filterRecipes(-1, "Todas", "Todas", favorites, Boolean.FALSE, 1)));
      // Passing Boolean.TRUE here returns all eight matches at once instead of a single page.
      assertEquals(8, s.filterRecipes(-1, "Todas", "Todas", favorites, Boolean.TRUE, 0).size());
      assertEquals(List.of(2, 5), ids(s.filterRecipes(-1, "Favoritas", "Todas", favorites, Boolean.FALSE, 0)));
      // Category 1 keeps the even ids, while the "Carnes" label does not filter any further.
      assertEquals(List.of(2, 4, 6, 8), ids(s.filterRecipes(1, "Carnes", "Todas", favorites, Boolean.FALSE, 0)));
      // Filters combine: category 0 keeps ids 1, 3, 5 and 7, and of the favourites 2 and 5 only 5
      // is among them.
      assertEquals(List.of(5), ids(s.filterRecipes(0, "Favoritas", "Todas", favorites, Boolean.FALSE, 0)));
      // The search ignores case and accents, so "ALBONDIGAS" finds "Albóndigas en salsa".
      assertEquals(List.of(1), ids(s.filterRecipes(-1, "Todas", "ALBONDIGAS", favorites, Boolean.FALSE, 0)));
      // Id 1 is in category 0, so category 1 with this search matches nothing and resultCount
      // drops to 0.
      assertEquals(0, s.filterRecipes(1, "Todas", "albóndigas", favorites, Boolean.FALSE, 0).size());
      assertEquals(0, s.resultCount);
   }

   @Test
   public void aLikeAddsOneAndAnUnlikeNeverGoesBelowZero() throws Exception {
      AppState.userName = "";
      // Recipe 3 has likes in the sample; recipe 42 has none (or, after an earlier run, a count of 0).
      int before = likes(3).get(0).m("veces");
      // A like raises the stored count by one and the following unlike brings it back down to
      // where it started.
      assertEquals(String.valueOf(before + 1), toggle(3, true));
      assertEquals(String.valueOf(before), toggle(3, false));
      // Unliking at a count of 0 leaves it at 0, and the later like and unlike move between 0 and
      // 1.
      assertEquals("0", toggle(42, false));
      assertEquals("1", toggle(42, true));
      assertEquals("0", toggle(42, false));
      // Every toggle rewrites a recipe's single row instead of adding a new one.
      assertEquals(1, likes(3).size());
      assertEquals(1, likes(42).size());
      assertEquals(0, likes(42).get(0).m("veces"));
   }

   @Test
   public void aTitleSortsBeforeTheLongerTitlesItBegins() {
      List<SearchItem> items = new ArrayList<>();
      for (String title : List.of("Pan de ajo", "Pan", "Pan con tomate")) {
         items.add(new SearchItem(items.size() + 1, title, 0, "", "", 0, 0, "", "", false));
      }
      items.sort(new AccentInsensitiveComparator());
      // "Pan" (id 2) sorts before the titles it begins, then "Pan con tomate" (id 3) before "Pan
      // de ajo" (id 1).
      assertEquals(List.of(2, 3, 1), ids(items));
   }

   @Test
   public void aFailedLookupSavesNoRowAndShowsNoCount() throws Exception {
      SearchItem item = new SearchItem(3, "", 0, "", "", 0, 0, "", "", false);
      l1.q_2 panel = new l1.q_2();
      l1.g0_2 label = new l1.g0_2("-");
      panel.R6(label);
      assertEquals(List.of(), TestContent.savesWhenQueriesFail(
            new LikeToggleThread(null, item, new int[1], new boolean[]{true}, panel, label),
            new LikeUpdateThread(null, item, new int[1], new boolean[]{true}, panel, label)));
      // Because no count arrived, the label keeps the "-" it was built with.
      assertEquals("-", label.a());
   }

   // The rows of LikesRecetas for the recipe, read through the app's Parse client.
   static List<t2.f_2> likes(int id) throws t2.b_2 {
      t2.a_2.g("https://parseapi.back4app.com", "YOUR_PARSE_APP_ID", "YOUR_PARSE_CLIENT_KEY");
      t2.h_2 query = t2.h_2.i("LikesRecetas" + AppState.userName);
      query.l("id", id);
      return query.e();
   }

   private static String toggle(int id, boolean liked) throws InterruptedException {
      l1.q_2 panel = new l1.q_2();
      l1.g0_2 label = new l1.g0_2("-");
      panel.R6(label);
      // The thread gets the recipe id and the liked flag; join waits for it to finish, and
      // flushEdt lets the work it queued on the event thread run before the label is read.
      Thread thread = new LikeToggleThread(null, new SearchItem(id, "", 0, "", "", 0, 0, "", "", false), new int[1],
            new boolean[]{liked}, panel, label);
      thread.start();
      thread.join();
      ui.Display.flushEdt();
      return label.a();
   }

   /**
    * Collects the ids in list order, so assertions also check the ordering.
    */
   private static List<Integer> ids(List<SearchItem> items) {
      List<Integer> ids = new ArrayList<>();
      items.forEach(item -> ids.add(item.getId()));
      return ids;
   }
}
