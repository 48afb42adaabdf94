// Stand-in for the CN1 Android port's Google sign-in lifecycle hook (obfuscated com.codename1.social.a_2).
package com.codename1.social;

import com.codename1.impl.android.LifecycleListener;

public class a_2 implements LifecycleListener {
    private static final a_2 INSTANCE = new a_2();

    public static Object getInstance() {
        return INSTANCE;
    }
}
