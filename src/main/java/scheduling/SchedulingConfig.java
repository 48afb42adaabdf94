package scheduling;

/** Scheduling settings; transport2.JobScheduler names its job description. */
public final class SchedulingConfig {
    private SchedulingConfig() {
    }

    public static final class JobInfo {
    }
}
