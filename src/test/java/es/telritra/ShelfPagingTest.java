/*
 * Writes an order file listing twenty issue ids, 43 down to 24, with only 43 given a title, and
 * serves it over the sample content. The test then walks the shelf's pages with "Anteriores" and
 * "Más recientes", checking which covers and buttons appear and the focusIndex each tap leaves.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Paging: the featured issue, then two rows of 4 covers a page; "Anteriores" goes to older pages, "Más recientes" back. */
public class ShelfPagingTest {
   @Test
   public void twentyIssuesMakeThreePages() throws Exception {
      List<String> ids = new ArrayList<>();
      for (int id = 43; id > 23; id--) {
         ids.add(String.valueOf(id));
      }
      Path content = Files.createTempDirectory("content");
      Files.createDirectories(content.resolve("es"));
      // One tab-separated row: the resolution, the comma-joined ids, then the featured title.
      Files.writeString(content.resolve("es/orden.csv"), "1024x768\t" + String.join(",", ids) + "\t43=Nº 43\t\tfalse\t\t\t\t\t\n");
      launcher.ContentServer server = TestContent.startApp(content);
      TestContent.openShelf();
      // Page 0 is 43 featured plus eight covers, 42 down to 35.
      assertNotNull(TestContent.find("BotonPortada35"));
      assertNull(TestContent.find("BotonPortada34"));
      assertNull(TestContent.find("Más recientes"));
      TestContent.tap("Anteriores");
      assertEquals(1, AppState.focusIndex);
      assertNotNull(TestContent.find("BotonPortada34"));
      assertNotNull(TestContent.find("Más recientes"));
      TestContent.tap("Anteriores");
      assertEquals(2, AppState.focusIndex);
      // Page 1 held 34 down to 27; page 2 holds the three left, down to 24, so it has no
      // "Anteriores".
      assertNotNull(TestContent.find("BotonPortada24"));
      assertNull(TestContent.find("Anteriores"));
      TestContent.tap("Más recientes");
      assertEquals(1, AppState.focusIndex);
      assertNotNull(TestContent.find("Anteriores"));
      server.stop();
   }
}
