/*
 * Turns the touch marker on by system property, opens the shelf and sends press, drag and release
 * events to the form. After each one it paints the glass pane to see where the marker is drawn.
 */
package es.telritra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** With the touch marker set, a touch draws the marker over the form until shortly after release. */
public class TouchMarkerTest {
   static int[] drawn;

   /**
    * Paints the glass pane with a stub that records the centre of any image drawn; null means
    * nothing was drawn.
    */
   static int[] paint(l1.y_2 form) {
      drawn = null;
      form.getGlassPane().a(new l1.z_2() {
         @Override
         public void i(ui.Image image, int x, int y) {
            drawn = new int[] {x + image.I() / 2, y + image.y() / 2};
         }
      }, null);
      return drawn;
   }

   @Test
   public void theMarkerFollowsTheFingerAndGoesAfterRelease() throws Exception {
      System.setProperty("telritra.touch.marker", "true");
      launcher.ContentServer server = TestContent.startApp();
      TestContent.openShelf();
      l1.y_2 shelf = l1.i_2.j();
      assertNull(paint(shelf));
      l1.i_2.c(() -> shelf.I4(100, 200));
      launcher.Main.settle();
      assertArrayEquals(new int[] {100, 200}, paint(shelf));
      l1.i_2.c(() -> shelf.B4(120, 260));
      launcher.Main.settle();
      assertArrayEquals(new int[] {120, 260}, paint(shelf));
      l1.i_2.c(() -> shelf.N4(120, 260));
      launcher.Main.settle();
      assertArrayEquals(new int[] {120, 260}, paint(shelf));
      // 400 ms is past the marker's linger after release, so the next paint draws nothing.
      Thread.sleep(400);
      launcher.Main.settle();
      assertNull(paint(shelf));
      server.stop();
   }
}
