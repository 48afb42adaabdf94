package transport2;

import android.content.Context;

final class ContextModule {
    private ContextModule() {
    }

    static String provideString(Context context) {
        return context.getPackageName();
    }
}
