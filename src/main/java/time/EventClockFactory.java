package time;

/**
 * The wall clock, in milliseconds since the epoch.
 */
public final class EventClockFactory implements di.Factory<Clock> {
    private static final EventClockFactory INSTANCE = new EventClockFactory();

    public static EventClockFactory create() {
        return INSTANCE;
    }

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}
