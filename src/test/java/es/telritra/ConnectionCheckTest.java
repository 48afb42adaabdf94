/*
 * Sets the simulated connectivity through the telritra.connectivity property and passes
 * AppUtils.checkConnection to l1.i_2.c. It waits for an answer or a new dialog, then taps the
 * dialog's buttons and checks the Boolean each choice returns.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The connection check asks to retry when offline and warns before using mobile data. */
public class ConnectionCheckTest {
   /**
    * A one-slot array, so the lambda can store the answer; null means there is no answer yet.
    */
   private static final Boolean[] result = {null};

   private static void check(String connectivity) {
      // isFirstRun is cleared because, as the end of the first test shows, a first run gets true
      // even while disconnected.
      AppState.isFirstRun = false;
      ask(connectivity);
   }

   /**
    * Unlike check, this leaves isFirstRun as it is; the second test calls it only after check has
    * already cleared it.
    */
   private static void ask(String connectivity) {
      System.setProperty("telritra.connectivity", connectivity);
      result[0] = null;
      // Until the check answers or shows its dialog, the dialog closed before stays current.
      Object before = l1.i_2.j();
      l1.i_2.c(() -> result[0] = AppUtils.checkConnection(null, Boolean.TRUE));
      TestContent.await(() -> result[0] != null || l1.i_2.j() != before);
   }

   @Test
   public void offlineAndMobileDataAsk() {
      check("DISCONNECTED");
      TestContent.await(() -> TestContent.find("La aplicación necesita Internet para mostrar este contenido") != null);
      TestContent.tap("Cancelar");
      assertEquals(false, result[0]);
      check("MOBILE");
      TestContent.await(() -> TestContent.find("Conexión móvil") != null);
      TestContent.tap("Continuar");
      assertEquals(true, result[0]);
      check("WIFI");
      launcher.Main.settle();
      assertEquals(true, result[0]);
      System.setProperty("telritra.connectivity", "DISCONNECTED");
      AppState.isFirstRun = true;
      assertEquals(true, AppUtils.checkConnection(null, Boolean.TRUE));
   }

   @Test
   public void retryChecksAgainAndEachAnswerEndsTheCheck() {
      check("DISCONNECTED");
      TestContent.await(() -> TestContent.find("Reintentar") != null);
      System.setProperty("telritra.connectivity", "WIFI");
      // Connectivity is switched before the tap, so the retried check finds WIFI and returns true.
      TestContent.tap("Reintentar");
      launcher.Main.settle();
      assertEquals(true, result[0]);
      ask("MOBILE");
      TestContent.await(() -> TestContent.find("Conexión móvil") != null);
      TestContent.tap("Cancelar");
      assertEquals(false, result[0]);
      ask("DISCONNECTED");
      TestContent.await(() -> TestContent.find("Sin Internet") != null);
      TestContent.tap("Cancelar");
      assertEquals(false, result[0]);
   }
}
