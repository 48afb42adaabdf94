package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The page saved in "paginaComienza" opens the reader at start. */
public class ResumeTest {
   @BeforeClass
   public static void serve() throws Exception {
      TestContent.serveCopy();
   }

   /** What an earlier session stored: both orders, and the sections and metadata of issues 12 and 43. */
   @Before
   public void readBefore() throws IOException {
      s0.w_2.k("idiomaInicia", "en");
      store("en_orden3", "en/3/orden.csv");
      store("en12secciones3", "en/3/1024x768/12_revista/secciones.txt");
      store("en12metadata3", "en/3/1024x768/12_revista/metadata.csv");
      store("en_orden", "en/orden.csv");
      store("en43secciones", "en/1024x768/43_revista/secciones.txt");
      store("en43metadata", "en/1024x768/43_revista/metadata.csv");
   }

   @Test
   public void theSavedPageOfAPublicationOpensTheReader() {
      s0.w_2.k("paginaComienza", "3_12_2");
      TestContent.launch();
      TestContent.await(MagazineScreen.class);
      assertEquals(12, AppState.selectedId);
      assertEquals(2, AppState.offset);
      assertEquals("3/", AppState.versionText);
      assertEquals("3", AppState.userName);
      assertEquals("Sample Junior", AppState.settings.getTitle());
      assertEquals("-1", AppState.lastUrl);
      assertTrue(AppState.hintList.contains("12"));
      assertEquals(3, AppState.gridData.length);
   }

   /** "issue_page" stays in the language root; "0_issue_page" names the root publication. */
   @Test
   public void lastUrlGivesTheIssueThePageAndThePublication() {
      s0.w_2.k("paginaComienza", "43_3");
      TestContent.launch();
      TestContent.await(MagazineScreen.class);
      assertEquals(43, AppState.selectedId);
      assertEquals(3, AppState.offset);
      assertEquals("", AppState.userName);
      s0.w_2.k("paginaComienza", "0_43_1");
      TestContent.launch();
      TestContent.await(MagazineScreen.class);
      assertEquals(1, AppState.offset);
      assertEquals("", AppState.versionText);
      assertEquals("Sample Magazine", AppState.settings.getTitle());
   }

   /** A saved page past the issue's end takes the error path: the pref is reset and the start runs again. */
   @Test
   public void aSavedPagePastTheEndGoesBackToTheSplash() {
      s0.w_2.k("paginaComienza", "0_43_9");
      TestContent.launch();
      TestContent.await(() -> TestContent.shown(SplashScreen.class) == 2);
      assertEquals("-1", s0.w_2.e("paginaComienza", null));
   }

   private static void store(String key, String file) throws IOException {
      try (OutputStream out = s0.x_2.g().b(key)) {
         out.write(Files.readAllBytes(Path.of("stubs/content", file)));
      }
   }
}
