/*
 * Tests how the app reads the publication table Publicaciones.csv and appConfig.xml from a served
 * copy, and which screen it opens first. serve copies the content once and keeps the content url
 * and the original config. online restores both before each test, with two rows in the table,
 * English, and no stored start page. Tests then cut the table to one row, change the config flags,
 * delete the table, or point the content url at an unreachable address. shelfLoaded waits for the
 * shelf's order download so it does not overlap the next start.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The publication table, appConfig.xml and the first screen they choose. */
public class PublicationsLoaderTest {
   /**
    * Eleven tab-separated fields: index 0 is the id, 1 is 0 here and 3 in ROW_2, 2 the title, 3
    * the link, 4 to 8 empty, 9 the description and 10 empty.
    */
   private static final String ROW_1 = "1\t0\tSample Magazine\thttps://www.example.org\t\t\t\t\t\tCulture and travel every month\t\n";
   private static final String ROW_2 = "2\t3\tSample Junior\thttps://www.example.org/junior\t\t\t\t\t\tFor the youngest readers\t\n";
   private static Path content;
   private static String url;
   private static String sampleConfig;

   @BeforeClass
   public static void serve() throws IOException {
      content = TestContent.serveCopy();
      // Read right after serveCopy, so online can restore it after tests that swap in an
      // unreachable address.
      url = System.getProperty("telritra.content.url");
      sampleConfig = Files.readString(content.resolve("en/appConfig.xml"));
   }

   @Before
   public void online() throws IOException {
      System.setProperty("telritra.content.url", url);
      s0.w_2.k("idiomaInicia", "en");
      // A null paginaComienza removes any stored start page left by an earlier test.
      s0.w_2.k("paginaComienza", null);
      Files.writeString(content.resolve("en/Publicaciones.csv"), ROW_1 + ROW_2);
      Files.writeString(content.resolve("en/appConfig.xml"), sampleConfig);
   }

   @Test
   public void onePublicationFetchesItsConfigAndOpensTheShelf() throws Exception {
      // With one row the chooser is skipped and the shelf, a ContentScreen, opens directly.
      Files.writeString(content.resolve("en/Publicaciones.csv"), ROW_1);
      File staleCover = new File(AppState.deviceId + "en/IMGPubli.png");
      staleCover.getParentFile().mkdirs();
      // A one-byte file is written where the cover is kept; loading the single publication must
      // delete it.
      Files.write(staleCover.toPath(), new byte[] {1});
      s0.x_2.g().c("en_orden");
      TestContent.launch();
      TestContent.await(ContentScreen.class);
      assertEquals("true", s0.w_2.e("contienePublicaciones", null));
      assertTrue(s0.x_2.g().e("en_publicaciones"));
      assertTrue(new File(AppState.deviceId + "en/appConfig.xml").exists());
      assertFalse(staleCover.exists());
      assertEquals("Sample Magazine", AppState.settings.getTitle());
      // The Sample Magazine row gives an empty userName, unlike the "3" of Sample Junior.
      assertEquals("", AppState.userName);
      shelfLoaded();
   }

   @Test
   public void appConfigGivesTheFlagsAndTheTitle() {
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      TestContent.await(() -> TestContent.texts().get(0).equals("Sample Magazine"));
      assertTrue(AppState.showShelf);
      // The sample config sets only the shelf flag; buttonLabel comes from the same config.
      assertFalse(AppState.showRecipes || AppState.showPlanes);
      assertEquals("revista_mensual_1m", AppState.buttonLabel);
      assertTrue(new File(AppState.filePath + "appConfig.xml").exists());
   }

