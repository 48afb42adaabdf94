package scheduling;

/** The context a transport2.JobScheduler hands out; nothing asks it anything yet. */
public interface SchedulerContext {
}
