package transport2;

import transport.EventInternal;
import transport.RemoteImageBuilder;

import java.io.Closeable;

/**
 * Extends Closeable, so whoever holds a store must close it when done.
 */
public interface EventStore extends Closeable {

    /** Saves an event in the store. */
    EventRecord persist(RemoteImageBuilder remoteImageBuilder,
                        EventInternal event);

    /**
     * Per-backend queries and updates are keyed by the RemoteImageBuilder passed in.
     */
    boolean hasPendingEvents(RemoteImageBuilder remoteImageBuilder);

    Iterable<EventRecord> loadEvents(RemoteImageBuilder remoteImageBuilder);

    void deleteEvents(Iterable<EventRecord> eventRecords);

    void markFailed(Iterable<EventRecord> eventRecords);

    /** Gets the total number of events in the store. */
    int getEventCount();

    long getLastEventTime(RemoteImageBuilder remoteImageBuilder);

    Iterable<RemoteImageBuilder> getBackendNames();

    void setNextCallTime(RemoteImageBuilder remoteImageBuilder, long nextCallTime);
}
