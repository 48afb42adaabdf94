/*
 * Supplies the WorkScheduler as a LooperScheduler, which reads delays from a SchedulerConfig and
 * next call times from an EventStore. Only those two providers are kept, and they are read in
 * get().
 */
package scheduling;

import android.content.Context;

import transport2.EventStore;
import work.LooperScheduler;
import work.SchedulerConfig;
import work.WorkScheduler;

public final class WorkSchedulerFactory implements di.Factory<WorkScheduler> {
    private final inject.Provider<EventStore> eventStoreProvider;
    private final inject.Provider<SchedulerConfig> configProvider;

    private WorkSchedulerFactory(inject.Provider<EventStore> eventStoreProvider, inject.Provider<SchedulerConfig> configProvider) {
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
    }

    /** Uploads run on the main looper, which needs neither the context nor a clock of its own. */
    public static WorkSchedulerFactory create(inject.Provider<Context> contextProvider, inject.Provider<EventStore> eventStoreProvider, inject.Provider<SchedulerConfig> configProvider, inject.Provider<time.Clock> clockProvider) {
        return new WorkSchedulerFactory(eventStoreProvider, configProvider);
    }

    @Override
    public WorkScheduler get() {
        // Every call makes a new LooperScheduler, and with it a new Handler on the main looper,
        // from the current store and config.
        return new LooperScheduler(eventStoreProvider.get(), configProvider.get());
    }
}
