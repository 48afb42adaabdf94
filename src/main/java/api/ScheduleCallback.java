package api;

public interface ScheduleCallback {
    /** error is null once the event is stored for upload. */
    void onSchedule(Exception error);
}
