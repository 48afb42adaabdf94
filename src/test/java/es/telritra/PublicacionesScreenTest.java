/*
 * Tests the publication chooser against a served copy of the sample content. TestContent.serveCopy
 * makes the copy once per class and it is shared through content. English is set in the
 * idiomaInicia preference before each test. Two tests rewrite a served file and restore it in a
 * finally block, so later tests read the original. The checks cover opening a shelf from a cover,
 * a table row cut short, a cover that is not an image, and switching language through the Idiomas
 * menu.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The publication chooser and its language menu. */
public class PublicacionesScreenTest {
   /**
    * Root of the served copy; tests that edit files under it must put them back.
    */
   private static Path content;

   @BeforeClass
   public static void serve() throws Exception {
      content = TestContent.serveCopy();
   }

   @Before
   public void english() {
      s0.w_2.k("idiomaInicia", "en");
   }

   @Test
   public void tappingACoverOpensThatPublicationsShelf() {
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      // Publication 3's cover has been saved, non-empty, under the AppState.deviceId path before
      // any tap.
      assertTrue(new File(AppState.deviceId + "en/3/IMGPubli.png").length() > 0);
      TestContent.tap("Sample Junior");
      TestContent.await(ContentScreen.class);
      // Choosing Sample Junior, id 3, sets versionText to "3/" and userName to "3".
      assertEquals("3/", AppState.versionText);
      assertEquals("3", AppState.userName);
      assertEquals("Sample Junior", AppState.settings.getTitle());
      assertEquals(3, AppState.settings.getId());
      // The wait on en_orden3 and the settle let the shelf's loading end before the next test
      // starts.
      TestContent.await(() -> s0.x_2.g().e("en_orden3"));
      launcher.Main.settle();
   }

   @Test
   public void aRowWithoutDescriptionColumnsOpensItsShelf() throws Exception {
      Path table = content.resolve("en/Publicaciones.csv");
      List<String> rows = Files.readAllLines(table);
      // The second row cut after column 8: the grid shows it without a description.
      Files.writeString(table, rows.get(0) + "\n" + String.join("\t", List.of(rows.get(1).split("\t")).subList(0, 9)) + "\n");
      try {
         TestContent.launch();
         TestContent.await(PublicacionesScreen.class);
         TestContent.tap("Sample Junior");
         TestContent.await(ContentScreen.class);
      } finally {
         Files.write(table, rows);
      }
      assertEquals("Sample Junior", AppState.settings.getTitle());
      launcher.Main.settle();
   }

   @Test
   public void aCoverThatIsNotAnImageIsDeleted() throws Exception {
      Path served = content.resolve("en/3/IMGPubli.png");
      byte[] cover = Files.readAllBytes(served);
      // The served cover becomes plain text; the finally block restores its bytes even if the
      // launch fails.
      Files.writeString(served, "not an image");
      try {
         TestContent.launch();
         TestContent.await(PublicacionesScreen.class);
         launcher.Main.settle();
      } finally {
         Files.write(served, cover);
      }
      // The bad cover under en/3 is removed, while the en/IMGPubli.png file remains.
      assertFalse(new File(AppState.deviceId + "en/3/IMGPubli.png").exists());
      assertTrue(new File(AppState.deviceId + "en/IMGPubli.png").exists());
   }

   @Test
   public void theLanguageMenuRestartsInTheChosenLanguage() {
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      TestContent.tap("Idiomas");
      assertTrue(TestContent.texts().containsAll(List.of("Español", "Inglés")));
      TestContent.tap("Español");
      // Two chooser shows and two splash shows mean choosing Español ran the start again.
      TestContent.await(() -> TestContent.shown(PublicacionesScreen.class) == 2 && l1.i_2.j() instanceof PublicacionesScreen);
      assertEquals(2, TestContent.shown(SplashScreen.class));
      assertEquals("es", s0.w_2.e("idiomaInicia", null));
      assertEquals("es", AppState.website);
      assertEquals(List.of("es", "en"), AppState.stringList);
      TestContent.await(() -> TestContent.texts().get(0).equals("Revista Ejemplo"));
   }
}
