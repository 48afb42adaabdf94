package scheduling;

public interface Scheduler {
    void schedule(transport.RemoteImageBuilder transportContext, transport.EventInternal event, api.ScheduleCallback callback);
}
