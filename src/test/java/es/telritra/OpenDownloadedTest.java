package es.telritra;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The Librería tab lists the downloaded issues and a tap opens one in the reader. */
public class OpenDownloadedTest {
   @Test
   public void libraryCoverOpensReader() throws Exception {
      // Hidden issue 40 stands before 42 in the order; the flags count the shown issues only.
      Path content = Files.createTempDirectory("content");
      Files.createDirectories(content.resolve("es"));
      Files.writeString(content.resolve("es/orden.csv"), Files.readString(Path.of("stubs/content/es/orden.csv")).replace("43,42,41,40", "43,40,42,41"));
      launcher.ContentServer server = TestContent.startApp(content);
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
