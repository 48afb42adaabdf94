// Stand-in for the CN1 Android port's LifecycleListener.
package com.codename1.impl.android;

public interface LifecycleListener {
}
