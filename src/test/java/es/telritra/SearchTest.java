package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The article search reached from the shelf's "Reportajes" button. */
public class SearchTest {
   /** The result list as shown: issue headers as "# title", then the article titles. */
   static List<String> results() {
      List<String> shown = new ArrayList<>();
      for (l1.Component c : launcher.Main.visible()) {
         if (c instanceof l1.g0_2 && !(c instanceof l1.f_2) && c.getUIID().matches("TextoNegro(Tablet)?")) {
            shown.add((((l1.Label) c).getMaterialIcon() == 0xe15b ? "# " : "") + TestContent.text(c));
         }
      }
      return shown;
   }

   static void search(String query) {
      TestContent.type("Busca reportajes", query);
      TestContent.await(() -> TestContent.find("-- ----- --") == null);
   }

   @Test
   public void findsArticlesOfEveryIssueAndOpensOneInTheReader() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      // The first shelf build of a run prefetches the metadata of every issue not downloaded.
      TestContent.openShelf();
      TestContent.await(() -> s0.x_2.g().e("es41metadata"));
      TestContent.tap("Reportajes");
      TestContent.await(() -> l1.i_2.j() instanceof PortalSearchForm);
      l1.y_2 search = l1.i_2.j();
      assertSame(search, AppState.reportsForm);
      // An empty query lists the first issue's featured rows only.
      assertEquals(Arrays.asList("# Nº 43 · Abril 2024", "Ruta por la sierra"), results());

      search("marta");
      assertEquals(Arrays.asList("# Nº 43 · Abril 2024", "Ruta por la sierra", "# Nº 42 · Marzo 2024", "Museos de Madrid",
            "# Nº 41 · Febrero 2024", "Carnaval en la costa"), results());

      search("quijote");
      assertTrue(TestContent.find("Sin resultados") != null);

      search("museos");
      TestContent.tap("Museos de Madrid");
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen);
      assertEquals(42, AppState.selectedId);
      assertEquals(2, AppState.offset);
      assertEquals(Boolean.TRUE, AppState.checkStates.get((Integer) AppState.filterMap.get(42)));
      // Mode 1: the reader's back command returns to this search.
      TestContent.back();
      assertSame(search, l1.i_2.j());
      server.stop();
   }
}
