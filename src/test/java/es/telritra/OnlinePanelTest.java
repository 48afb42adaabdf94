/*
 * Checks the Online tab of the shelf. A connection probe, whose URL is read from the
 * telritra.probe.url system property, decides whether the tab shows "Sin conexión a Internet" or
 * one button per non-empty link of the publication. The first button is selected and its link is
 * loaded in the browser; tapping another button moves the selection and the loaded URL to it.
 * linkButtons and browser collect these components from the visible tree.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Online tab, one link button per non-empty link of the publication, offline first. */
public class OnlinePanelTest {
   /**
    * Matches by UIID prefix so both the plain "botonRecetas" and the selected "botonRecetasSelec"
    * buttons are kept, in the order launcher.Main.visible() yields them.
    */
   static List<l1.f_2> linkButtons() {
      List<l1.f_2> buttons = new ArrayList<>();
      for (l1.Component c : launcher.Main.visible()) {
         if (c instanceof l1.f_2 && c.getUIID().startsWith("botonRecetas")) {
            buttons.add((l1.f_2) c);
         }
      }
      return buttons;
   }

   static l1.d_2 browser() {
      for (l1.Component c : launcher.Main.visible()) {
         if (c instanceof l1.d_2) {
            return (l1.d_2) c;
         }
      }
      return null;
   }

   @Test
   public void showsNoConnectionUntilTheProbeAnswersThenLoadsTheWebLink() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      int closed;
      // Binding port 0 picks a free port, and closing the socket straight away leaves nothing
      // listening there, so a probe sent to it fails to connect.
      try (ServerSocket socket = new ServerSocket(0)) {
         closed = socket.getLocalPort();
      }
      // Keeps the probe URL set at start so it can be put back once the offline case is done.
      String probe = System.getProperty("telritra.probe.url");
      TestContent.openShelf();
      // The start's probe answered; now the connection goes.
      System.setProperty("telritra.probe.url", "http://127.0.0.1:" + closed + "/");
      // Reruns beginLoading with the unreachable probe, then waits until AppState.isFirstRun is
      // cleared so the tab reads the result of this run.
      l1.i_2.c(AppUtils::beginLoading);
      launcher.Main.settle();
      TestContent.await(() -> !AppState.isFirstRun);
      TestContent.tap("Online");
      assertNotNull(TestContent.find("Sin conexión a Internet"));
      TestContent.tap("Revistas");
      System.setProperty("telritra.probe.url", probe);
      TestContent.tap("Online");
      // The probe of the first visit failed; this visit's probe answers.
      assertNotNull(TestContent.find("Sin conexión a Internet"));
      TestContent.tap("Revistas");
      TestContent.tap("Online");
      assertNull(TestContent.find("Sin conexión a Internet"));
      // Row 0 of Publicaciones.csv has web, twitter, telegram and instagram links.
      List<l1.f_2> buttons = linkButtons();
      assertEquals(4, buttons.size());
      assertEquals("botonRecetasSelec", buttons.get(0).getUIID());
      // With a web link present, the first button is the selected one and its URL is the one
      // loaded.
      assertEquals("https://www.example.org", browser().s9());
      TestContent.tap(buttons.get(1));
      assertEquals("https://twitter.com/ejemplo", browser().s9());
      // Only one button carries the Selec UIID at a time: tapping the second one returns the first
      // to "botonRecetas".
      assertEquals("botonRecetas", buttons.get(0).getUIID());
      assertEquals("botonRecetasSelec", buttons.get(1).getUIID());
      server.stop();
   }

   @Test
   public void withoutAWebLinkTheFirstLinkLoadsAndTheOthersOpen() throws Exception {
      Path overlay = Files.createTempDirectory("online");
      Files.createDirectories(overlay.resolve("es"));
      // Blanking the web link between its tabs leaves an empty field, so only three buttons remain
      // and the twitter link becomes the first one, loaded at once.
      Files.writeString(overlay.resolve("es/Publicaciones.csv"), Files.readString(Path.of("stubs/content/es/Publicaciones.csv"))
            .replace("\thttps://www.example.org\t", "\t\t"));
      // Removes any probe URL left over from another test in the same JVM.
      System.clearProperty("telritra.probe.url");
      launcher.ContentServer server = TestContent.startApp(overlay);
      TestContent.openShelf();
      TestContent.tap("Online");
      List<l1.f_2> buttons = linkButtons();
      assertEquals(3, buttons.size());
      assertEquals("botonRecetasSelec", buttons.get(0).getUIID());
      assertEquals("https://twitter.com/ejemplo", browser().s9());
      TestContent.tap(buttons.get(1));
      assertEquals("https://t.me/ejemplo", browser().s9());
      assertEquals("botonRecetas", buttons.get(0).getUIID());
      server.stop();
   }
}
