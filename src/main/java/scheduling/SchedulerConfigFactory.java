package scheduling;

import work.SchedulerConfig;

/**
 * Uploads wait 30 s, doubled for every failed attempt up to a day, and never before the time the
 * store gives.
 */
public final class SchedulerConfigFactory implements di.Factory<SchedulerConfig> {
    private static final long DELTA_MS = 30_000;
    private static final long MAX_DELAY_MS = 24 * 60 * 60 * 1000;

    private final inject.Provider<time.Clock> clockProvider;

    private SchedulerConfigFactory(inject.Provider<time.Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static SchedulerConfigFactory create(inject.Provider<time.Clock> clockProvider) {
        return new SchedulerConfigFactory(clockProvider);
    }

    @Override
    public SchedulerConfig get() {
        time.Clock clock = clockProvider.get();
        return (priority, minTimestamp, attempt) ->
                Math.max(Math.min(DELTA_MS << Math.min(attempt - 1, 20), MAX_DELAY_MS), minTimestamp - clock.getTime());
    }
}
