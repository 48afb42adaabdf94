package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** J19: the header buttons switch between the shelf and the library, which explains itself while empty. */
public class LibraryTabTest {
   @Test
   public void emptyLibraryShowsItsText() throws Exception {
      launcher.ContentServer server = Shelf.start();
      Shelf.open();
      Shelf.tap("Librería");
      assertEquals(1, AppState.counter);
      assertNotNull(Shelf.find("Revistas Descargadas"));
      Shelf.tap("Escaparate");
      assertEquals(0, AppState.counter);
      assertNotNull(Shelf.find("BotonPortada42"));
      server.stop();
   }
}
