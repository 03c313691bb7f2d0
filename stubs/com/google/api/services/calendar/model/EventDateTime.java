// Stand-in for the Calendar API client's model EventDateTime: an all-day date or a date-time.
package com.google.api.services.calendar.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class EventDateTime extends GenericJson {
    @Key
    private DateTime date;
    @Key
    private DateTime dateTime;

    public DateTime getDate() { return date; }

    public EventDateTime setDate(DateTime date) { this.date = date; return this; }

    public DateTime getDateTime() { return dateTime; }

    public EventDateTime setDateTime(DateTime dateTime) { this.dateTime = dateTime; return this; }
}
