/*
 * Checks that a stopped content server and a missing es/orden.csv both lead the publication tap to
 * the "Sin Internet" dialog, whose "Salir" requests an exit.
 */
package es.telritra;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import org.junit.Test;

/** Error path: without Internet on the first run the shelf offers to retry or exit. */
public class ShelfOfflineTest {
   @Test
   public void firstRunWithoutInternetOffersRetryOrExit() throws Exception {
      // startApp returns once the chooser is up, so stopping the server at once leaves nothing to
      // answer the tap.
      TestContent.startApp().stop();
      TestContent.tap("Revista Ejemplo");
      TestContent.await(() -> TestContent.find("Sin Internet") != null);
      TestContent.tap("Salir");
      assertTrue(ui.Display.exitRequested);
   }

   @Test
   public void anErrorStatusForTheFirstOrderOffersRetryOrExit() throws Exception {
      Path content = TestContent.serveCopy();
      Files.delete(content.resolve("es/orden.csv"));
      // These are startApp's steps done by hand: startApp would call start again and point the app
      // back at stubs/content instead of the copy.
      Locale.setDefault(new Locale("es"));
      s0.w_2.k("idiomaInicia", "es");
      TestContent.launch();
      TestContent.await(PublicacionesScreen.class);
      TestContent.tap("Revista Ejemplo");
      TestContent.await(() -> TestContent.find("Sin Internet") != null);
      TestContent.tap("Salir");
      assertTrue(ui.Display.exitRequested);
   }
}
