/*
 * Pairs an event with the row id its store assigned; deleteEvents and markFailed pick rows by that
 * id.
 */
package transport2;

import transport.EventInternal;

/**
 * A stored event with its row id.
 */
public final class EventRecord {
    private final long id;
    private final EventInternal event;

    EventRecord(long id, EventInternal event) {
        this.id = id;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public EventInternal getEvent() {
        return event;
    }
}
