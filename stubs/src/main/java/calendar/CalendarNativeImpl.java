// Stand-in for the CN1 calendar library's Android implementation: the device's calendars, held in memory for the process.
package calendar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarNativeImpl {
    private static final List<String> CALENDARS = new ArrayList<>();
    private static final Map<String, String> EVENTS = new LinkedHashMap<>();
    private static int lastEvent;

    public void registerForEventNotifications() {
    }

    public void deregisterForEventNotifications() {
    }

    public int getCalendarCount() {
        synchronized (CALENDARS) {
            return CALENDARS.size();
        }
    }

    public String getCalendarName(int index) {
        synchronized (CALENDARS) {
            return CALENDARS.get(index);
        }
    }

    /** The event as "title|start|end|location", or null. */
    public String getEventByID(String calendarId, String eventId) {
        synchronized (CALENDARS) {
            return EVENTS.get(calendarId + "/" + eventId);
        }
    }

    /** The ids of the calendar's events that overlap [start, end], comma-separated. */
    public String getEvents(String calendarId, long start, long end) {
        synchronized (CALENDARS) {
            StringBuilder ids = new StringBuilder();
            for (Map.Entry<String, String> e : EVENTS.entrySet()) {
                String[] f = e.getValue().split("\\|", -1);
                if (e.getKey().startsWith(calendarId + "/") && Long.parseLong(f[1]) <= end && Long.parseLong(f[2]) >= start) {
                    ids.append(ids.length() == 0 ? "" : ",").append(e.getKey().substring(calendarId.length() + 1));
                }
            }
            return ids.toString();
        }
    }

    public boolean hasPermissions() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    /** The calendar's id (its name); null when it does not exist and create is false. */
    public String openCalendar(String name, boolean create) {
        synchronized (CALENDARS) {
            if (!CALENDARS.contains(name)) {
                if (!create) {
                    return null;
                }
                CALENDARS.add(name);
            }
            return name;
        }
    }

    public boolean removeEvent(String calendarId, String eventId) {
        synchronized (CALENDARS) {
            return EVENTS.remove(calendarId + "/" + eventId) != null;
        }
    }

    /** Stores the event (a new one when eventId is null) and returns its id. */
    public String saveEvent(String calendarId, String eventId, String title, long start, long end, boolean allDay, boolean taskOnly, String notes, String location, String reminders) {
        synchronized (CALENDARS) {
            if (!CALENDARS.contains(calendarId)) {
                return null;
            }
            String id = eventId != null ? eventId : String.valueOf(++lastEvent);
            EVENTS.put(calendarId + "/" + id, title + "|" + start + "|" + end + "|" + location);
            return id;
        }
    }
}
