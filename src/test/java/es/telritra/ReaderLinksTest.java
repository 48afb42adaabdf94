package es.telritra;

import static es.telritra.TestContent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The links under a page reopen the reader at another article, a hidden one in place of the page. */
public class ReaderLinksTest {
   static PageImageView shownPage(l1.y_2 reader) {
      l1.v0_2 tabs = all(reader, l1.v0_2.class).get(0);
      await(() -> !all(tabs.Q9(tabs.P9()), PageImageView.class).isEmpty() && button(tabs.Q9(tabs.P9()), "Portada") != null);
      return all(tabs.Q9(tabs.P9()), PageImageView.class).get(0);
   }

   static l1.y_2 follow(l1.y_2 reader, String link) {
      run(() -> button(shownPage(reader).a2().a2(), link).N4(1, 1));
      await(() -> l1.i_2.j() instanceof MagazineScreen && l1.i_2.j() != reader);
      return l1.i_2.j();
   }

   @Test
   public void linksUnderAPageOpenOtherArticles() throws Exception {
      openIssue(43, true, () -> { });
      l1.y_2 reader = l1.i_2.j();
      run(() -> tabs().ca(1));
      l1.q_2 page = shownPage(reader).a2().a2();
      // Page 1 of "Opinion": the reportaje on page 2, the other sections' first articles and the
      // hidden page 4 of the same section.
      for (String link : new String[] {"Siguiente", "Advertising", "A walk in the hills", "Travel", "Food"}) {
         assertNotNull(link, button(page, link));
      }
      assertNull(button(page, "Anterior"));
      reader = follow(reader, "Advertising");
      assertEquals(4, shownPage(reader).pageNumber);
      reader = follow(reader, "Editorial");
      assertEquals(1, shownPage(reader).pageNumber);
      reader = follow(reader, "Siguiente");
      assertEquals(2, shownPage(reader).pageNumber);
      // Page 1's issue link, with neither start half nor transition, goes to that issue and lets
      // the next action run.
      ReaderTest.tap(shownPage(follow(reader, "Anterior")), 64, 384 + 64);
      assertEquals(42, AppState.selectedId);
      assertTrue(AppState.isReversed);
   }
}
