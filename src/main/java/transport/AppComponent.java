/*
 * Wires the transport runtime's dependencies by hand. initialize builds a chain of providers from
 * the application context, the clock factories and the store and scheduling factories;
 * getEventStore and getRuntime then read from that chain. Instances come only through Builder,
 * which requires a non-null context before build. Providers wrapped in di.CachedProvider are the
 * executor, backend registry, package name, event store and runtime. The runtime provider is built
 * last because it takes the scheduler, uploader and initializer providers.
 */
package transport;

import android.content.Context;

import java.util.concurrent.Executor;

import work.SchedulerConfig;
import work.Uploader;
import work.UploaderFactory;
import work.WorkInitializer;
import work.WorkInitializerFactory;
import work.WorkScheduler;

import transport2.EventStore;
import transport2.LocalEventStore;
import transport2.LocalEventStoreFactory;
import transport2.SchemaManagerFactory;

final class AppComponent extends TransportComponent {

    /**
     * Executor passed to the DefaultScheduler, Uploader and WorkInitializer factories.
     */
    private inject.Provider<Executor> executorProvider;

    private inject.Provider<Context> contextProvider;

    /**
     * Built from the context and both clocks; its only use is the backend registry factory.
     */
    private inject.Provider creationProvider;

    /**
     * Holds the cached BackendRegistryFactory provider, which is passed to the DefaultScheduler
     * and Uploader factories.
     */
    private inject.Provider uploaderProvider;

    /**
     * Built from the database name and schema version; used only by the event store factory.
     */
    private inject.Provider storeProvider;

    private inject.Provider<String> packageNameProvider;
    private inject.Provider<LocalEventStore> clientProvider;
    private inject.Provider<SchedulerConfig> timeoutProvider;
    private inject.Provider<WorkScheduler> workerProvider;
    /**
     * Supplies the DefaultScheduler that becomes the runtime's scheduler argument.
     */
    private inject.Provider<scheduling.DefaultScheduler> uploaderFactoryProvider;
    /**
     * Supplies the Uploader that becomes the runtime's uploader argument.
     */
    private inject.Provider<Uploader> schedulerAccessorProvider;
    private inject.Provider<WorkInitializer> batchProvider;
    private inject.Provider<TransportRuntime> runtimeProvider;

    public static TransportComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(Context context) {
        // Created first because the scheduler, uploader and initializer factories below all take
        // it.
        this.executorProvider = di.CachedProvider.of(ExecutorFactory.create());

        // Wraps the given context so factories can take it as a provider like any other
        // dependency.
        contextProvider = di.InstanceFactory.create(context);
        creationProvider = backends.CreationContextFactory.create(contextProvider, time.EventClockFactory.create(), time.UptimeClockFactory.create());
        uploaderProvider = di.CachedProvider.of(backends.BackendRegistryFactory.create(contextProvider, creationProvider));
        storeProvider = SchemaManagerFactory.create(contextProvider, transport2.DatabaseNameFactory.create(), transport2.SchemaVersionFactory.create());
        packageNameProvider = di.CachedProvider.of(transport2.PackageNameFactory.create(contextProvider));
        // Cached so the scheduler, uploader, initializer and getEventStore() all share one event
        // store, and close() shuts down that same store.
        this.clientProvider =
                di.CachedProvider.of(
                        LocalEventStoreFactory.create(
                                time.EventClockFactory.create(),
                                time.UptimeClockFactory.create(),
                                transport2.StoreConfigFactory.create(),
                                storeProvider,
                                packageNameProvider));
        this.timeoutProvider = scheduling.SchedulerConfigFactory.create(time.EventClockFactory.create());
        // Raw casts drop the type argument so the one LocalEventStore provider can be passed for
        // each store parameter here and below.
        this.workerProvider =
                scheduling.WorkSchedulerFactory.create(contextProvider, (inject.Provider) clientProvider, timeoutProvider, time.UptimeClockFactory.create());
        this.uploaderFactoryProvider =
                scheduling.DefaultSchedulerFactory.create(
                        executorProvider, uploaderProvider, workerProvider, (inject.Provider) clientProvider, (inject.Provider) clientProvider);
        this.schedulerAccessorProvider =
                UploaderFactory.create(
                        contextProvider,
                        uploaderProvider,
                        (inject.Provider) clientProvider,
                        workerProvider,
                        executorProvider,
                        (inject.Provider) clientProvider,
                        time.EventClockFactory.create(),
                        time.UptimeClockFactory.create(),
                        (inject.Provider) clientProvider);
        this.batchProvider =
                WorkInitializerFactory.create(executorProvider, (inject.Provider) clientProvider, workerProvider, (inject.Provider) clientProvider);
        // Built last and cached, so the TransportRuntime constructor, and with it
        // ensureContextsScheduled, runs only once per component, on the first getRuntime call.
        this.runtimeProvider =
                di.CachedProvider.of(
                        TransportRuntimeFactory.create(
                                time.EventClockFactory.create(),
                                time.UptimeClockFactory.create(),
                                (inject.Provider) uploaderFactoryProvider,
                                (inject.Provider) schedulerAccessorProvider,
                                (inject.Provider) batchProvider));
    }

    @Override
    EventStore getEventStore() {
        // Returns the cached store, the same one that close in TransportComponent shuts.
        return clientProvider.get();
    }

    @Override
    TransportRuntime getRuntime() {
        return runtimeProvider.get();
    }

    /**
     * Private; only Builder.build constructs the component.
     */
    private AppComponent( Context context) {
        initialize(context);
    }

    private static final class Builder implements TransportComponent.Builder {
        private Context applicationContext;

        @Override
        public TransportComponent build() {
            // Fails the build when setApplicationContext was never called.
            di.Preconditions.checkBuilderRequirement(applicationContext, Context.class);
            return new AppComponent( applicationContext);
        }

        @Override
        public Builder setApplicationContext(Context applicationContext) {
            // checkNotNull rejects a null context at the setter, before build is reached.
            this.applicationContext = di.Preconditions.checkNotNull(applicationContext);
            return this;
        }
    }
}
