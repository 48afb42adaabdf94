/*
 * Walks a plan from the list through its detail, adding it to the agenda, the map of plans and the
 * search panel, switching screens through l1.i_2.c and awaiting each change. Adding stores the
 * plan's key under "eventosAgenda" and creates a device calendar event, whose id is kept in
 * form.extras. Cards in the agenda show an icon-e190 badge. Back steps return from map, search and
 * detail to form.rootPanel. Removing from the agenda clears the stored list and the badge.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A plan's detail, adding it to the calendar (Mi agenda), the map of plans and the search bar. */
public class PlansDetailTest {
   @Test
   public void detailCalendarMapAndSearch() throws Exception {
      PlanesForm form = TestContent.startPlans();
      // The first card is plan 103, as the stored key below shows.
      TestContent.tap("FondoPlan");
      assertTrue(!TestContent.findAll("Más información").isEmpty() && !TestContent.findAll("Madrid. Paseo del Prado 8").isEmpty());
      // This icon leads to an l1.s_2 screen, and its "Añadir" confirms and returns to the root
      // panel.
      TestContent.tap("icon-e878");
      TestContent.await(() -> l1.i_2.j() instanceof l1.s_2);
      TestContent.tap("Añadir");
      TestContent.await(() -> form.content() == form.rootPanel);
      // The agenda stores id and start date, e.g. "103_01/01/2020".
      assertEquals("103_01/01/2020", PlanesForm.storedList("eventosAgenda").get(0));
      calendar.CalendarNativeImpl device = new calendar.CalendarNativeImpl();
      // The device event text begins with the plan's title followed by "|".
      assertTrue(device.getEventByID("Planes", (String) form.extras.get(0)).startsWith("Museo al aire libre|"));
      // The date tab's card shows its agenda badge at once
      assertEquals(1, TestContent.findAll("icon-e190").size());
      TestContent.selectTab(form, "Mi agenda");
      assertEquals(1, TestContent.cards().size());
      assertEquals(1, TestContent.findAll("icon-e190").size());

      TestContent.tap("icon-e55b");
      l1.y_2 map = l1.i_2.j();
      // "Cine de verano" shows up twice on the map.
      assertTrue(!TestContent.findAll("Planes en todas las provincias").isEmpty() && TestContent.findAll("Cine de verano").size() == 2);
      TestContent.tap("Festival de jazz");
      // Tapping a map entry returns to the same form, showing that plan's detail.
      assertSame(form, l1.i_2.j());
      assertTrue(!TestContent.findAll("Jardines de Sabatini").isEmpty() || !TestContent.findAll("Madrid. Jardines de Sabatini").isEmpty());
      // Invoking K9().H(null) on the form leads away to the map again; the same call on that
      // screen brings the form back at its root panel.
      l1.i_2.c(() -> form.K9().H(null));
      TestContent.await(() -> l1.i_2.j() != form && !TestContent.findAll("Festival de jazz").isEmpty());
      l1.i_2.c(() -> l1.i_2.j().K9().H(null));
      TestContent.await(() -> l1.i_2.j() == form && form.content() == form.rootPanel);

      TestContent.tap("icon-e8b6");
      // The search icon makes searchPanel the form's content.
      assertSame(form.searchPanel, form.content());
      l1.i_2.c(() -> form.searchField.setText("zzz"));
      TestContent.await(() -> !TestContent.findAll("Ningún plan coincide").isEmpty());
      l1.i_2.c(() -> form.searchField.setText("jazz"));
      // Typing "jazz" narrows the results to one, shown as the text "1 plan".
      TestContent.await(() -> !TestContent.findAll("1 plan").isEmpty());
      TestContent.tap("Festival de jazz");
      assertTrue(!TestContent.findAll("Tres noches de jazz en directo").isEmpty() && form.searchPanel != form.content());
      // Its back opens the portal; back from the portal, the plans' back returns to the list.
      l1.i_2.c(() -> form.K9().H(null));
      TestContent.await(() -> l1.i_2.j() instanceof PortalLoader);
      TestContent.tap("Atrás");
      l1.i_2.c(() -> form.K9().H(null));
      TestContent.await(() -> form.content() == form.rootPanel);
      // The search's map button closes the search and opens the map.
      TestContent.tap("icon-e8b6");
      l1.i_2.c(() -> form.searchField.setText("jazz"));
      TestContent.await(() -> !TestContent.findAll("1 plan").isEmpty());
      TestContent.tap("icon-e55b");
      assertTrue(l1.i_2.j() != form && !TestContent.findAll("Planes en todas las provincias").isEmpty());
      // Opening the map from the search also resets the form's content to rootPanel, so coming
      // back shows the list.
      assertSame(form.rootPanel, form.content());
      // Taken out of the agenda from a date tab, the card loses its badge
      l1.i_2.c(() -> l1.i_2.j().K9().H(null));
      TestContent.await(() -> l1.i_2.j() == form && form.content() == form.rootPanel);
      TestContent.selectTab(form, "Próximos");
      TestContent.tap("FondoPlan");
      TestContent.tap("Quitar de mi agenda");
      // Removal returns to the root panel and empties the stored agenda list.
      assertTrue(form.content() == form.rootPanel && PlanesForm.storedList("eventosAgenda").isEmpty());
      assertEquals(0, TestContent.findAll("icon-e190").size());
   }
}
