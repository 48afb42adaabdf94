package es.telritra;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** J17: the Librería tab lists the downloaded issues and a tap opens one in the reader. */
public class OpenDownloadedTest {
   @Test
   public void libraryCoverOpensReader() throws Exception {
      launcher.ContentServer server = Shelf.start();
      s0.x_2.g().k("esLibrosDescargados", new ArrayList<>(List.of(false, true, false)));
      Shelf.open();
      Shelf.tap("Librería");
      Shelf.press("BotonPortadaDesc42");
      Shelf.awaitCurrent(MagazineScreen.class);
      assertEquals(42, AppState.selectedId);
      assertEquals(1, AppState.counter);
      server.stop();
   }
}
