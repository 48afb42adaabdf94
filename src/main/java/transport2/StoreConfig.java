package transport2;

/**
 * How many events an upload takes at once, and how old an event may grow before it is dropped.
 */
public final class StoreConfig {
    private final int loadBatchSize;
    private final long eventCleanUpAge;

    StoreConfig(int loadBatchSize, long eventCleanUpAge) {
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAge = eventCleanUpAge;
    }

    int getLoadBatchSize() {
        return loadBatchSize;
    }

    long getEventCleanUpAge() {
        return eventCleanUpAge;
    }
}
