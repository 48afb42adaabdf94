package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J39: a plan's detail, adding it to the calendar (Mi agenda), the map of plans and the search bar. */
public class PlansDetailTest {
   @Test
   public void detailCalendarMapAndSearch() throws Exception {
      PlanesForm form = PlansUi.start();
      PlansUi.tap("FondoPlan");
      assertTrue(!PlansUi.find("Más información").isEmpty() && !PlansUi.find("Madrid. Paseo del Prado 8").isEmpty());
      PlansUi.tap("icon-e878");
      TestContent.await(() -> l1.i_2.j() instanceof l1.s_2);
      PlansUi.tap("Añadir");
      TestContent.await(() -> form.content() == form.rootPanel);
      assertEquals("103_01/01/2020", PlanesForm.storedList("eventosAgenda").get(0));
      calendar.CalendarNativeImpl device = new calendar.CalendarNativeImpl();
      assertTrue(device.getEventByID("Planes", (String) form.extras.get(0)).startsWith("Museo al aire libre|"));
      PlansUi.selectTab(form, "Mi agenda");
      assertEquals(1, PlansUi.cards().size());
      assertEquals(1, PlansUi.find("icon-e190").size());

      PlansUi.tap("icon-e55b");
      l1.y_2 map = l1.i_2.j();
      assertTrue(!PlansUi.find("Planes en todas las provincias").isEmpty() && PlansUi.find("Cine de verano").size() == 2);
      PlansUi.tap("Festival de jazz");
      assertSame(form, l1.i_2.j());
      assertTrue(!PlansUi.find("Jardines de Sabatini").isEmpty() || !PlansUi.find("Madrid. Jardines de Sabatini").isEmpty());
      l1.i_2.c(() -> form.K9().H(null));
      TestContent.await(() -> l1.i_2.j() != form && !PlansUi.find("Festival de jazz").isEmpty());
      l1.i_2.c(() -> l1.i_2.j().K9().H(null));
      TestContent.await(() -> l1.i_2.j() == form && form.content() == form.rootPanel);

      PlansUi.tap("icon-e8b6");
      assertSame(form.searchPanel, form.content());
      l1.i_2.c(() -> form.searchField.setText("zzz"));
      TestContent.await(() -> !PlansUi.find("Ningún plan coincide").isEmpty());
      l1.i_2.c(() -> form.searchField.setText("jazz"));
      TestContent.await(() -> !PlansUi.find("1 plan").isEmpty());
      PlansUi.tap("Festival de jazz");
      assertTrue(!PlansUi.find("Tres noches de jazz en directo").isEmpty() && form.searchPanel != form.content());
      // Its back opens the portal; back from the portal, the plans' back returns to the list.
      l1.i_2.c(() -> form.K9().H(null));
      TestContent.await(() -> l1.i_2.j() instanceof PortalLoader);
      PlansUi.tap("Atrás");
      l1.i_2.c(() -> form.K9().H(null));
      TestContent.await(() -> form.content() == form.rootPanel);
      // The search's map button closes the search and opens the map.
      PlansUi.tap("icon-e8b6");
      l1.i_2.c(() -> form.searchField.setText("jazz"));
      TestContent.await(() -> !PlansUi.find("1 plan").isEmpty());
      PlansUi.tap("icon-e55b");
      assertTrue(l1.i_2.j() != form && !PlansUi.find("Planes en todas las provincias").isEmpty());
      assertSame(form.rootPanel, form.content());
   }
}
