package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The plans of the sample table by date tab, six a page, as the start route opens them. */
public class PlansBrowseTest {
   @Test
   public void upcomingPlansPageByPageThenTomorrowAndAnEmptyFilter() throws Exception {
      PlanesForm form = TestContent.startPlans();
      // Page 1 of the table: 103 (running since 2020), 104 (expired: left out), 101 and its two copies, 102
      assertEquals(5, TestContent.cards().size());
      assertEquals(3, TestContent.findAll("Concierto de primavera").size());
      assertTrue(TestContent.findAll("Feria del libro 2021").isEmpty());
      assertEquals(1, TestContent.findAll("Hoy").size());
      assertEquals(1, TestContent.findAll("domingo 12 de abril").size());
      assertTrue(!TestContent.findAll("Ver detalles").isEmpty() && !TestContent.findAll("Gratis").isEmpty() && !TestContent.findAll("12€").isEmpty());
      TestContent.tap("scrollEnd");
      assertEquals(11, TestContent.cards().size());
      assertTrue(!TestContent.findAll("Desde 3€").isEmpty() && !TestContent.findAll("Consultar").isEmpty() && TestContent.findAll("scrollEnd").isEmpty());
      TestContent.selectTab(form, "Mañana");
      assertEquals(1, TestContent.cards().size());
      assertTrue(!TestContent.findAll("Museo al aire libre").isEmpty() && TestContent.findAll("Mañana").size() == 1);
      form.provinceButton.r7("Segovia");
      TestContent.selectTab(form, "Hoy");
      assertTrue(TestContent.cards().isEmpty() && !TestContent.findAll("No hay planes que mostrar").isEmpty());
   }
}
