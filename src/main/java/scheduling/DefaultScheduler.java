/*
 * Moves scheduling off the caller's thread: each call hands one task to the executor, which checks
 * the backend registry and then stores the event and requests its upload. The callback gets null
 * on success or the exception otherwise, so the outcome arrives only through it.
 */
package scheduling;

import java.util.concurrent.Executor;

import backends.BackendRegistry;
import transport2.EventStore;
import transport2.LocalEventStore;
import work.WorkScheduler;

/**
 * Stores each event on the background thread and schedules the upload of its destination; a
 * destination with no backend gets the error instead.
 */
public class DefaultScheduler implements Scheduler {
    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final WorkScheduler workScheduler;
    private final EventStore eventStore;
    private final LocalEventStore guard;

    DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, LocalEventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(transport.TransportContext transportContext, transport.EventInternal event, api.ScheduleCallback callback) {
        executor.execute(() -> {
            try {
                if (backendRegistry.get(transportContext.getBackendName()) == null) {
                    callback.onSchedule(new IllegalArgumentException("Transport backend '" + transportContext.getBackendName() + "' is not registered"));
                    return;
                }
                // Persisting comes before scheduling inside one critical section, so the scheduled
                // work follows an event that is already stored.
                guard.runCriticalSection(() -> {
                    eventStore.persist(transportContext, event);
                    workScheduler.schedule(transportContext, 1);
                });
                callback.onSchedule(null);
            } catch (RuntimeException e) {
                callback.onSchedule(e);
            }
        });
    }
}
