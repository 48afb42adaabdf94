package es.telritra;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J14 error path: without Internet on the first run the shelf offers to retry or exit. */
public class ShelfOfflineTest {
   @Test
   public void firstRunWithoutInternetOffersRetryOrExit() throws Exception {
      TestContent.startApp().stop();
      TestContent.tap("Revista Ejemplo");
      TestContent.await(() -> TestContent.find("Sin Internet") != null);
      TestContent.tap("Salir");
      assertTrue(ui.Display.exitRequested);
   }
}
