/*
 * Builds a SchemaManager from a context, a database name and a schema version, each read from its
 * provider at get() time.
 */
package transport2;

import android.content.Context;

public final class SchemaManagerFactory implements di.Factory<SchemaManager> {
    private final inject.Provider<Context> contextProvider;
    private final inject.Provider<String> dbNameProvider;
    private final inject.Provider<Integer> schemaVersionProvider;

    private SchemaManagerFactory(inject.Provider<Context> contextProvider, inject.Provider<String> dbNameProvider, inject.Provider<Integer> schemaVersionProvider) {
        this.contextProvider = contextProvider;
        this.dbNameProvider = dbNameProvider;
        this.schemaVersionProvider = schemaVersionProvider;
    }

    public static SchemaManagerFactory create(inject.Provider<Context> contextProvider, inject.Provider<String> dbNameProvider, inject.Provider<Integer> schemaVersionProvider) {
        return new SchemaManagerFactory(contextProvider, dbNameProvider, schemaVersionProvider);
    }

    @Override
    public SchemaManager get() {
        // Each call makes a new helper. A version above the one stored on disk makes
        // SQLiteOpenHelper run onUpgrade, which empties the database, when it is next opened.
        return new SchemaManager(contextProvider.get(), dbNameProvider.get(), schemaVersionProvider.get());
    }
}
