/*
 * Checks which row of the es_orden table AppUtils.selectIssueFromOrder picks for a 768x1024
 * display, and what it copies into AppState. A row matches the display's size in either
 * orientation. A row flagged true in its last column is chosen ahead of a fitting row. When no row
 * fits, the first size in fallbackResolutions that is present is chosen. choose resets the
 * AppState maps before each call so earlier rows leave nothing behind.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

/** Which orden.csv row the 768x1024 display reads: its size in either orientation, a forced row, or a fallback size. */
public class OrderRowTest {
   /**
    * Writes the rows as newline-terminated UTF-8 into the es_orden storage entry and returns the
    * issue ids of the chosen row.
    */
   private static List<String> choose(String... rows) throws Exception {
      AppState.hintMap = new HashMap<>();
      AppState.iconMap = new HashMap<>();
      AppState.nameMap = new HashMap<>();
      AppState.textMap = new HashMap<>();
      AppState.colorMap = new HashMap<>();
      AppState.imageMap = new HashMap<>();
      AppState.groupIds = new ArrayList<>();
      // try-with-resources closes the stream, so the whole table is written before
      // selectIssueFromOrder reads it.
      try (OutputStream out = s0.x_2.g().b("es_orden")) {
         out.write((String.join("\n", rows) + "\n").getBytes(StandardCharsets.UTF_8));
      }
      return AppUtils.selectIssueFromOrder();
   }

   @Test
   public void rowFollowsDisplayForcedRowAndFallback() throws Exception {
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      AppState.website = "es";
      AppState.userName = "";
      AppState.versionText = "";
      AppState.contentUrl = "http://127.0.0.1/";
      AppState.fallbackResolutions = List.of("800x600", "1280x800");

      // The 1024x768 row fits the display turned on its side, so its ids 5,6 and its hint
      // "5=Cinco" are taken.
      assertEquals(List.of("5", "6"), choose("800x1280\t1,2\t1=Uno\t\tfalse", "1024x768\t5,6\t5=Cinco\t\tfalse"));
      assertEquals("1024x768", AppState.searchText);
      assertEquals(AppState.deviceId + "es/1024x768/", AppState.filePath);
      assertEquals("http://127.0.0.1/es/1024x768/", AppState.language);
      assertEquals("Cinco", AppState.hintMap.get(5));

      // The forced 1280x800 row wins, yet the fitting 768x1024 row still fills windowTitle and
      // labels, and its hint for 8 replaces the forced row's hint.
      assertEquals(List.of("7", "8"), choose("768x1024\t8\t8=Ocho alternativo\t\tfalse", "1280x800\t7,8\t7=Siete.-8=Ocho\t\ttrue"));
      assertEquals("1280x800", AppState.searchText);
      assertEquals("768x1024", AppState.windowTitle);
      assertEquals(List.of("8"), AppState.labels);
      assertEquals("Ocho alternativo", AppState.hintMap.get(8));
      assertTrue(s0.l_2.e().b(AppState.deviceId + "es/768x1024/"));

      // Neither row fits, so the fallbacks are tried in list order: 800x600 comes before 1280x800
      // and wins, even though both rows are present.
      assertEquals(List.of("10"), choose("1280x800\t9\t\t\tfalse", "800x600\t10\t\t\tfalse"));
      assertEquals("800x600", AppState.searchText);
   }
}
