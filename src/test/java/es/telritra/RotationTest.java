/*
 * Checks that rotating the display makes the shelf recompute its column count from 4 to 5 and size
 * each cover to the new column width.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Turning the tablet to landscape lays the shelf out in 5 columns instead of 4. */
public class RotationTest {
   @Test
   public void rotationRebuildsShelfInFiveColumns() throws Exception {
      launcher.ContentServer server = TestContent.startApp();
      ContentScreen screen = TestContent.openShelf();
      assertEquals(4, screen.columns);
      ui.Display.rotate();
      launcher.Main.settle();
      assertEquals(5, screen.columns);
      assertFalse(AppState.isVisible);
      assertNotNull(TestContent.find("BotonPortada41"));
      // Each cover button is 1024 / 5 = 204 pixels wide under integer division, one fifth of the
      // landscape width.
      assertEquals(1024 / 5, TestContent.find("BotonPortada41").f2());
      server.stop();
   }
}
