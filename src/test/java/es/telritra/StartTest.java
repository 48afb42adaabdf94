/*
 * Starts the content server without startApp's Spanish setup and runs init and resume as launch
 * does. Once the chooser appears, it checks that the language list, the website URL, the
 * publications table and its flag were stored.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The launch chain on a plain JVM, as the launcher starts it. */
public class StartTest {
   @Test
   public void splashLoadsLanguagesAndPublicationsThenShowsTheChooser() throws Exception {
      launcher.ContentServer server = TestContent.start();
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      // This waits first for either form, since the splash may already be gone by the time the
      // loop looks.
      TestContent.await(() -> l1.i_2.j() instanceof SplashScreen || l1.i_2.j() instanceof PublicacionesScreen);
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      assertEquals("es,en", s0.w_2.e("listaIdiomasInicia", null));
      assertTrue(AppState.stringList.contains("es") && AppState.stringList.contains("en"));
      assertEquals(server.url() + AppState.website + "/", AppState.summary);
      assertTrue(s0.x_2.g().e(AppState.website + "_publicaciones"));
      assertEquals(3, AppState.tableData.length);
      assertEquals("true", s0.w_2.e("contienePublicaciones", "null"));
      server.stop();
   }
}
