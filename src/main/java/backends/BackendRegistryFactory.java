/*
 * Injection factory that builds a new BackendRegistry on each get, from the current creation
 * context.
 */
package backends;

import android.content.Context;

public final class BackendRegistryFactory implements di.Factory<BackendRegistry> {
    private final inject.Provider<CreationContext> creationContextProvider;

    private BackendRegistryFactory(inject.Provider<CreationContext> creationContextProvider) {
        this.creationContextProvider = creationContextProvider;
    }

    /** The registry reads the manifest through the creation context, which holds the same context. */
    public static BackendRegistryFactory create(inject.Provider<Context> contextProvider, inject.Provider<CreationContext> creationContextProvider) {
        return new BackendRegistryFactory(creationContextProvider);
    }

    @Override
    public BackendRegistry get() {
        // Each call returns a fresh registry with its own backend cache, so instances are shared
        // only if the caller caches this factory.
        return new BackendRegistry(creationContextProvider.get());
    }
}
