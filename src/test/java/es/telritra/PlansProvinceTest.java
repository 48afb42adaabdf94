package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

/** "Cerca de mí" in the province picker: position, geocoding stand-in, preference Provincia, the plans reloaded. */
public class PlansProvinceTest {
   @Test
   public void positionGivesTheProvinceAndWithoutOneTheUserIsTold() throws Exception {
      PlanesForm form = TestContent.startPlans();
      TestContent.tap("Todos");
      TestContent.await(() -> l1.i_2.j() instanceof l1.s_2);
      TestContent.tap("Cerca de mí");
      // No telritra.location is set yet, so the app gets no position; the wait needs the error
      // text while the picker is still up.
      TestContent.await(() -> l1.i_2.j() instanceof l1.s_2 && !TestContent.findAll("No se pudo obtener tu ubicación").isEmpty());
      TestContent.tap("Aceptar");
      assertEquals("Todos", form.provinceButton.a());
      assertTrue(form.provinceButton.getParent() != null);

      System.setProperty("telritra.location", "39.86,-4.03");
      TestContent.tap("Todos");
      TestContent.await(() -> l1.i_2.j() instanceof l1.s_2);
      TestContent.tap("Cerca de mí");
      // The wait needs both the new Toledo text and the button back in its parent, which means the
      // picker has closed.
      TestContent.await(() -> form.provinceButton.a().equals("Toledo") && form.provinceButton.getParent() != null);
      assertEquals("Toledo", s0.w_2.e("Provincia", null));
      TestContent.tap("scrollEnd");
      // After scrolling to the end exactly two cards show, the two plans named in the next
      // assertion.
      assertEquals(2, TestContent.cards().size());
      assertTrue(!TestContent.findAll("Mercado de artesanía").isEmpty() && !TestContent.findAll("Taller de cocina").isEmpty());
   }

   @Test
   public void aReplyWithoutAProvinceGivesTheButtonBack() throws Exception {
      s0.w_2.k("Provincia", "Todos");
      PlanesForm form = TestContent.startPlans();
      Path replies = Files.createTempDirectory("geocode");
      Files.writeString(replies.resolve("vacia.json"), "{\"results\":[],\"status\":\"ZERO_RESULTS\"}");
      Files.writeString(replies.resolve("pais.json"),
         "{\"results\":[{\"address_components\":[{\"long_name\":\"España\",\"types\":[\"country\",\"political\"]}]}],\"status\":\"OK\"}");
      String geocoder = launcher.ContentServer.start(replies, 0).url();
      System.setProperty("telritra.location", "39.86,-4.03");
      try {
         for (String reply : new String[]{"vacia.json", "pais.json"}) {
            // Each pass points the geocode url at one reply file on the same server.
            System.setProperty("telritra.geocode.url", geocoder + reply);
            TestContent.tap("Todos");
            TestContent.await(() -> l1.i_2.j() instanceof l1.s_2);
            TestContent.tap("Cerca de mí");
            TestContent.await(() -> form.provinceButton.getParent() != null);
            assertEquals("Todos", form.provinceButton.a());
         }
      } finally {
         System.clearProperty("telritra.location");
      }
   }
}
