package transport2;

import android.content.Context;

public final class RefreshListenerFactory implements di.Factory<SchemaManager> {
    private final inject.Provider<Context> contextProvider;
    private final inject.Provider<String> dbNameProvider;
    private final inject.Provider<Integer> schemaVersionProvider;

    private RefreshListenerFactory(inject.Provider<Context> contextProvider, inject.Provider<String> dbNameProvider, inject.Provider<Integer> schemaVersionProvider) {
        this.contextProvider = contextProvider;
        this.dbNameProvider = dbNameProvider;
        this.schemaVersionProvider = schemaVersionProvider;
    }

    public static RefreshListenerFactory create(inject.Provider<Context> contextProvider, inject.Provider<String> dbNameProvider, inject.Provider<Integer> schemaVersionProvider) {
        return new RefreshListenerFactory(contextProvider, dbNameProvider, schemaVersionProvider);
    }

    @Override
    public SchemaManager get() {
        return new SchemaManager(contextProvider.get(), dbNameProvider.get(), schemaVersionProvider.get());
    }
}
