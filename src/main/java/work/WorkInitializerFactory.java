/*
 * Dependency-injection factory for WorkInitializer. create() stores four providers, and get()
 * resolves all of them on every call, so each get() builds a new WorkInitializer. The guard is a
 * LocalEventStore with its own provider, separate from the EventStore provider, and both reach the
 * initializer as resolved.
 */
package work;

import java.util.concurrent.Executor;

import transport2.EventStore;
import transport2.LocalEventStore;

public final class WorkInitializerFactory implements di.Factory<WorkInitializer> {
    private final inject.Provider<Executor> executorProvider;
    private final inject.Provider<EventStore> eventStoreProvider;
    private final inject.Provider<WorkScheduler> workSchedulerProvider;
    private final inject.Provider<LocalEventStore> guardProvider;

    private WorkInitializerFactory(inject.Provider<Executor> executorProvider, inject.Provider<EventStore> eventStoreProvider, inject.Provider<WorkScheduler> workSchedulerProvider, inject.Provider<LocalEventStore> guardProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.guardProvider = guardProvider;
    }

    public static WorkInitializerFactory create(inject.Provider<Executor> executorProvider, inject.Provider<EventStore> eventStoreProvider, inject.Provider<WorkScheduler> workSchedulerProvider, inject.Provider<LocalEventStore> guardProvider) {
        return new WorkInitializerFactory(executorProvider, eventStoreProvider, workSchedulerProvider, guardProvider);
    }

    @Override
    public WorkInitializer get() {
        // Order matches the package-private WorkInitializer constructor: executor, store,
        // scheduler, guard. This factory sits in the same package, which is why it can call that
        // constructor.
        return new WorkInitializer(executorProvider.get(), eventStoreProvider.get(), workSchedulerProvider.get(), guardProvider.get());
    }
}
