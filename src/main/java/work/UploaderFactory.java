/*
 * Builds an Uploader from six stored providers, resolving every one of them again on each get(),
 * so each call makes a new Uploader. The static create() takes nine providers and keeps six; the
 * guard, uptime clock and metrics providers are never stored, so nothing here ever resolves them.
 * The private constructor leaves create() as the only way to obtain a factory.
 */
package work;

import android.content.Context;

import java.util.concurrent.Executor;

import backends.BackendRegistry;
import transport2.EventStore;

public final class UploaderFactory implements di.Factory<Uploader> {
    private final inject.Provider<Context> contextProvider;
    private final inject.Provider<BackendRegistry> backendRegistryProvider;
    private final inject.Provider<EventStore> eventStoreProvider;
    private final inject.Provider<WorkScheduler> workSchedulerProvider;
    private final inject.Provider<Executor> executorProvider;
    /**
     * Filled from the first of the two Clock providers passed to create(); the second one, the
     * uptime clock, is not kept.
     */
    private final inject.Provider<time.Clock> wallClockProvider;

    private UploaderFactory(inject.Provider<Context> contextProvider, inject.Provider<BackendRegistry> backendRegistryProvider, inject.Provider<EventStore> eventStoreProvider, inject.Provider<WorkScheduler> workSchedulerProvider, inject.Provider<Executor> executorProvider, inject.Provider<time.Clock> wallClockProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.wallClockProvider = wallClockProvider;
    }

    /** The uploader works on one thread, so it needs no guard; it keeps no uptime and no health metrics. */
    public static UploaderFactory create(inject.Provider<Context> contextProvider, inject.Provider<BackendRegistry> backendRegistryProvider, inject.Provider<EventStore> eventStoreProvider, inject.Provider<WorkScheduler> workSchedulerProvider, inject.Provider<Executor> executorProvider, inject.Provider<?> guardProvider, inject.Provider<time.Clock> wallClockProvider, inject.Provider<time.Clock> uptimeClockProvider, inject.Provider<?> metricsProvider) {
        return new UploaderFactory(contextProvider, backendRegistryProvider, eventStoreProvider, workSchedulerProvider, executorProvider, wallClockProvider);
    }

    @Override
    public Uploader get() {
        // The argument order here must match the Uploader constructor, which takes the wall clock
        // last.
        return new Uploader(contextProvider.get(), backendRegistryProvider.get(), eventStoreProvider.get(), workSchedulerProvider.get(), executorProvider.get(), wallClockProvider.get());
    }
}
