/*
 * Checks the plans form in one test. First it checks that rotating the display replaces the list
 * that resultsPanel gave before. Then, with province Cuenca chosen and the Favoritos tab showing,
 * it checks that the map says there are no located plans and offers every province. A settle or
 * await follows each step so the next assertion sees finished UI.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A rotation builds the list and the map again; a map without plans in the province offers all of them. */
public class PlansMapTest {
   @Test
   public void rotationRebuildsAndAnEmptyMapOffersAllProvinces() throws Exception {
      PlanesForm form = TestContent.startPlans();
      launcher.Main.settle();
      l1.n_2 list = form.resultsPanel.K7(0);
      ui.Display.rotate();
      launcher.Main.settle();
      assertNotSame(list, form.resultsPanel.K7(0));
      TestContent.tap("icon-e87e");
      form.provinceButton.r7("Cuenca");
      TestContent.selectTab(form, "Favoritos");
      TestContent.tap("icon-e55b");
      l1.y_2 map = l1.i_2.j();
      assertEquals(1, TestContent.findAll("No hay planes con ubicación en Cuenca").size());
      ui.Display.rotate();
      launcher.Main.settle();
      assertNotSame(map, l1.i_2.j());
      TestContent.tap("Ver todas las provincias");
      assertTrue(!TestContent.findAll("Planes en todas las provincias").isEmpty() && TestContent.findAll("Cine de verano").size() == 2);
      assertEquals("Todos", form.provinceButton.a());
      l1.i_2.c(() -> l1.i_2.j().K9().H(null));
      TestContent.await(() -> l1.i_2.j() == form && form.content() == form.rootPanel);
   }
}
