/*
 * Exercises the Mi Panel section manager of an issue index. On the first visit it shows an
 * explanation that must be dismissed. Adding a section from the Añade tab stores its number under
 * the issue's key and shows that section's articles, and the list survives a newly built
 * MagazineHomeScreen. Removing the section from the second tab empties the stored list and brings
 * the explanation back. manageTabs and selectManageTab locate and switch the manager's tab pane
 * among the visible components.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** "+ Gestiona" adds a section to "Mi Panel" and removes it again, stored per issue. */
public class MyPanelTest {
   /**
    * Picks out the manager's pane by its type, exactly two tabs and a first tab titled "Añade";
    * returns null when no such pane is visible.
    */
   static l1.v0_2 manageTabs() {
      for (l1.Component c : launcher.Main.visible()) {
         if (c instanceof l1.v0_2 && ((l1.TabbedPane) c).getTabCount() == 2 && "Añade".equals(((l1.TabbedPane) c).getTabTitle(0))) {
            return (l1.v0_2) c;
         }
      }
      return null;
   }

   static void selectManageTab(int index) {
      l1.v0_2 tabs = manageTabs();
      // Selects the tab through l1.i_2.c and then settles, so the tab's content is laid out before
      // the next find runs.
      l1.i_2.c(() -> tabs.selectTab(index, false));
      launcher.Main.settle();
   }

   @Test
   public void addsAndRemovesASectionOfMyPanel() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openIssueIndex();
      String key = "es43seccionesPersonalizar";
      TestContent.tap("Mi Panel");
      assertNotNull(TestContent.find("Entendido, vamos a ello"));
      TestContent.tap("Entendido, vamos a ello");
      // The Añade list holds every section.
      TestContent.tap(TestContent.find("Viajes", "botonInvisible"));
      // The stored value is a list of section numbers, so adding Viajes alone gives [1].
      assertEquals(Arrays.asList(1), s0.x_2.g().i(key));
      TestContent.tap("Mi Panel");
      assertNotNull(TestContent.find("Viajes", "LabelSeccion"));
      assertNotNull(TestContent.find("Ruta por la sierra", "TextoNegroTablet"));
      assertNull(TestContent.find("Editorial", "TextoNegroTablet"));
      // Turned to landscape, the section's grid is laid out again in two columns.
      l1.q_2 grid = (l1.q_2) ((MagazineHomeScreen) l1.i_2.j()).customSectionsPanel.K7(1);
      ui.Display.rotate();
      launcher.Main.settle();
      assertEquals(2, ((layouts.GridLayout) grid.P7()).getColumns());
      ui.Display.rotate();
      launcher.Main.settle();

      // Stored for the issue: a new index shows the section in Mi Panel again.
      l1.y_2 first = l1.i_2.j();
      // Building a new MagazineHomeScreen and waiting until l1.i_2.j() differs from the first one
      // makes the sections be read back from storage.
      l1.i_2.c(() -> new MagazineHomeScreen().wb());
      TestContent.await(() -> l1.i_2.j() != first);
      TestContent.tap("Mi Panel");
      assertNotNull(TestContent.find("Viajes", "LabelSeccion"));
      assertNull(TestContent.find("Opinión", "LabelSeccion"));
      TestContent.tap("+ Gestiona");
      selectManageTab(1);
      TestContent.tap(TestContent.find("Viajes", "botonInvisible"));
      // After removal the same key holds an empty list rather than being deleted.
      assertEquals(Arrays.asList(), s0.x_2.g().i(key));
      assertNotNull(TestContent.find("Elimina aquí las secciones de Mi Panel"));
      TestContent.tap("Mi Panel");
      assertNotNull(TestContent.find("Entendido, vamos a ello"));
      server.stop();
   }
}
