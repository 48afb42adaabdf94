package transport2;

import scheduling.SchedulerContext;
import scheduling.SchedulingConfig;

/**
 * Schedules jobs for a named backend and can cancel them.
 */
public interface JobScheduler {

    void schedule(long bytes, SchedulingConfig.JobInfo job, String backendName);

    void cancel();

    /** Gets the SchedulerContext for this scheduler. */
    SchedulerContext getContext();
}
