package backends;

import android.content.Context;

public final class CreationContextFactory implements di.Factory<CreationContext> {
    private final inject.Provider<Context> contextProvider;

    private CreationContextFactory(inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /** The backends here keep no time of their own, so the clocks are not handed on. */
    public static CreationContextFactory create(inject.Provider<Context> contextProvider, inject.Provider<time.Clock> wallClockProvider, inject.Provider<time.Clock> uptimeClockProvider) {
        return new CreationContextFactory(contextProvider);
    }

    @Override
    public CreationContext get() {
        return new CreationContext(contextProvider.get());
    }
}
