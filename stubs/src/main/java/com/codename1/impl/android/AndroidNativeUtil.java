// Stand-in for the CN1 Android port's AndroidNativeUtil.
package com.codename1.impl.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AndroidNativeUtil {
    /**
     * Listeners are stored but never called, unlike the Android port, which notifies them of
     * activity lifecycle events.
     */
    private static final List<LifecycleListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addLifecycleListener(LifecycleListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeLifecycleListener(LifecycleListener listener) {
        LISTENERS.remove(listener);
    }
}
