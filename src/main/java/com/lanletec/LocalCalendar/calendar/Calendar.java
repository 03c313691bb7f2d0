package com.lanletec.LocalCalendar.calendar;

/**
 * A calendar of the device, one row of CalendarContract.Calendars.
 */
public class Calendar {

    public long id;
    public String displayName;
    public String accountName;
    public int calendarColor;
}
