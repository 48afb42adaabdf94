/*
 * One operation: take an event, its transport context and a callback.
 */
package scheduling;

public interface Scheduler {
    void schedule(transport.TransportContext transportContext, transport.EventInternal event, api.ScheduleCallback callback);
}