   /** One publication: the flags are tried in the order shelf, recipes, plans; with none set no screen opens. */
   @Test
   public void configFlagsChooseTheFirstScreen() throws Exception {
      Files.writeString(content.resolve("en/Publicaciones.csv"), ROW_1);
      // Plans alone open PlanesForm; with cook also set, RecipeScreen opens and no plans form is
      // shown.
      config(false, false, true);
      TestContent.launch();
      TestContent.await(() -> TestContent.shown(PlanesForm.class) > 0);
      config(false, true, true);
      TestContent.launch();
      TestContent.await(() -> TestContent.shown(RecipeScreen.class) > 0);
      assertFalse(TestContent.shown(PlanesForm.class) > 0);
      // With every flag off nothing opens, so the wait is on the saved config; after settling only
      // the splash has been shown.
      config(false, false, false);
      TestContent.launch();
      TestContent.await(() -> new File(AppState.filePath + "appConfig.xml").exists() && !AppState.showPlanes);
      launcher.Main.settle();
      assertEquals(List.of(SplashScreen.class), TestContent.shownClasses());
   }

   @Test
   public void anHttpErrorOnTheTableDropsTheCachedCopy() throws Exception {
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      // With the served table deleted the next fetch fails; clearing tableData keeps the in-memory
      // copy from being reused.
      Files.delete(content.resolve("en/Publicaciones.csv"));
      AppState.tableData = null;
      s0.x_2.g().c("en_orden");
      TestContent.launch();
      TestContent.await(() -> TestContent.shown(ContentScreen.class) > 0);
      // After the failure the preference says there are no publications, and the content screen
      // opens directly.
      assertEquals("false", s0.w_2.e("contienePublicaciones", null));
      assertFalse(s0.x_2.g().e("en_publicaciones"));
      shelfLoaded();
   }

   @Test
   public void withoutConnectionTheFirstRunOffersRetryOrExit() throws Exception {
      s0.w_2.k("contienePublicaciones", null);
      // Clearing contienePublicaciones and pointing the content url at TestContent.closedUrl makes
      // this a first run without connection.
      System.setProperty("telritra.content.url", TestContent.closedUrl());
      TestContent.launch();
      TestContent.awaitDialog("Sin Internet");
      TestContent.tap("Reintentar");
      TestContent.awaitDialog("Sin Internet");
      // Reintentar went through the splash again, so it shows twice, and no exit is requested
      // until Salir.
      assertEquals(2, TestContent.shown(SplashScreen.class));
      assertFalse(ui.Display.exitRequested);
      TestContent.tap("Salir");
      assertTrue(ui.Display.exitRequested);
   }

   /** Offline after a first run: the cached table routes as the fresh one did and the saved config names the app. */
   @Test
   public void offlineTheCachedTableAndConfigAreUsed() throws Exception {
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      TestContent.await(() -> new File(AppState.filePath + "appConfig.xml").exists());
      System.setProperty("telritra.content.url", TestContent.closedUrl());
      // Clearing tableData and appTitle makes the offline start fill them again from what the
      // first run saved.
      AppState.tableData = null;
      AppState.appTitle = null;
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      TestContent.await(() -> TestContent.texts().get(0).equals("Sample Magazine"));
      assertEquals(3, AppState.tableData.length);
   }

   private static void config(boolean library, boolean cook, boolean plans) throws IOException {
      // Each replace matches the sample's own flag text, true for incluyeLibreria and false for
      // the other two; if that text differs the replace does nothing and the flag keeps its sample
      // value.
      Files.writeString(content.resolve("en/appConfig.xml"), sampleConfig
            .replace("\"incluyeLibreria\"><boolean>true", "\"incluyeLibreria\"><boolean>" + library)
            .replace("\"incluyeCook\"><boolean>false", "\"incluyeCook\"><boolean>" + cook)
            .replace("\"incluyePlanes\"><boolean>false", "\"incluyePlanes\"><boolean>" + plans));
   }

   /** Lets the shelf's own order download finish before the next start. */
   private static void shelfLoaded() {
      TestContent.await(() -> s0.x_2.g().e("en_orden"));
      launcher.Main.settle();
   }
}
