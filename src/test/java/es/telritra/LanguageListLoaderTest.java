/*
 * Serves a writable copy of the content once for the class, then launches the app with a start
 * language. It checks the paths, files, texts and stored values that loading the language list
 * leaves behind. The last test overwrites idiomas.txt in that copy and restores it in finally, so
 * later runs see the real list.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/** The language list, the preferred language, the logo and a pending link. */
public class LanguageListLoaderTest {
   private static Path content;

   @BeforeClass
   public static void serve() throws Exception {
      // A copy, so the served idiomas.txt can be changed without touching the shared content.
      content = TestContent.serveCopy();
   }

   @Test
   public void thePreferredLanguageOfTheListSetsThePaths() {
      s0.w_2.k("idiomaInicia", "es");
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      assertEquals("es", AppState.website);
      // The paths end with the language: deviceId + "es/" here, and the content URL + "es/" below.
      assertEquals(AppState.deviceId + "es/", AppState.filePath);
      assertTrue(new File(AppState.filePath).isDirectory());
      assertEquals(System.getProperty("telritra.content.url") + "es/", AppState.language);
      assertTrue(TestContent.texts().contains("Idiomas"));
      assertTrue(TestContent.texts().contains("Revista Ejemplo"));
   }

   @Test
   public void theLogoIsKeptAndAPushedLinkOpensOnce() {
      s0.w_2.k("idiomaInicia", "en");
      String link = "https://www.example.org/promo";
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // System.out is captured because the pushed link shows up only as a printed "execute <link>"
      // line; it is restored in finally.
      System.setOut(new PrintStream(printed, true));
      try {
         PushRegistrar app = TestContent.launch();
         l1.i_2.c(() -> app.push(link));
         TestContent.await(PublicacionesScreen.class);
      } finally {
         System.setOut(out);
      }
      assertTrue(new File(AppState.deviceId + "en/logo.png").length() > 0);
      assertNotNull(AppState.responseData);
      assertEquals("", AppState.searchQuery);
      assertTrue(printed.toString().contains("execute " + link));
   }

   /** An error page in place of idiomas.txt is not taken for the list: the chosen language goes on alone. */
   @Test
   public void anHtmlAnswerIsNotTakenForTheLanguageList() throws Exception {
      s0.w_2.k("idiomaInicia", "en");
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      Path list = content.resolve("idiomas.txt");
      String languages = Files.readString(list);
      // An HTML page now stands where the list is read from.
      Files.writeString(list, "<html><body>Mantenimiento</body></html>");
      try {
         TestContent.tap("Idiomas");
         TestContent.tap("Español");
         TestContent.await(PublicacionesScreen.class);
         TestContent.await(() -> TestContent.texts().contains("Revista Ejemplo"));
      } finally {
         Files.writeString(list, languages);
      }
      // The good list stored earlier survives the bad answer.
      assertEquals(languages, s0.w_2.e("listaIdiomasInicia", null));
      assertEquals(List.of(), AppState.stringList);
      assertFalse(TestContent.texts().contains("Idiomas"));
      assertEquals("es", AppState.website);
   }
}
