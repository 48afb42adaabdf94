/*
 * Builds a LocalEventStore from a wall clock, a store config and a schema manager, each read from
 * its provider at get() time, not when the factory is made.
 */
package transport2;

public final class LocalEventStoreFactory implements di.Factory<LocalEventStore> {
    private final inject.Provider<time.Clock> wallClockProvider;
    private final inject.Provider<StoreConfig> configProvider;
    private final inject.Provider<SchemaManager> schemaManagerProvider;

    private LocalEventStoreFactory(inject.Provider<time.Clock> wallClockProvider, inject.Provider<StoreConfig> configProvider, inject.Provider<SchemaManager> schemaManagerProvider) {
        this.wallClockProvider = wallClockProvider;
        this.configProvider = configProvider;
        this.schemaManagerProvider = schemaManagerProvider;
    }

    /** The store times events by the wall clock; the uptime clock and the package name are not needed here. */
    public static LocalEventStoreFactory create(inject.Provider<time.Clock> wallClockProvider, inject.Provider<time.Clock> uptimeClockProvider, inject.Provider<StoreConfig> configProvider, inject.Provider<SchemaManager> schemaManagerProvider, inject.Provider<String> packageNameProvider) {
        // The first provider must give the wall clock, because cleanUp subtracts the clean-up age
        // from it and compares the result with stored event times.
        return new LocalEventStoreFactory(wallClockProvider, configProvider, schemaManagerProvider);
    }

    @Override
    public LocalEventStore get() {
        // Each call constructs a new store; whether stores share one SchemaManager depends on that
        // provider.
        return new LocalEventStore(wallClockProvider.get(), configProvider.get(), schemaManagerProvider.get());
    }
}
