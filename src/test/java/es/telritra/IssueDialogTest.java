/*
 * Opens the shelf against the content server and taps the cover button named BotonPortada42. The
 * first test follows the info flip; the second repeats the tap after storing a downloads list
 * shorter than the shelf.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A grid cover opens the issue dialog, whose "+ info" flips to the issue's text and back. */
public class IssueDialogTest {
   @Test
   public void coverOpensDialogWithInfoFlip() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openShelf();
      TestContent.tap("BotonPortada42");
      assertTrue(l1.i_2.j() instanceof ui.Dialog);
      // The tapped cover's issue id becomes AppState.selectedId.
      assertEquals(42, AppState.selectedId);
      assertNotNull(TestContent.find("Abrir"));
      TestContent.tap("+ info");
      assertNotNull(TestContent.find("Guía de museos"));
      TestContent.tap("Volver");
      assertNotNull(TestContent.find("+ info"));
      server.stop();
   }

   @Test
   public void anIssueAddedAfterTheStoredDownloadsOpensItsDialog() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      // Stored while the shelf held one issue.
      io.Storage.getInstance().writeObject("esLibrosDescargados", new java.util.ArrayList<>(java.util.List.of(Boolean.FALSE)));
      TestContent.openShelf();
      TestContent.tap("BotonPortada42");
      assertTrue(l1.i_2.j() instanceof ui.Dialog);
      // The dialog still offers "Abrir" even though the stored list is shorter than the shelf.
      assertNotNull(TestContent.find("Abrir"));
      server.stop();
   }
}
