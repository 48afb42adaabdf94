/*
 * Drives HijosStub through Robolectric's activity lifecycle and checks what each step leaves
 * behind. A notification extra on the launch intent is taken off the intent and printed exactly
 * once. Stopping marks the app as not running but keeps the shown screen across a restart, while
 * destroying it makes a new activity build a fresh PublicacionesScreen. Native interface lookups
 * resolve to InternalNativeMapsStub and CalendarNativeInterfaceStub once the activity is created.
 * The tests that need content start a launcher.ContentServer first and stop it at the end.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.codename1.calendar.impl.CalendarNativeInterfaceStub;
import com.codename1.googlemaps.InternalNativeMapsStub;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What HijosStub does on Android's lifecycle calls. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
   @Test
   public void localNotificationTapIsDeliveredOnce() throws Exception {
      launcher.ContentServer server = TestContent.start();
      Intent tap = new Intent(RuntimeEnvironment.getApplication(), HijosStub.class).putExtra("LocalNotificationID", "aviso-7");
      // System.out is swapped for a buffer so the notification message can be read back
      // afterwards; the finally block puts the original stream back even if a lifecycle call
      // throws.
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true));
      try {
         ActivityController<HijosStub> controller = Robolectric.buildActivity(HijosStub.class, tap).setup();
         // The extra is already gone after setup, so the pause and resume that follow cannot
         // deliver the same notification a second time.
         assertFalse(controller.get().getIntent().hasExtra("LocalNotificationID"));
         controller.pause().resume();
         ui.Display.flushEdt();
         controller.pause().stop().destroy();
      } finally {
         System.setOut(out);
      }
      String log = printed.toString();
      assertTrue(log.contains("Local notification: aviso-7"));
      // Equal first and last positions mean the message was printed only once, despite the extra
      // pause and resume.
      assertEquals(log.indexOf("Local notification:"), log.lastIndexOf("Local notification:"));
      server.stop();
   }

   @Test
   public void stopPausesTheAppAndDestroyClearsIt() throws Exception {
      launcher.ContentServer server = TestContent.start();
      ActivityController<HijosStub> controller = Robolectric.buildActivity(HijosStub.class).setup();
      // Setup alone does not make the screen available, so the test polls until l1.i_2.j() yields
      // a PublicacionesScreen.
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      l1.BaseForm shown = l1.i_2.j();

      controller.pause().stop();
      assertFalse(HijosStub.isRunning());
      controller.restart().start().resume();
      ui.Display.flushEdt();
      // Getting the same instance back shows that stop and restart kept the existing screen
      // instead of building a new one.
      assertSame(shown, l1.i_2.j());

      controller.pause().stop().destroy();
      ui.Display.flushEdt();
      Robolectric.buildActivity(HijosStub.class).setup();
      // The second condition stops the wait from passing on the instance that existed before
      // destroy; only a newly built screen satisfies it.
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen && l1.i_2.j() != shown);
      assertNotSame(shown, l1.i_2.j());
      server.stop();
   }

   @Test
   public void nativeBridgesAreFoundAsTheActivityRegistersThem() {
      // Only create is run, with no start or resume, so the lookups below depend on what onCreate
      // registers.
      Robolectric.buildActivity(HijosStub.class).create();
      maps.NativeMapsInterface map = system.NativeLookup.create(maps.NativeMapsInterface.class);
      assertTrue(map instanceof InternalNativeMapsStub);
      assertFalse(map.isSupported());
      map.setPosition(40.4168, -3.7038);
      assertEquals(40.4168, ((InternalNativeMapsStub) map).getLatitude(), 0);
      assertEquals(-3.7038, ((InternalNativeMapsStub) map).getLongitude(), 0);
      // Two markers added at different points must get different return values.
      assertNotEquals(map.addMarker(null, 40.4, -3.7, "Sol", "", false, 0.5f, 1), map.addMarker(null, 40.5, -3.6, "Retiro", "", false, 0.5f, 1));
      calendar.CalendarNativeInterface calendar = system.NativeLookup.create(calendar.CalendarNativeInterface.class);
      assertTrue(calendar instanceof CalendarNativeInterfaceStub);
      assertTrue(calendar.isSupported() && calendar.hasPermissions());
      // An interface with no registered bridge gives null rather than an exception.
      assertNull(system.NativeLookup.create(Runnable.class));
   }
}
