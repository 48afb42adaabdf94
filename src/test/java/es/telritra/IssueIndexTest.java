package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** J34: the issue index of issue 43: slideshow, sections, opening an article, "Sigue leyendo". */
public class IssueIndexTest {
   @Test
   public void listsSectionsAndOpensTheReaderAtTheTappedArticle() throws Exception {
      launcher.ContentServer server = Screens.start();
      Screens.openIssueIndex();
      assertNotNull(Screens.find("Reportajes"));
      assertNotNull(Screens.find("Mi Panel"));
      assertNotNull(Screens.find("+ Gestiona"));
      // The one slideshow-flagged row, then the cover and the rows listed in the index by section.
      assertNotNull(Screens.find("Ruta por la sierra", "TitularSlide"));
      assertNotNull(Screens.find("Portada", "TextoNegroTablet"));
      assertNotNull(Screens.find("Revista Ejemplo", "TextoSeccionAzulTablet"));
      for (String section : AppState.nameList) {
         assertNotNull(section, Screens.find(section, "LabelSeccion"));
      }
      assertNotNull(Screens.find("Editorial", "TextoNegroTablet"));
      assertNotNull(Screens.find("Receta del mes", "TextoNegroTablet"));
      assertNull(Screens.find("Publicidad", "TextoNegroTablet"));
      // The item at the reader's offset (0, the cover) is highlighted.
      assertEquals("ComponenteNoticiaDestacado", Screens.find("Portada", "TextoNegroTablet").getParent().getParent().getUIID());

      Screens.press(Screens.find("Ruta por la sierra", "TextoNegroTablet"));
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen);
      assertEquals(43, AppState.selectedId);
      assertEquals(2, AppState.offset);

      l1.i_2.c(() -> new MagazineHomeScreen().wb());
      TestContent.await(() -> l1.i_2.j() instanceof MagazineHomeScreen);
      Screens.tap("Sigue leyendo");
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen);
      server.stop();
   }
}
