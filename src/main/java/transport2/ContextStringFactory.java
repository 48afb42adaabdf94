package transport2;

import android.content.Context;

public final class ContextStringFactory implements di.Factory<String> {
  private final inject.Provider<Context> contextProvider;

  public ContextStringFactory(inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Looks up the Context from the provider on every call; this class keeps no cached string.
    return provideContext(contextProvider.get());
  }

  public static ContextStringFactory create(inject.Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideContext(Context context) {
    return di.Preconditions.checkNotNull(ContextModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
