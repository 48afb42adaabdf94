/*
 * Starts the app with three shelf issues, the first marked downloaded, and a bookmark stored for
 * issue 43, then creates one page file. It archives through two "Eliminar" taps and checks the
 * files, the stored download flags, the bookmarks and the section entry.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** "Eliminar" on the featured downloaded issue archives it after a confirmation. */
public class ArchiveTest {
   @Test
   public void featuredIssueIsArchived() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      s0.x_2.g().k("esLibrosDescargados", new ArrayList<>(List.of(true, false, false)));
      s0.x_2.g().k("esmarcadores", new HashMap<>(Map.of(43, new ArrayList<>(List.of(2)))));
      TestContent.openShelf();
      Path issue = Path.of(AppState.filePath + "43_revista");
      Files.createDirectories(issue.resolve("1"));
      Files.writeString(issue.resolve("1/IMG0.png"), "page");
      s0.x_2.g().k("es43secciones", "Opinión");
      TestContent.tap("Eliminar");
      // The first tap asks for confirmation; the second confirms it.
      TestContent.tap("Eliminar");
      assertTrue(Files.exists(issue.resolve("portada.png")));
      assertTrue(Files.exists(issue.resolve("portadaGrande.png")));
      assertFalse(Files.exists(issue.resolve("1/IMG0.png")));
      assertFalse(s0.x_2.g().e("es43secciones"));
      // The first flag drops to false, so no issue is left marked downloaded.
      assertEquals(List.of(false, false, false), s0.x_2.g().i("esLibrosDescargados"));
      // The bookmark list for 43 is emptied, but the key itself stays.
      assertEquals(List.of(), ((Map) s0.x_2.g().i("esmarcadores")).get(43));
      assertNull(TestContent.find("Eliminar"));
      server.stop();
   }
}
