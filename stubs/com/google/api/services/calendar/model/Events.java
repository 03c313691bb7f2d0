// Stand-in for the Calendar API client's model Events: the events of one listing.
package com.google.api.services.calendar.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class Events extends GenericJson {
    @Key
    private List<Event> items;

    public List<Event> getItems() { return items; }

    public Events setItems(List<Event> items) { this.items = items; return this; }
}
