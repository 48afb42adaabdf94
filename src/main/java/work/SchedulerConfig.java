package work;

public interface SchedulerConfig {
    /** Milliseconds to wait before upload attempt number attempt (from 1), not before minTimestamp. */
    long getScheduleDelay(api.Priority priority, long minTimestamp, int attempt);
}
