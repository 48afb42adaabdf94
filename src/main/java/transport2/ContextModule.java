/*
 * Static helper, not instantiable, returning a Context's package name.
 */
package transport2;

import android.content.Context;

final class ContextModule {
    private ContextModule() {
    }

    static String providePackageName(Context context) {
        return context.getPackageName();
    }
}
