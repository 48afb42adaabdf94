/*
 * Adapts the calendar native interface to one CalendarNativeImpl created in the constructor. Every
 * method passes its arguments straight to that instance and returns its result unchanged, so it
 * adds no checks, caching or conversion. Calendars and events cross this boundary as strings, with
 * times as long values and reminders as a single string. Any encoding of those strings, and all
 * error handling, is left to the implementation.
 */
package com.codename1.calendar.impl;

import calendar.CalendarNativeInterface;
import calendar.CalendarNativeImpl;

public class CalendarNativeInterfaceStub implements CalendarNativeInterface {

    /**
     * Created once per stub and never replaced, so every call on this stub shares the same
     * implementation state.
     */
    private CalendarNativeImpl impl;

    public CalendarNativeInterfaceStub() {
        impl = new CalendarNativeImpl();
    }

    public void deregisterForEventNotifications() { impl.deregisterForEventNotifications();
    }

    @Override
    public int getCalendarCount() {
        return impl.getCalendarCount();
    }

    @Override
    public String getCalendarName(int index) {
        return impl.getCalendarName(index);
    }

    public String getEventByID(String calendarId, String eventId) {
        return impl.getEventByID(calendarId, eventId);
    }

    public String getEvents(String calendarId, long start, long end) {
        return impl.getEvents(calendarId, start, end);
    }

    @Override
    public boolean hasPermissions() {
        return impl.hasPermissions();
    }

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }

    /**
     * The create flag is passed through as given, and the returned string is whatever the
     * implementation produces.
     */
    @Override
    public String openCalendar(String name, boolean create) {
        return impl.openCalendar(name, create);
    }

    public void registerForEventNotifications() {
        impl.registerForEventNotifications();
    }

    @Override
    public boolean removeEvent(String calendarId, String eventId) {
        return impl.removeEvent(calendarId, eventId);
    }

    @Override
    public String saveEvent(String calendarId, String eventId, String title, long start, long end, boolean allDay, boolean taskOnly, String notes, String location, String reminders) {
        return impl.saveEvent(calendarId, eventId, title, start, end, allDay, taskOnly, notes, location, reminders);
    }

}
