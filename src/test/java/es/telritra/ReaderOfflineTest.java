package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J32: a page that is not here yet, offline: the error panel, then Reintentar once online. */
public class ReaderOfflineTest {
   @Test
   public void offlinePageShowsTheErrorPanelUntilARetryOnline() throws Exception {
      ReaderTest.openIssue(43, false, () -> { });
      l1.q_2 page = (l1.q_2) ReaderTest.tabs().Q9(1);
      l1.f_2 retry = ReaderTest.button(page, "Reintentar");
      assertTrue(ReaderTest.all(page, l1.g0_2.class).stream().anyMatch(l -> "Sin conexión a Intenet".equals(l.a())));
      assertTrue(ReaderTest.all(page, ScreenItem.class).isEmpty());
      // With isSelected still false a retry only asks for access again; once that answers online,
      // the next retry builds the page.
      TestContent.await(() -> !AppState.isFirstRun);
      System.setProperty("telritra.probe.url", System.getProperty("telritra.content.url") + "idiomas.txt");
      ReaderTest.run(() -> retry.N4(1, 1));
      TestContent.await(() -> AppState.isSelected);
      assertTrue(ReaderTest.all(page, ScreenItem.class).isEmpty());
      ReaderTest.run(() -> retry.N4(1, 1));
      TestContent.await(() -> !ReaderTest.all(page, ScreenItem.class).isEmpty());
      assertEquals(null, ReaderTest.button(page, "Reintentar"));
   }
}
