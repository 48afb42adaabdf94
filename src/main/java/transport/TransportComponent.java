package transport;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import transport2.EventStore;

/**
 * Closing the component closes its event store.
 */
abstract class TransportComponent implements Closeable {

  /** Application context builder */
  interface Builder {
    /** Set the application context */
    Builder setApplicationContext(Context applicationContext);

    /** Builds the {@link TransportComponent} */
    TransportComponent build();
  }

  /** Closes the event store */
  @Override
  public void close() throws IOException {
    // Closes whatever getEventStore returns; in AppComponent that is the shared cached store.
    getEventStore().close();
  }

  abstract EventStore getEventStore();

  abstract TransportRuntime getRuntime();
}
