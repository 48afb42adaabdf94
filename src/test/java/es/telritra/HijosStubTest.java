/*
 * Builds the HijosStub activity with Robolectric against the content server and waits for the
 * publication chooser. On the way it checks that the display is initialized and that a push key
 * was stored.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Android starts HijosStub; it starts the framework, the app and the push registration. */
@RunWith(RobolectricTestRunner.class)
public class HijosStubTest {
   @Test
   public void activityStartsTheAppAndReachesThePublicationChooser() throws Exception {
      launcher.ContentServer server = TestContent.start();
      HijosStub activity = Robolectric.buildActivity(HijosStub.class).setup().get();
      assertTrue(HijosStub.isRunning());
      assertTrue(ui.Display.isInitialized());
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      // The default of "" makes this check fail when no key was stored.
      assertTrue(s0.w_2.e("push_key", "").startsWith("cn1-fcm-"));
      assertEquals("es.telritra", ui.Display.getInstance().getProperty("package_name", null));
      server.stop();
   }
}
