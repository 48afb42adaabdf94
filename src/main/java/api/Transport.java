/*
 * Schedules typed events and reports the result through a ScheduleCallback.
 */
package api;

public interface Transport<T> {
    void schedule(Event<T> event, ScheduleCallback callback);
}
