/*
 * Builds a sample issue folder with covers, a page, thumbnails and a cover data file. It then
 * calls AppUtils.deleteFiles twice and compares the surviving files by sorted relative path.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;

/** Which files archiving an issue keeps: the shelf covers stay, everything else goes; thumbnails alone on request. */
public class ArchiveFilesTest {
   private static List<String> files(Path root) throws IOException {
      try (Stream<Path> paths = Files.walk(root)) {
         // Sorted relative paths make the comparison independent of walk order and of where the
         // temp folder lives.
         return paths.filter(Files::isRegularFile).map(p -> root.relativize(p).toString()).sorted().collect(Collectors.toList());
      }
   }

   @Test
   public void archivingKeepsTheShelfCovers() throws Exception {
      Path issue = Files.createTempDirectory("archive").resolve("43_revista");
      for (String file : List.of("portada.png", "portadaGrande.png", "1/IMG0.png", "1/IMGThumb.png", "portada/portada.png",
            "portada/portadaThumb.png", "portada/dataPortada.txt")) {
         Files.createDirectories(issue.resolve(file).getParent());
         Files.writeString(issue.resolve(file), "x");
      }
      assertEquals(true, AppUtils.deleteFiles(issue.toString(), Boolean.TRUE));
      // With TRUE, only the two files whose names contain "Thumb" are gone.
      assertEquals(List.of("1/IMG0.png", "portada.png", "portada/dataPortada.txt", "portada/portada.png", "portadaGrande.png"), files(issue));
      AppUtils.deleteFiles(issue.toString(), Boolean.FALSE);
      assertEquals(List.of("portada.png", "portadaGrande.png"), files(issue));
      // With FALSE, the emptied folder "1" is removed too, not just its file.
      assertEquals(false, Files.exists(issue.resolve("1")));
   }
}
