package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.junit.Test;

/** J20: the shelf build drops broken covers and records each cover's byte size. */
public class CoverMaintenanceTest {
   @Test
   public void brokenCoverIsFetchedAgainAndSizesAreRecorded() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      io.Storage.setBoolean("inicia_538", false);
      Path issue = Path.of(AppState.deviceId + "es/1024x768/42_revista");
      Files.createDirectories(issue);
      Files.write(issue.resolve("portada.png"), new byte[0]);
      Files.write(issue.resolve("portada.pngImageURLTMP"), new byte[0]);
      TestContent.openShelf();
      TestContent.await(() -> issue.resolve("portada.png").toFile().length() > 0);
      assertFalse(Files.exists(issue.resolve("portada.pngImageURLTMP")));
      long served = Files.size(Path.of("stubs/content/es/1024x768/42_revista/portada.png"));
      assertEquals(served, ((Map) s0.x_2.g().i("essizePortadas")).get(42));
      assertEquals(3, ((Map) s0.x_2.g().i("essizePortadas")).size());
      server.stop();
   }
}
