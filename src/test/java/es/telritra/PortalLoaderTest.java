/*
 * Runs the app against a launcher.ContentServer whose first directory is a temporary copy of
 * portal.csv, so the test can rewrite the served table mid-run. It reaches the portal through
 * openFromSearch. It then checks the entry count, the four category chips, the filter each tap
 * applies, the link an entry executes, a refresh from the server, the cached table once the server
 * is gone, and clearing the cache. Every list comparison uses entries, which reads the shown
 * entries in display order by their EntradaPortal UIID.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

/** The portal, opened as the plans search opens it when it has no handler. */
public class PortalLoaderTest {
   @Test
   public void showsFiltersRefreshesAndOpensTheEntries() throws Exception {
      // An overlay over the plans sample, so the test can change the server's portal.csv.
      Path content = Files.createTempDirectory("portal");
      // Both language folders get the same sample table, so either language the app chooses reads
      // it.
      for (String language : new String[]{"es", "en"}) {
         Files.createDirectories(content.resolve(language));
         Files.copy(Path.of("stubs/content/es/portal.csv"), content.resolve(language + "/portal.csv"));
      }
      launcher.ContentServer server = launcher.ContentServer.start(0, content, Path.of("stubs/content-single/planes"), Path.of("stubs/content"));
      System.setProperty("telritra.content.url", server.url());
      // A fresh temporary telritra.home gives this run an empty home directory.
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      s0.w_2.k("idiomaInicia", "es");
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      // Waits until the plans form shows a sample plan, so the form is loaded before the search
      // opens.
      TestContent.await(() -> l1.i_2.j() instanceof PlanesForm && !TestContent.findAll("Museo al aire libre").isEmpty());
      PlanesForm plans = (PlanesForm) l1.i_2.j();
      openFromSearch(plans);
      TestContent.await(() -> entries().size() == 6);
      assertEquals(1, TestContent.find(c -> TestContent.text(c).equals("6 entradas")).size());
      // Only the chip row matches: its chips have a parent with exactly four components, and that
      // parent has a parent of its own.
      assertEquals(List.of("Cultura", "Viajes", "Cocina", "Agenda"), TestContent.find(c -> c.getUIID().startsWith("Chip")
            && c.getParent().getParent() != null && c.getParent().getComponentCount() == 4).stream().map(TestContent::text).toList());
      // Each tap changes the filter: Cultura gives two entries, Museos narrows them to one,
      // Cultura again gives a different pair, and the publication name narrows them to one.
      TestContent.tap("Cultura");
      assertEquals(List.of("Nueva sala de pintura en el museo", "Los libros del mes"), entries());
      TestContent.tap("Museos");
      assertEquals(List.of("Nueva sala de pintura en el museo"), entries());
      TestContent.tap("Cultura");
      assertEquals(List.of("Nueva sala de pintura en el museo", "Talleres en el museo"), entries());
      TestContent.tap("Revista Ejemplo");
      assertEquals(List.of("Nueva sala de pintura en el museo"), entries());
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // System.out goes to a buffer so the execute line printed when the entry opens can be
      // checked; the old stream is put back right after the tap.
      System.setOut(new PrintStream(printed, true));
      TestContent.tap("Nueva sala de pintura en el museo");
      System.setOut(out);
      assertTrue(printed.toString().contains("execute https://www.example.org/cultura/museo"));

      // The server's new table replaces the cached one on "Actualizar"; an unreachable server leaves it.
      Files.writeString(content.resolve(AppState.website + "/portal.csv"), "Cultura\tCine\tRevista Ejemplo\tEstrenos\thttps://www.example.org/cine\n");
      TestContent.tap("Actualizar");
      TestContent.await(() -> entries().equals(List.of("Estrenos")));
      // With the server stopped, the second Actualizar cannot fetch, and the cached Estrenos list
      // must stay.
      server.stop();
      TestContent.tap("Actualizar");
      launcher.Main.settle();
      assertEquals(List.of("Estrenos"), entries());
      // Opened again from the plans, the cached portal shows at once.
      TestContent.tap("Atrás");
      l1.i_2.c(() -> plans.K9().H(null));
      // The plans form must be back at its root panel before the portal is opened a second time.
      TestContent.await(() -> plans.content() == plans.rootPanel);
      openFromSearch(plans);
      assertEquals(List.of("Estrenos"), entries());
      TestContent.tap("Borrar caché");
      // After Borrar caché the portal shows only its empty message, exactly once.
      assertEquals(1, TestContent.find(c -> TestContent.text(c).equals("El portal está vacío")).size());
      TestContent.tap("Atrás");
      assertEquals(plans, l1.i_2.j());
   }

   // Plans → search → a result's detail → back: the detail opened from the search has no handler.
   private static void openFromSearch(PlanesForm plans) {
      TestContent.tap("icon-e8b6");
      l1.i_2.c(() -> plans.searchField.setText("jazz"));
      // The query jazz must give exactly one plan, shown by the 1 plan label, before its result is
      // tapped.
      TestContent.await(() -> !TestContent.findAll("1 plan").isEmpty());
      TestContent.tap("Festival de jazz");
      l1.i_2.c(() -> plans.K9().H(null));
      // Leaving the detail brings up a PortalLoader; the wait and settle let it finish before the
      // caller checks entries.
      TestContent.await(() -> l1.i_2.j() instanceof PortalLoader);
      launcher.Main.settle();
   }

   private static List<String> entries() {
      return TestContent.find(c -> c.getUIID().equals("EntradaPortal")).stream().map(TestContent::text).toList();
   }
}
