package es.telritra;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J14 error path: without Internet on the first run the shelf offers to retry or exit. */
public class ShelfOfflineTest {
   @Test
   public void firstRunWithoutInternetOffersRetryOrExit() throws Exception {
      Shelf.start().stop();
      Shelf.tap("Revista Ejemplo");
      TestContent.await(() -> Shelf.find("Sin Internet") != null);
      Shelf.tap("Salir");
      assertTrue(ui.Display.exitRequested);
   }
}
