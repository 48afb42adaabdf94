/*
 * Supplies schema version 1 through one shared instance; raising it triggers SchemaManager's
 * drop-and-rebuild on existing databases.
 */
package transport2;

public final class SchemaVersionFactory implements di.Factory<Integer> {
    private static final SchemaVersionFactory INSTANCE = new SchemaVersionFactory();

    public static SchemaVersionFactory create() {
        return INSTANCE;
    }

    @Override
    public Integer get() {
        return 1;
    }
}
