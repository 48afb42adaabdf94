/*
 * Runs under Robolectric to exercise the transport runtime. The singleton must be initialized
 * before use. An event for a registered backend is stored and, once the main looper advances,
 * reaches the test backend's SENT list. An unknown backend fails through the schedule callback.
 * Other tests check which encodings a destination accepts and that stored events outlive a closed
 * component.
 */
package transport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Events sent through the runtime are stored, then uploaded to the backend of their destination. */
@RunWith(RobolectricTestRunner.class)
public class TransportRuntimeTest {
   /**
    * A destination with only a name and null extras; it declares no encodings, so only "proto" is
    * accepted.
    */
   private static Destination destination(String name) {
      return new Destination() {
         public String getName() {
            return name;
         }

         public byte[] getExtras() {
            return null;
         }
      };
   }

   /** Schedules value and waits for the callback: null once stored, else the error. */
   private static Exception scheduled(api.Transport<String> transport, String value) throws InterruptedException {
      // A one-element array lets the callback hand back its error; the latch blocks until the
      // callback runs, failing after ten seconds.
      Exception[] error = new Exception[1];
      CountDownLatch done = new CountDownLatch(1);
      transport.schedule(api.Event.ofData(value), e -> {
         error[0] = e;
         done.countDown();
      });
      assertTrue(done.await(10, TimeUnit.SECONDS));
      return error[0];
   }

   @Test
   public void eventsAreStoredThenUploadedToTheBackendOfTheirDestination() throws Exception {
      try {
         TransportRuntime.getInstance();
         fail();
      } catch (IllegalStateException e) {
         assertEquals("Not initialized!", e.getMessage());
      }
      TransportRuntime.initialize(RuntimeEnvironment.getApplication());
      TransportRuntime runtime = TransportRuntime.getInstance();
      // The destination name "cct" selects the backend; the last argument turns each String into
      // its UTF-8 bytes as the payload.
      api.Transport<String> transport = runtime.newFactory(destination("cct")).getTransport("visitas", String.class, api.Encoding.of("proto"), s -> s.getBytes(UTF_8));

      assertNull(scheduled(transport, "portada"));
      assertTrue(backends.CctBackend.SENT.isEmpty());
      // Advancing the main looper 31 seconds lets the scheduled upload come due; the upload may
      // finish on another thread, so the loop polls SENT for up to ten seconds.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
      long end = System.currentTimeMillis() + 10000;
      while (backends.CctBackend.SENT.isEmpty() && System.currentTimeMillis() < end) {
         Thread.sleep(20);
      }
      EventInternal sent = backends.CctBackend.SENT.get(0);
      assertEquals("visitas", sent.getTransportName());
      assertEquals("portada", new String(sent.getEncodedPayload().getBytes(), UTF_8));
      assertTrue(sent.getEventMillis() > 0);

      api.Transport<String> lost = runtime.newFactory(destination("nadie")).getTransport("visitas", String.class, api.Encoding.of("proto"), s -> s.getBytes(UTF_8));
      // No backend is registered under "nadie": getTransport succeeds, and the failure arrives
      // only through the schedule callback.
      assertEquals("Transport backend 'nadie' is not registered", scheduled(lost, "portada").getMessage());
   }

   /** A destination takes the encodings it declares, or only "proto". */
   @Test
   public void supportedEncodings() {
      // This runtime is built straight from the component builder, not the singleton, so the test
      // does not depend on initialize.
      TransportRuntime runtime = AppComponent.builder().setApplicationContext(RuntimeEnvironment.getApplication()).build().getRuntime();
      runtime.newFactory(destination("cct")).getTransport("a", String.class, api.Encoding.of("proto"), s -> s.getBytes(UTF_8));
      try {
         runtime.newFactory(destination("cct")).getTransport("a", String.class, api.Encoding.of("json"), s -> s.getBytes(UTF_8));
         fail();
      } catch (IllegalArgumentException expected) {
      }
      // It declares json as its only encoding, which then excludes proto.
      EncodedDestination json = new EncodedDestination() {
         public String getName() {
            return "cct";
         }

         public byte[] getExtras() {
            return null;
         }

         public Set<api.Encoding> getSupportedEncodings() {
            return Set.of(api.Encoding.of("json"));
         }
      };
      runtime.newFactory(json).getTransport("a", String.class, api.Encoding.of("json"), s -> s.getBytes(UTF_8));
      try {
         runtime.newFactory(json).getTransport("a", String.class, api.Encoding.of("proto"), s -> s.getBytes(UTF_8));
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }

   /** The store is a database: what one component stored, the next one finds after close. */
   @Test
   public void storedEventsOutliveTheClosedComponent() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      try {
         // A builder without an application context refuses to build.
         AppComponent.builder().build();
         fail();
      } catch (IllegalStateException e) {
         assertEquals("android.content.Context must be set", e.getMessage());
      }
      TransportContext cct = TransportContext.builder().setBackendName("cct").build();
      TransportComponent first = AppComponent.builder().setApplicationContext(context).build();
      first.getEventStore().persist(cct, EventInternal.builder().setTransportName("visitas").setEventMillis(1).setUptimeMillis(1)
            .setEncodedPayload(new EncodedPayload(api.Encoding.of("proto"), new byte[] {1})).build());
      // Closing the first component before building the second shows the event comes from the
      // database, not from memory held by first.
      first.close();
      TransportComponent second = AppComponent.builder().setApplicationContext(context).build();
      assertTrue(second.getEventStore().hasPendingEvents(cct));
      // cleanUp reports 1 for the single event persisted with eventMillis 1.
      assertEquals(1, second.getEventStore().cleanUp());
      second.close();
   }
}
