package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J15: a grid cover opens the issue dialog, whose "+ info" flips to the issue's text and back. */
public class IssueDialogTest {
   @Test
   public void coverOpensDialogWithInfoFlip() throws Exception {
      launcher.ContentServer server = Shelf.start();
      Shelf.open();
      Shelf.tap("BotonPortada42");
      assertTrue(l1.i_2.j() instanceof ui.Dialog);
      assertEquals(42, AppState.selectedId);
      assertNotNull(Shelf.find("Abrir"));
      Shelf.tap("+ info");
      assertNotNull(Shelf.find("Guía de museos"));
      Shelf.tap("Volver");
      assertNotNull(Shelf.find("+ info"));
      server.stop();
   }
}
