// Stand-in for the CN1 calendar library's Android implementation: a device without calendars.
package calendar;

public class CalendarNativeImpl {
    public void registerForEventNotifications() {
    }

    public void deregisterForEventNotifications() {
    }

    public int getCalendarCount() {
        return 0;
    }

    public String getCalendarName(int index) {
        return null;
    }

    public String getEventByID(String calendarId, String eventId) {
        return null;
    }

    public String getEvents(String calendarId, long start, long end) {
        return null;
    }

    public boolean hasPermissions() {
        return false;
    }

    public boolean isSupported() {
        return false;
    }

    public String openCalendar(String name, boolean create) {
        return null;
    }

    public boolean removeEvent(String calendarId, String eventId) {
        return false;
    }

    public String saveEvent(String calendarId, String eventId, String title, long start, long end, boolean allDay, boolean taskOnly, String notes, String location, String reminders) {
        return null;
    }
}
