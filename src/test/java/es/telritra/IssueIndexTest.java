package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The issue index of issue 43: slideshow, sections, opening an article, "Sigue leyendo". */
public class IssueIndexTest {
   @Test
   public void listsSectionsAndOpensTheReaderAtTheTappedArticle() throws Exception {
      // The whole issue: the store answers that the chooser's subscription is taken.
      com.codename1.payment.Purchase.getInAppPurchase().subscribe("revista_mensual_1m");
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openIssueIndex();
      assertNotNull(TestContent.find("Reportajes"));
      assertNotNull(TestContent.find("Mi Panel"));
      assertNotNull(TestContent.find("+ Gestiona"));
      // The one slideshow-flagged row, then the cover and the rows listed in the index by section.
      assertNotNull(TestContent.find("Ruta por la sierra", "TitularSlide"));
      assertNotNull(TestContent.find("Portada", "TextoNegroTablet"));
      assertNotNull(TestContent.find("Revista Ejemplo", "TextoSeccionAzulTablet"));
      for (String section : AppState.nameList) {
         assertNotNull(section, TestContent.find(section, "LabelSeccion"));
      }
      assertNotNull(TestContent.find("Editorial", "TextoNegroTablet"));
      assertNotNull(TestContent.find("Receta del mes", "TextoNegroTablet"));
      assertNull(TestContent.find("Publicidad", "TextoNegroTablet"));
      // The item at the reader's offset (0, the cover) is highlighted.
      assertEquals("ComponenteNoticiaDestacado", TestContent.find("Portada", "TextoNegroTablet").getParent().getParent().getUIID());

      TestContent.tap(TestContent.find("Ruta por la sierra", "TextoNegroTablet"));
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen);
      assertEquals(43, AppState.selectedId);
      assertEquals(2, AppState.offset);

      l1.i_2.c(() -> new MagazineHomeScreen().wb());
      TestContent.await(() -> l1.i_2.j() instanceof MagazineHomeScreen);
      TestContent.tap("Sigue leyendo");
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen);
      server.stop();
   }
}
