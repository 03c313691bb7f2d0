package com.lanletec.LocalCalendar.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * An event of a device calendar, one row of CalendarContract.Events. Times are UTC millis as the
 * provider keeps them; the *Local getters give the same wall-clock time in this device's zone
 * (an all-day event, kept at UTC midnight, falls on its own date here).
 */
public class Event {

    public long id;
    public String title;
    public long dTStart;
    public long dTend;
    public String duration;
    public String rRule;
    public boolean allDay;
    public String eventTimeZone;
    public long lastDate;

    public Event() {
    }

    public Event(Event event) {
        id = event.id;
        title = event.title;
        dTStart = event.dTStart;
        dTend = event.dTend;
        duration = event.duration;
        rRule = event.rRule;
        allDay = event.allDay;
        eventTimeZone = event.eventTimeZone;
        lastDate = event.lastDate;
    }

    public long getdTStartLocal() {
        return toLocal(dTStart, eventTimeZone);
    }

    public long getdTendLocal() {
        return toLocal(dTend, eventTimeZone);
    }

    public long getLastDateLocal() {
        return toLocal(lastDate, eventTimeZone);
    }

    public long getLastDateLocalUTC() {
        return toLocal(lastDate, "UTC");
    }

    /**
     * Reads the wall-clock time of millis in the given zone as a time of the device's zone.
     * 0 (no date) stays 0.
     */
    private static long toLocal(long millis, String timeZone) {
        if (millis == 0 || timeZone == null) return millis;
        SimpleDateFormat zoned = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
        zoned.setTimeZone(TimeZone.getTimeZone(timeZone));
        try {
            return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS").parse(zoned.format(new Date(millis))).getTime();
        } catch (ParseException e) {
            return millis;
        }
    }
}
