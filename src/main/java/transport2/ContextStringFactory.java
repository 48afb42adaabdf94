package transport2;

import android.content.Context;

public final class ContextStringFactory implements g2.b_2<String> {
  private final z2.a_2<Context> contextProvider;

  public ContextStringFactory(z2.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Looks up the Context from the provider on every call; this class keeps no cached string.
    return provideContext(contextProvider.get());
  }

  public static ContextStringFactory create(z2.a_2<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideContext(Context context) {
    return g2.d_2.c(ContextModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
