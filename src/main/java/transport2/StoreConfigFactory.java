/*
 * Supplies batches of 200 events and a clean-up age of 7 days (604,800,000 ms) through one shared
 * instance.
 */
package transport2;

public final class StoreConfigFactory implements di.Factory<StoreConfig> {
    private static final StoreConfigFactory INSTANCE = new StoreConfigFactory();

    public static StoreConfigFactory create() {
        return INSTANCE;
    }

    @Override
    public StoreConfig get() {
        return new StoreConfig(200, 7L * 24 * 60 * 60 * 1000);
    }
}
