// Stand-in for the Calendar API client's model Event: one calendar event, as JSON.
package com.google.api.services.calendar.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Only id, summary, start and end are typed fields here; the library's Event has many more.
 */
public final class Event extends GenericJson {
    @Key
    private String id;
    @Key
    private String summary;
    @Key
    private EventDateTime start;
    @Key
    private EventDateTime end;

    public String getId() { return id; }

    public Event setId(String id) { this.id = id; return this; }

    public String getSummary() { return summary; }

    public Event setSummary(String summary) { this.summary = summary; return this; }

    public EventDateTime getStart() { return start; }

    public Event setStart(EventDateTime start) { this.start = start; return this; }

    public EventDateTime getEnd() { return end; }

    public Event setEnd(EventDateTime end) { this.end = end; return this; }
}
