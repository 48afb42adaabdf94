/*
 * Opens the shelf from the sample content and checks what the order data yields: the issue ids in
 * order, the featured title and subtitle, a cover button for 41 but not for 40, no "Anteriores",
 * and three unchecked states.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Tapping a publication loads orden.csv and builds the shelf. */
public class ShelfOrderTest {
   @Test
   public void orderBuildsFeaturedIssueAndGrid() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openShelf();
      assertEquals(List.of("43", "42", "41", "40"), AppState.hintList);
      assertTrue(s0.x_2.g().e("es_orden"));
      assertNotNull(TestContent.find("Nº 43 · Abril 2024"));
      assertNotNull(TestContent.find("Rutas, cocina y agenda"));
      assertNotNull(TestContent.find("BotonPortada41"));
      assertNull(TestContent.find("BotonPortada40"));
      assertNull(TestContent.find("Anteriores"));
      assertEquals(List.of(false, false, false), AppState.checkStates);
      // Issue 42, which has a cover button, has a _revista entry under the app's file path; issue
      // 40 does not.
      assertTrue(s0.l_2.e().b(AppState.filePath + "42_revista"));
      assertFalse(s0.l_2.e().b(AppState.filePath + "40_revista"));
      server.stop();
   }
}
