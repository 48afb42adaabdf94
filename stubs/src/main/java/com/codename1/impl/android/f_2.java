// Stand-in for the CN1 Android port's AndroidImplementation statics (obfuscated com.codename1.impl.android.f_2).
package com.codename1.impl.android;

import android.app.Activity;
import java.io.IOException;

public class f_2 {
    /** Attaches the activity; the first call starts the framework stand-in. */
    public static void V8(Activity activity) {
        if (!ui.Display.isInitialized()) {
            ui.Display.init(activity);
        }
    }

    public static void W8(Activity activity) {
    }

    public static void f9(Activity activity) {
    }

    /** The provider's action categories need no set-up here. */
    public static void v8(push.PushActionsProvider provider) throws IOException {
    }

    /** Delivers pushes that arrived while the app was stopped. */
    public static void P7(push.PushCallback callback, Activity activity) {
        PushNotifications.firePendingPushes(callback, activity);
    }
}
