/*
 * Starts the app against served content and checks the shelf's cover upkeep. An empty cover and
 * its leftover temporary file are replaced by a fresh download. Cover sizes are kept under
 * "essizePortadas" by issue id. A cover changed on the server is downloaded again once
 * ContentScreen is rebuilt.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.junit.Test;

/** The shelf build drops broken covers and records each cover's byte size. */
public class CoverMaintenanceTest {
   @Test
   public void brokenCoverIsFetchedAgainAndSizesAreRecorded() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      io.Preferences.set("inicia_538", false);
      Path issue = Path.of(AppState.deviceId + "es/1024x768/42_revista");
      Files.createDirectories(issue);
      // A zero-byte cover plus a leftover ".pngImageURLTMP" file, both of which the shelf build
      // has to clear.
      Files.write(issue.resolve("portada.png"), new byte[0]);
      Files.write(issue.resolve("portada.pngImageURLTMP"), new byte[0]);
      TestContent.openShelf();
      TestContent.await(() -> issue.resolve("portada.png").toFile().length() > 0);
      assertFalse(Files.exists(issue.resolve("portada.pngImageURLTMP")));
      // The recorded size must equal the byte size of the served file for issue 42.
      long served = Files.size(Path.of("stubs/content/es/1024x768/42_revista/portada.png"));
      assertEquals(served, ((Map) s0.x_2.g().i("essizePortadas")).get(42));
      assertEquals(3, ((Map) s0.x_2.g().i("essizePortadas")).size());
      server.stop();
   }

   /** A cover whose size changed on the server is deleted, fetched again and the shelf rebuilt (the check walks ids 1, 2, ...). */
   @Test
   public void aChangedCoverIsFetchedAgain() throws Exception {
      // A private content tree of two issues, both starting with issue 43's cover, so one file can
      // be swapped without touching the shared content.
      Path content = Files.createTempDirectory("content");
      for (int id = 1; id <= 2; id++) {
         Files.createDirectories(content.resolve("es/1024x768/" + id + "_revista"));
         Files.copy(Path.of("stubs/content/es/1024x768/43_revista/portada.png"), content.resolve("es/1024x768/" + id + "_revista/portada.png"));
      }
      Files.writeString(content.resolve("es/orden.csv"), "1024x768\t2,1\t2=Nº 2\t\tfalse\t\t\t\t\t\n");
      launcher.ContentServer server = TestContent.startApp(content);
      TestContent.tap("Revista Ejemplo");
      TestContent.await(() -> s0.x_2.g().e("essizePortadas") && ((Map) s0.x_2.g().i("essizePortadas")).size() == 2);
      Path cover = Path.of(AppState.deviceId + "es/1024x768/1_revista/portada.png");
      TestContent.await(() -> cover.toFile().length() > 0);
      // Length before the swap; the wait below needs the new length to differ from it.
      long stale = cover.toFile().length();
      Path changed = content.resolve("es/1024x768/1_revista/portada.png");
      // Issue 42's cover is put in place for issue 1, which changes that file's size on the
      // server.
      Files.copy(Path.of("stubs/content/es/1024x768/42_revista/portada.png"), changed, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      TestContent.run(() -> new ContentScreen().wb());
      // ContentScreen being shown for the third time marks the rebuild.
      TestContent.await(() -> TestContent.shown(ContentScreen.class) == 3 && cover.toFile().length() > 0 && cover.toFile().length() != stale);
      assertEquals(changed.toFile().length(), ((Map) s0.x_2.g().i("essizePortadas")).get(1));
      server.stop();
   }
}
