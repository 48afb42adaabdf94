package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A page that is not here yet, offline: the error panel, then Reintentar once online. */
public class ReaderOfflineTest {
   @Test
   public void offlinePageShowsTheErrorPanelUntilARetryOnline() throws Exception {
      TestContent.openIssue(43, false, () -> { });
      l1.q_2 page = (l1.q_2) TestContent.tabs().Q9(1);
      l1.f_2 retry = TestContent.button(page, "Reintentar");
      assertTrue(TestContent.all(page, l1.g0_2.class).stream().anyMatch(l -> "Sin conexión a Intenet".equals(l.a())));
      assertTrue(TestContent.all(page, PageImageView.class).isEmpty());
      // With isSelected still false a retry only asks for access again; once that answers online,
      // the next retry builds the page.
      TestContent.await(() -> !AppState.isFirstRun);
      System.setProperty("telritra.probe.url", System.getProperty("telritra.content.url") + "idiomas.txt");
      TestContent.run(() -> retry.N4(1, 1));
      TestContent.await(() -> AppState.isSelected);
      assertTrue(TestContent.all(page, PageImageView.class).isEmpty());
      TestContent.run(() -> retry.N4(1, 1));
      TestContent.await(() -> !TestContent.all(page, PageImageView.class).isEmpty());
      assertEquals(null, TestContent.button(page, "Reintentar"));
   }
}
