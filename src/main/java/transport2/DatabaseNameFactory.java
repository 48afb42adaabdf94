/*
 * Supplies the fixed database name through a single shared instance; every get() returns the same
 * string.
 */
package transport2;

public final class DatabaseNameFactory implements di.Factory<String> {
    private static final DatabaseNameFactory INSTANCE = new DatabaseNameFactory();

    public static DatabaseNameFactory create() {
        return INSTANCE;
    }

    @Override
    public String get() {
        return "com.google.android.datatransport.events";
    }
}
