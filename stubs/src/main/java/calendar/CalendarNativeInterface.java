// Stand-in for the CN1 calendar library's native interface.
package calendar;

public interface CalendarNativeInterface {
    int getCalendarCount();

    String getCalendarName(int index);

    boolean hasPermissions();

    boolean isSupported();

    String openCalendar(String name, boolean create);

    boolean removeEvent(String calendarId, String eventId);

    String saveEvent(String calendarId, String eventId, String title, long start, long end, boolean allDay, boolean taskOnly, String notes, String location, String reminders);
}
