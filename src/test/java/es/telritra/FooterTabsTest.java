/*
 * Opens the shelf and installs a current item whose C override records that it was called. It then
 * taps the footer tabs and checks the screen type after each tap. It also checks that leaving the
 * shelf called C and cleared AppState.currentItem.
 */
package es.telritra;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The footer tabs switch screens and stop the media that plays. */
public class FooterTabsTest {
   @Test
   public void footerTabsOpenPlansOnlineAndShelfAndStopTheMedia() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openShelf();
      boolean[] stopped = {false};
      AppState.currentItem = new a1.e_2() {
         @Override
         public void C() {
            stopped[0] = true;
         }
      };
      TestContent.tap("Planes");
      assertTrue(l1.i_2.j() instanceof PlanesForm);
      assertTrue(stopped[0]);
      assertNull(AppState.currentItem);
      TestContent.tap("Online");
      l1.y_2 online = l1.i_2.j();
      // Kept so the test can check below that tapping this tab again leaves the same instance.
      assertTrue(online instanceof OnlineScreen);
      // The current tab does nothing.
      TestContent.tap("Online");
      assertSame(online, l1.i_2.j());
      TestContent.tap("Revistas");
      assertTrue(l1.i_2.j() instanceof ContentScreen);
      server.stop();
   }
}
