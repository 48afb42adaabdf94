package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** The header buttons switch between the shelf and the library, which explains itself while empty. */
public class LibraryTabTest {
   @Test
   public void emptyLibraryShowsItsText() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openShelf();
      TestContent.tap("Librería");
      assertEquals(1, AppState.counter);
      assertNotNull(TestContent.find("Revistas Descargadas"));
      TestContent.tap("Escaparate");
      assertEquals(0, AppState.counter);
      assertNotNull(TestContent.find("BotonPortada42"));
      server.stop();
   }
}
