package es.telritra;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The article search's matching rules: accents and punctuation, the flags, grouping two per row, the 150-hit cap. */
public class SearchRulesTest {
   static void store(int issue, String title, String rows) throws Exception {
      AppState.hintList.add(String.valueOf(issue));
      AppState.hintMap.put(issue, title);
      try (OutputStream out = s0.x_2.g().b("es" + issue + "metadata")) {
         out.write(rows.getBytes(StandardCharsets.UTF_8));
      }
   }

   static String row(int id, String title, String label, String flags, String authors) {
      return id + "\t" + title + "\t0\t" + label + "\t\t1024x768\t" + flags + "\t" + authors + "\ttrue\n";
   }

   static String notes(int count) {
      StringBuilder rows = new StringBuilder();
      for (int i = 1; i <= count; i++) {
         rows.append(row(i, "Nota " + i, "Notas", "true,true,false,false", ""));
      }
      return rows.toString();
   }

   static int rowSize(String title) {
      return ((l1.Panel) TestContent.find(title, "TextoNegroTablet").getParent().getParent().getParent()).getComponentCount();
   }

   @Test
   public void matchesWithoutAccentsOnlySearchableRowsTwoPerRowAndStopsPast150() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      AppState.userName = "";
      AppState.hintList = new ArrayList<>();
      store(901, "Uno", row(1, "Río Tajo", "Viajes", "true,true,false,false", "Ana")
            + row(2, "cocina", "Gastronomía", "false,true,false,false", "")
            + row(3, "Río oculto", "Viajes", "true,false,false,false", "")
            + row(4, "Río escondido", "Viajes", "true,true,false,true", "")
            + row(5, "Entrevista", "Opinión", "true,true,false,false", "Luis Río,Marta")
            + row(6, "Río y río", "Viajes", "true,true,false,false", "Río"));
      store(902, "Dos", notes(100));
      store(903, "Tres", notes(100));
      store(904, "Cuatro", notes(1));
      l1.i_2.c(() -> new PortalSearchForm().wb());
      TestContent.await(() -> l1.i_2.j() instanceof PortalSearchForm);
      // No query: the first issue only, every row but those whose first flag is "false".
      assertEquals(Arrays.asList("# Uno", "Río Tajo", "Río oculto", "Río escondido", "Entrevista", "Río y río"),
            SearchTest.results());

      // Title, then author (a row once), only rows with flag 2 "true" and flag 4 not "true".
      SearchTest.search("rio");
      assertEquals(Arrays.asList("# Uno", "Río Tajo", "Entrevista", "Río y río"), SearchTest.results());
      assertEquals(2, rowSize("Río Tajo"));
      assertEquals(1, rowSize("Río y río"));
      SearchTest.search(" Río, Tajo ");
      assertEquals(Arrays.asList("# Uno", "Río Tajo"), SearchTest.results());
      // The section label, accents stripped; the title's first letter raised.
      SearchTest.search("gastronomia");
      assertEquals(Arrays.asList("# Uno", "Cocina"), SearchTest.results());

      // The cap is checked after each issue: 200 hits in two issues, the third is not searched.
      SearchTest.search("nota");
      List<String> shown = SearchTest.results();
      assertEquals(202, shown.size());
      assertEquals(Arrays.asList("# Dos", "# Tres"), Arrays.asList(shown.get(0), shown.get(101)));
      server.stop();
   }
}
