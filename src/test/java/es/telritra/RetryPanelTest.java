/*
 * Checks that the retry panel's "Reintentar" restarts the app through the splash screen and ends
 * on PublicacionesScreen.
 */
package es.telritra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The retry panel's "Reintentar" starts again from the splash screen. */
public class RetryPanelTest {
   @Test
   public void retryStartsAgainFromSplash() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      l1.i_2.c(() -> l1.i_2.j().R6(AppUtils.buildRetryPanel(l1.i_2.j(), false)));
      launcher.Main.settle();
      assertNotNull(TestContent.find("Comprueba si tienes acceso a Internet"));
      List<Object> shown = new ArrayList<>();
      // Records each form as it is shown, because waiting for PublicacionesScreen alone would not
      // prove the start went through SplashScreen first.
      ui.Display.shownHook = shown::add;
      TestContent.tap("Reintentar");
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      assertTrue(shown.get(0) instanceof SplashScreen);
      server.stop();
   }
}
