// Stand-in for the CN1 Android port's AndroidLocationPlayServiceManager.
package com.codename1.location;

import com.codename1.impl.android.LifecycleListener;

/**
 * A single shared instance with no location methods, unlike the real manager.
 */
public class AndroidLocationPlayServiceManager implements LifecycleListener {
    private static final AndroidLocationPlayServiceManager INSTANCE = new AndroidLocationPlayServiceManager();

    public static AndroidLocationPlayServiceManager getInstance() {
        return INSTANCE;
    }
}
