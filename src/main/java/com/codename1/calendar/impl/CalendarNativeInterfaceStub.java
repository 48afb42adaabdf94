package com.codename1.calendar.impl;

import calendar.CalendarNativeInterface;
import calendar.CalendarNativeImpl;

public class CalendarNativeInterfaceStub implements CalendarNativeInterface {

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

    public String getEventByID(String title, String uid) {
        return impl.getEventByID(title, uid);
    }

    public String getEvents(String startDate, long from, long to) {
        return impl.getEvents(startDate, from, to);
    }

    @Override
    public boolean hasPermissions() {
        return impl.hasPermissions();
    }

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }

    @Override
    public String openCalendar(String startDate, boolean allowsEditing) {
        return impl.openCalendar(startDate, allowsEditing);
    }

    public void registerForEventNotifications() {
        impl.registerForEventNotifications();
    }

    @Override
    public boolean removeEvent(String id, String title) {
        return impl.removeEvent(id, title);
    }

    @Override
    public String saveEvent(String id, String title, String location, long startDate, long endDate, boolean allDay, boolean savePopup, String cal, String details, String notes) {
        return impl.saveEvent(id, title, location, startDate, endDate, allDay, savePopup, cal, details, notes);
    }

}
