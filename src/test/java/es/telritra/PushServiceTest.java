/*
 * Runs the Codename One Firebase messaging service under Robolectric and checks what it does with
 * tokens and messages. message builds a RemoteMessage whose data holds messageType, message and,
 * when given, image. printed captures System.out while a call runs and the EDT is flushed, because
 * opened links and push registration show up as printed lines. With no activity running, messages
 * become one notification on cn1-channel that grows into a list. With HijosStub started, messages
 * reach the app as printed execute lines and no notification is posted. Each test starts its own
 * content server and stops it at the end.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.codename1.impl.android.CN1FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The push service Android starts, with the app stopped and running. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
   private static RemoteMessage message(String type, String text, String image) {
      Map<String, String> data = new HashMap<>();
      data.put("messageType", type);
      data.put("message", text);
      // With no image the key is left out, not set to null.
      if (image != null) {
         data.put("image", image);
      }
      return new RemoteMessage(data);
   }

   /** Everything printed while r runs. */
   private static String printed(Runnable r) {
      PrintStream out = System.out;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      System.setOut(new PrintStream(captured, true));
      try {
         r.run();
         // Flushing the EDT before the stream is restored means lines printed by queued EDT work
         // are captured too.
         ui.Display.flushEdt();
      } finally {
         // The finally block restores System.out even when r throws.
         System.setOut(out);
      }
      return captured.toString();
   }

   @Test
   public void messagesWhileStoppedPostOneCollapsedNotificationThatOpensTheApp() throws Exception {
      launcher.ContentServer server = TestContent.start();
      CN1FirebaseMessagingService service = Robolectric.buildService(CN1FirebaseMessagingService.class).create().get();
      NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

      // The text is split at the semicolon into title and body, and the image url on the content
      // server gives the big-picture style.
      service.onMessageReceived(message("4", "Nuevo número;Ya está disponible el nº 43", server.url() + "en/logo.png"));
      List<Notification> posted = shadowOf(manager).getAllNotifications();
      assertEquals(1, posted.size());
      Notification n = posted.get(0);
      assertEquals("Nuevo número", n.extras.getString(Notification.EXTRA_TITLE));
      assertEquals("Ya está disponible el nº 43", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      assertEquals("android.app.Notification$BigPictureStyle", n.extras.getString(Notification.EXTRA_TEMPLATE));
      assertEquals("cn1-channel", n.getChannelId());
      assertEquals(R$drawable.ic_stat_notify, n.getSmallIcon().getResId());
      // The notification's tap intent targets the HijosStub activity.
      assertEquals(HijosStub.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

      service.onMessageReceived(message("5", "Sin sonido", null));
      // For type 101 the leading 7 becomes the notification number and only "Tienes siete" is
      // shown as a line.
      service.onMessageReceived(message("101", "7 Tienes siete", null));
      posted = shadowOf(manager).getAllNotifications();
      assertEquals(1, posted.size());
      // The later messages update notification 1 rather than adding one; its lines hold the three
      // texts in arrival order.
      n = shadowOf(manager).getNotification(1);
      CharSequence[] lines = n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
      assertEquals("Ya está disponible el nº 43", lines[0].toString());
      assertEquals("Sin sonido", lines[1].toString());
      assertEquals("Tienes siete", lines[2].toString());
      assertEquals(7, n.number);
      server.stop();
   }

   @Test
   public void tokenIsStoredAndReportedWhileRunningAndMessagesReachTheApp() throws Exception {
      launcher.ContentServer server = TestContent.start();
      // setup takes the activity through its start, so the app is running; the wait on the chooser
      // comes before the service is created.
      ActivityController<HijosStub> controller = Robolectric.buildActivity(HijosStub.class).setup();
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      CN1FirebaseMessagingService service = Robolectric.buildService(CN1FirebaseMessagingService.class).create().get();

      String log = printed(() -> service.onNewToken("abc"));
      // The token is stored under push_key with a cn1-fcm- prefix.
      assertEquals("cn1-fcm-abc", s0.w_2.e("push_key", ""));
      assertTrue(log.contains("Push registered: cn1-fcm-abc"));
      // A null token prints the failure line, and the stored key is kept.
      log = printed(() -> service.onNewToken(null));
      assertTrue(log.contains("Push registration failed (1): Failed to get FCM token.  Null token returned"));
      assertEquals("cn1-fcm-abc", s0.w_2.e("push_key", ""));

      log = printed(() -> service.onMessageReceived(message("1", "https://a.example/uno", null)));
      assertTrue(log.contains("execute https://a.example/uno"));
      // The message type is also exposed as the pushType display property.
      assertEquals("1", ui.Display.getInstance().getProperty("pushType", null));
      NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
      assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
      // The activity is destroyed so the app does not stay running after this test.
      controller.pause().stop().destroy();
      server.stop();
   }

   /** Types 3 and 6 push both parts, 101 drops the badge, any other type pushes the whole text. */
   @Test
   public void messageTypeRules() throws Exception {
      launcher.ContentServer server = TestContent.start();
      ActivityController<HijosStub> controller = Robolectric.buildActivity(HijosStub.class).setup();
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      CN1FirebaseMessagingService service = Robolectric.buildService(CN1FirebaseMessagingService.class).create().get();

      // Types 3 and 6 split the text at the semicolon and execute each part.
      String log = printed(() -> service.onMessageReceived(message("3", "https://a.example/v;https://a.example/o", null)));
      assertTrue(log.contains("execute https://a.example/v") && log.contains("execute https://a.example/o"));
      log = printed(() -> service.onMessageReceived(message("6", "https://b.example/v;https://b.example/o", null)));
      assertTrue(log.contains("execute https://b.example/v") && log.contains("execute https://b.example/o"));
      // Type 101 drops the leading count 4 and executes only the url.
      log = printed(() -> service.onMessageReceived(message("101", "4 https://c.example/x", null)));
      assertTrue(log.contains("execute https://c.example/x"));
      assertFalse(log.contains("execute 4"));
      // Type 4 executes the whole text, semicolon included, so ";x" stays part of the url.
      log = printed(() -> service.onMessageReceived(message("4", "https://d.example/t;x", null)));
      assertTrue(log.contains("execute https://d.example/t;x"));
      // With the app running, no notification is posted for any of these types.
      assertNull(shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
      controller.pause().stop().destroy();
      server.stop();
   }
}
