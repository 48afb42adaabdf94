/*
 * Supplies a package name string on demand: each get fetches a Context from the provider and
 * passes it to ContextModule.providePackageName.
 */
package transport2;

import android.content.Context;

public final class PackageNameFactory implements di.Factory<String> {
  private final inject.Provider<Context> contextProvider;

  public PackageNameFactory(inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providePackageName(contextProvider.get());
  }

  public static PackageNameFactory create(inject.Provider<Context> contextProvider) {
    return new PackageNameFactory(contextProvider);
  }

  public static String providePackageName(Context context) {
    // A null name is rejected by checkNotNull with this message instead of being returned.
    return di.Preconditions.checkNotNull(ContextModule.providePackageName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
