package transport2;

import transport.EventInternal;
import transport.RemoteImageBuilder;

/**
 * A stored event with its row id.
 */
public final class EventRecord {
    private final long id;
    private final RemoteImageBuilder transportContext;
    private final EventInternal event;

    EventRecord(long id, RemoteImageBuilder transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public RemoteImageBuilder getTransportContext() {
        return transportContext;
    }

    public EventInternal getEvent() {
        return event;
    }
}
