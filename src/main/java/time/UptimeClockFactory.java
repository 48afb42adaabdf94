/*
 * Hands out, through one shared factory instance, a clock backed by SystemClock.elapsedRealtime,
 * which wall-clock changes do not move.
 */
package time;

import android.os.SystemClock;

/**
 * Milliseconds since boot, sleep included.
 */
public final class UptimeClockFactory implements di.Factory<Clock> {
    private static final UptimeClockFactory INSTANCE = new UptimeClockFactory();

    public static UptimeClockFactory create() {
        return INSTANCE;
    }

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }
}
