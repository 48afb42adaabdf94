/*
 * Builds a DefaultScheduler from five providers: an executor, a backend registry, a work
 * scheduler, an event store and a local event store. The providers are stored as given and read
 * only in get(), so nothing is resolved when the factory is made. The private constructor leaves
 * create as the way to obtain a factory.
 */
package scheduling;

import java.util.concurrent.Executor;

import backends.BackendRegistry;
import transport2.EventStore;
import transport2.LocalEventStore;
import work.WorkScheduler;

public final class DefaultSchedulerFactory implements di.Factory<DefaultScheduler> {
    private final inject.Provider<Executor> executorProvider;
    private final inject.Provider<BackendRegistry> backendRegistryProvider;
    private final inject.Provider<WorkScheduler> workSchedulerProvider;
    private final inject.Provider<EventStore> eventStoreProvider;
    private final inject.Provider<LocalEventStore> guardProvider;

    private DefaultSchedulerFactory(inject.Provider<Executor> executorProvider, inject.Provider<BackendRegistry> backendRegistryProvider, inject.Provider<WorkScheduler> workSchedulerProvider, inject.Provider<EventStore> eventStoreProvider, inject.Provider<LocalEventStore> guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    public static DefaultSchedulerFactory create(inject.Provider<Executor> executorProvider, inject.Provider<BackendRegistry> backendRegistryProvider, inject.Provider<WorkScheduler> workSchedulerProvider, inject.Provider<EventStore> eventStoreProvider, inject.Provider<LocalEventStore> guardProvider) {
        return new DefaultSchedulerFactory(executorProvider, backendRegistryProvider, workSchedulerProvider, eventStoreProvider, guardProvider);
    }

    @Override
    public DefaultScheduler get() {
        // Each call reads every provider once, in argument order, and makes a new scheduler.
        // Whether two schedulers share parts depends on what the providers return.
        return new DefaultScheduler(executorProvider.get(), backendRegistryProvider.get(), workSchedulerProvider.get(), eventStoreProvider.get(), guardProvider.get());
    }
}
