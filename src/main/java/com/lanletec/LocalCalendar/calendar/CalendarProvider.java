/*
 * Turns rows of the device's Calendars and Events tables into Calendar and Event objects. Each
 * method runs one ContentResolver query with a fixed projection and wraps the rows, in query
 * order, in a Data. The resolver is taken once from the context and shared by both methods; there
 * is no other state, so the two can be called in any order.
 */
package com.lanletec.LocalCalendar.calendar;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's calendars and their events through CalendarContract. Needs READ_CALENDAR;
 * without it the provider throws a SecurityException, which the callers catch.
 */
public class CalendarProvider {

    /**
     * Taken once at construction and used for every query; the class keeps no other state.
     */
    private final ContentResolver resolver;

    public CalendarProvider(Context context) {
        resolver = context.getContentResolver();
    }

    public Data<Calendar> getCalendars() {
        List<Calendar> list = new ArrayList<>();
        // Cursor column positions follow this array: _ID is 0, display name 1, account 2, colour
        // 3; the getX calls below rely on that order.
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.CALENDAR_COLOR};
        // Rows come sorted by _ID, and try-with-resources closes the cursor even if reading a row
        // throws.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null,
                CalendarContract.Calendars._ID)) {
            // A null cursor from query skips the loop, so the result is an empty list rather than
            // an error.
            while (cursor != null && cursor.moveToNext()) {
                Calendar calendar = new Calendar();
                calendar.id = cursor.getLong(0);
                calendar.displayName = cursor.getString(1);
                calendar.accountName = cursor.getString(2);
                // The calendar colour is read as a packed int colour.
                calendar.calendarColor = cursor.getInt(3);
                list.add(calendar);
            }
        }
        return new Data<>(list);
    }

    /**
     * Events of a calendar that may have a day between start and end (UTC millis): single events
     * that overlap the range, and recurring ones that start before its end and whose series has
     * not ended before its start. The callers expand the recurrences.
     */
    public Data<Event> getEventsOfCalendarMonth(long calendarId, long start, long end) {
        List<Event> list = new ArrayList<>();
        String[] projection = {CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND, CalendarContract.Events.DURATION, CalendarContract.Events.RRULE,
                CalendarContract.Events.ALL_DAY, CalendarContract.Events.EVENT_TIMEZONE, CalendarContract.Events.LAST_DATE};
        // The four placeholders are bound in order from args. With start 1000 and end 2000, a
        // single event from 1500 to 2500 passes (1500 <= 2000, 2500 >= 1000), one from 500 to 900
        // fails the DTEND test, and a recurring event with LAST_DATE 800 fails its LAST_DATE test.
        String selection = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DTSTART + " <= ? AND ("
                + "(" + CalendarContract.Events.RRULE + " IS NULL AND " + CalendarContract.Events.DTEND + " >= ?) OR ("
                + CalendarContract.Events.RRULE + " IS NOT NULL AND (" + CalendarContract.Events.LAST_DATE + " IS NULL OR "
                + CalendarContract.Events.LAST_DATE + " >= ?)))";
        // Order must match the placeholders: calendar id, end for DTSTART <= ?, then start twice,
        // for DTEND and for LAST_DATE.
        String[] args = {String.valueOf(calendarId), String.valueOf(end), String.valueOf(start), String.valueOf(start)};
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, projection, selection, args,
                CalendarContract.Events.DTSTART)) {
            // Rows arrive sorted by DTSTART, and the list keeps that order.
            while (cursor != null && cursor.moveToNext()) {
                Event event = new Event();
                event.id = cursor.getLong(0);
                event.title = cursor.getString(1);
                event.dTStart = cursor.getLong(2);
                event.dTend = cursor.getLong(3);
                event.duration = cursor.getString(4);
                event.rRule = cursor.getString(5);
                // Only the value 1 makes an all-day event; any other stored number gives false.
                event.allDay = cursor.getInt(6) == 1;
                event.eventTimeZone = cursor.getString(7);
                // Projection index 8 is LAST_DATE; the Event getters leave a value of 0 unchanged
                // when converting it.
                event.lastDate = cursor.getLong(8);
                list.add(event);
            }
        }
        return new Data<>(list);
    }
}
