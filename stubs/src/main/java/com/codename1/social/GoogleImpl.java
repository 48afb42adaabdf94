// Stand-in for the CN1 Android port's Google sign-in implementation.
package com.codename1.social;

public class GoogleImpl {
    /** Installs Google sign-in; nothing signs in with this stand-in. */
    public static void init() {
    }
}
