package backends;

import android.content.Context;

/**
 * What a backend gets when it is created.
 */
public final class CreationContext {
    private final Context applicationContext;

    CreationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
