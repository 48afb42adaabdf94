package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J36: the plans of the sample table by date tab, six a page, as the start route opens them. */
public class PlansBrowseTest {
   @Test
   public void upcomingPlansPageByPageThenTomorrowAndAnEmptyFilter() throws Exception {
      PlanesForm form = PlansUi.start();
      // Page 1 of the table: 103 (running since 2020), 104 (expired: left out), 101 and its two copies, 102
      assertEquals(5, PlansUi.cards().size());
      assertEquals(3, PlansUi.find("Concierto de primavera").size());
      assertTrue(PlansUi.find("Feria del libro 2021").isEmpty());
      assertEquals(1, PlansUi.find("Hoy").size());
      assertEquals(1, PlansUi.find("domingo 12 de abril").size());
      assertTrue(!PlansUi.find("Ver detalles").isEmpty() && !PlansUi.find("Gratis").isEmpty() && !PlansUi.find("12€").isEmpty());
      PlansUi.tap("scrollEnd");
      assertEquals(11, PlansUi.cards().size());
      assertTrue(!PlansUi.find("Desde 3€").isEmpty() && !PlansUi.find("Consultar").isEmpty() && PlansUi.find("scrollEnd").isEmpty());
      PlansUi.selectTab(form, "Mañana");
      assertEquals(1, PlansUi.cards().size());
      assertTrue(!PlansUi.find("Museo al aire libre").isEmpty() && PlansUi.find("Mañana").size() == 1);
      form.provinceButton.r7("Segovia");
      PlansUi.selectTab(form, "Hoy");
      assertTrue(PlansUi.cards().isEmpty() && !PlansUi.find("No hay planes que mostrar").isEmpty());
   }
}
