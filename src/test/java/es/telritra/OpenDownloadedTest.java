package es.telritra;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** J17: the Librería tab lists the downloaded issues and a tap opens one in the reader. */
public class OpenDownloadedTest {
   @Test
   public void libraryCoverOpensReader() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      s0.x_2.g().k("esLibrosDescargados", new ArrayList<>(List.of(false, true, false)));
      TestContent.openShelf();
      TestContent.tap("Librería");
      TestContent.press(TestContent.find("BotonPortadaDesc42"));
      TestContent.awaitCurrent(MagazineScreen.class);
      assertEquals(42, AppState.selectedId);
      assertEquals(1, AppState.counter);
      server.stop();
   }
}
