/*
 * Hands one task to the executor; inside the guard's critical section, that task reads the event
 * store's active contexts and passes each one to the WorkScheduler.
 */
package work;

import java.util.concurrent.Executor;

import transport.TransportContext;
import transport2.EventStore;
import transport2.LocalEventStore;

/**
 * At start, schedules the upload of every destination that still has stored events.
 */
public class WorkInitializer {
    private final Executor executor;
    private final EventStore eventStore;
    private final WorkScheduler workScheduler;
    private final LocalEventStore guard;

    WorkInitializer(Executor executor, EventStore eventStore, WorkScheduler workScheduler, LocalEventStore guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    public void ensureContextsScheduled() {
        // Returns at once; the loading and scheduling happen later on the executor, wrapped in the
        // guard's runCriticalSection.
        executor.execute(() -> guard.runCriticalSection(() -> {
            for (TransportContext transportContext : eventStore.loadActiveContexts()) {
                // Every context starts at attempt 1.
                workScheduler.schedule(transportContext, 1);
            }
        }));
    }
}
