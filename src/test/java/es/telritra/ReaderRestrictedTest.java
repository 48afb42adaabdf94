package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J24 in restricted mode: only pages open to it get a tab; a start page past the end goes back to the start. */
public class ReaderRestrictedTest {
   @Test
   public void restrictedModeKeepsOnlyOpenPagesAndRejectsAStartPastTheEnd() throws Exception {
      TestContent.openIssue(43, true, () -> AppState.isSorted = true);
      // Only page 1 has column 8 "true": the cover and page 1; no start page is stored.
      assertEquals(2, TestContent.tabs().R9());
      assertEquals("[0, 1]", AppState.tempIds.toString());
      assertEquals("-1", s0.w_2.e("paginaComienza", "-1"));
      java.util.List<Object> shown = new java.util.ArrayList<>();
      ui.Display.shownHook = shown::add;
      TestContent.run(() -> {
         AppState.isSorted = false;
         AppState.isOpen = true;
         AppState.offset = 9;
         new MagazineScreen(0).wb();
      });
      TestContent.await(() -> !(l1.i_2.j() instanceof MagazineScreen));
      assertTrue(shown.stream().anyMatch(f -> f instanceof SplashScreen));
      assertEquals("-1", s0.w_2.e("paginaComienza", null));
   }
}
