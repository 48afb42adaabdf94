/*
 * Lazy provider using double-checked locking: the first get asks the wrapped provider under a
 * lock, stores the result in a volatile field and drops the wrapped provider.
 */
package di;

/**
 * Asks the wrapped provider once and hands out that one value from then on.
 */
public final class CachedProvider<T> implements inject.Provider<T> {
    private inject.Provider<T> provider;
    private volatile T instance;

    private CachedProvider(inject.Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> inject.Provider<T> of(inject.Provider<T> provider) {
        // An already cached provider is returned unchanged, which avoids adding a second caching
        // layer.
        return provider instanceof CachedProvider ? provider : new CachedProvider<>(Preconditions.checkNotNull(provider));
    }

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                    // Releasing the wrapped provider lets it be collected once the value is held.
                    provider = null;
                }
            }
        }
        return result;
    }
}
