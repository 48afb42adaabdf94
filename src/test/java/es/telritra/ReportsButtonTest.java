package es.telritra;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** "Reportajes" at the top of the shelf opens the article search. */
public class ReportsButtonTest {
   @Test
   public void reportsButtonOpensSearch() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openShelf();
      TestContent.tap("Reportajes");
      assertTrue(l1.i_2.j() instanceof PortalSearchForm);
      assertSame(l1.i_2.j(), AppState.reportsForm);
      server.stop();
   }
}
