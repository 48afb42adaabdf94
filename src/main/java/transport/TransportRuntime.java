/*
 * Process-wide entry point for sending events. initialize builds one TransportComponent from an
 * Android context, and getInstance returns the runtime that component supplies; calling
 * getInstance first throws. send stamps each request with event and uptime clock readings,
 * converts it into an EventInternal and schedules it under the request's priority. newFactory
 * creates transport factories bound to a destination's name, extras and supported encodings.
 */
package transport;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import work.Uploader;
import work.WorkInitializer;

public class TransportRuntime implements TransportInternal {

  /**
   * Volatile so the double-checked locking in initialize publishes a fully built component to
   * other threads.
   */
  private static volatile TransportComponent component = null;

  private final time.Clock eventClock;
  private final time.Clock uptimeClock;
  private final scheduling.Scheduler scheduler;
  private final Uploader uploader;

  /** Creates a runtime with the given environment. */
  TransportRuntime(
      time.Clock eventClock,
      time.Clock uptimeClock,
      scheduling.Scheduler scheduler,
      Uploader uploader,
      WorkInitializer batch) {
    this.eventClock = eventClock;
    this.uptimeClock = uptimeClock;
    this.scheduler = scheduler;
    this.uploader = uploader;
    // Constructing a runtime schedules the existing contexts through the work initializer as a
    // side effect.
    batch.ensureContextsScheduled();
  }

  private EventInternal toEventInternal(SendRequest event) {
    // Both times are read during send, not when an upload later happens.
    return EventInternal.builder()
        .setEventMillis(eventClock.getTime())
        .setUptimeMillis(uptimeClock.getTime())
        .setTransportName(event.getTransportName())
        .setEncodedPayload(new EncodedPayload(event.getEncoding(), event.getPayload()))
        .setCode(event.getEvent().getCode())
        .build();
  }

  /** Returns a global instance of this runtime, will throw if it is not initialized. */
  public static TransportRuntime getInstance() {
    // Read once into a local so the null check and the use see the same value.
    TransportComponent localRef = component;
    if (localRef == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return localRef.getRuntime();
  }

  private static Set<api.Encoding> getSupportedEncodings( Destination destination) {
    // A destination that is not an EncodedDestination supports only "proto"; for example a plain
    // Destination yields the set {proto}.
    if (destination instanceof EncodedDestination) {
      return Collections.unmodifiableSet(((EncodedDestination) destination).getSupportedEncodings());
    } else {
      return Collections.singleton(api.Encoding.of("proto"));
    }
  }

  /**
   * Initializes the global runtime environment.
   *
   * <p>This should be called before {@link #getInstance()}.
   *
   * @param context An Android context
   */
  public static void initialize( Context context) {
    // The outer check skips locking once a component exists, and the inner check stops two racing
    // threads from each building one. Later calls with a different context are ignored.
    if (component == null) {
      synchronized (TransportRuntime.class) {
        if (component == null) {
          component = AppComponent.builder().setApplicationContext(context).build();
        }
      }
    }
  }

  @Override
  public void send(SendRequest event, api.ScheduleCallback callback) {
    // The event's priority replaces the one in the transport context via withPriority before
    // scheduling.
    scheduler.schedule(
        event.getTransportContext().withPriority(event.getEvent().getPriority()),
        toEventInternal(event),
        callback);
  }

  public Uploader getUploader() {
    return uploader;
  }

  public api.TransportFactory newFactory(Destination destination) {
    return new TransportFactoryImpl(
        getSupportedEncodings(destination),
        TransportContext.builder()
            .setBackendName(destination.getName())
            .setExtras(destination.getExtras())
            .build(),
        this);
  }
}
