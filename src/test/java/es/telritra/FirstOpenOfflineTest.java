package es.telritra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Error path: offline, the first open of an issue asks for Internet and "Salir" closes the issue dialog, the issue not marked downloaded. */
public class FirstOpenOfflineTest {
   @Test
   public void offlineFirstOpenAsksForInternet() throws Exception {
      System.setProperty("telritra.probe.url", "http://127.0.0.1:1/");
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openShelf();
      TestContent.tap("BotonPortada42");
      TestContent.tap("Abrir");
      TestContent.await(() -> TestContent.find("La aplicación necesita Internet la primera vez que abre una revista") != null);
      TestContent.tap("Salir");
      assertTrue(l1.i_2.j() instanceof ContentScreen);
      assertFalse(AppState.checkStates.get((Integer) AppState.filterMap.get(42)));
      server.stop();
   }
}
