package transport2;

import transport.EventInternal;
import transport.TransportContext;

import java.io.Closeable;

/**
 * Extends Closeable, so whoever holds a store must close it when done.
 */
public interface EventStore extends Closeable {

    /** Saves an event in the store. */
    EventRecord persist(TransportContext transportContext,
                        EventInternal event);

    /**
     * Per-backend queries and updates are keyed by the TransportContext passed in.
     */
    boolean hasPendingEvents(TransportContext transportContext);

    Iterable<EventRecord> loadEvents(TransportContext transportContext);

    void deleteEvents(Iterable<EventRecord> eventRecords);

    void markFailed(Iterable<EventRecord> eventRecords);

    /** Deletes the expired events and returns how many it deleted. */
    int cleanUp();

    long getNextCallTime(TransportContext transportContext);

    Iterable<TransportContext> loadActiveContexts();

    void setNextCallTime(TransportContext transportContext, long nextCallTime);
}
