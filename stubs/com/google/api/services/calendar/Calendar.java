// Stand-in for the Calendar API v3 client: keeps the calendars of the stand-in account in a local
// folder: the events of calendar <id> are <google dir>/calendar/<id>.json, a JSON array of events
// in the API's form, e.g. [{"id":"ny","summary":"New Year's Day","start":{"date":"2025-01-01"},
// "end":{"date":"2025-01-02"}}] (or "dateTime" for timed events). <google dir> is the system
// property shiftsync.google.dir, else <files dir of the credential's context>/google.
package com.google.api.services.calendar;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.EventDateTime;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class Calendar {
    private final JsonFactory jsonFactory;
    private final java.io.File folder;

    private Calendar(Builder builder) {
        this.jsonFactory = builder.jsonFactory;
        String dir = System.getProperty("shiftsync.google.dir");
        java.io.File root;
        if (dir != null && !dir.isEmpty()) {
            root = new java.io.File(dir);
        } else if (builder.initializer instanceof GoogleAccountCredential) {
            root = new java.io.File(((GoogleAccountCredential) builder.initializer).getContext().getFilesDir(), "google");
        } else {
            root = new java.io.File(System.getProperty("java.io.tmpdir"), "shiftsync-google");
        }
        this.folder = new java.io.File(root, "calendar");
    }

    public Events events() {
        return new Events();
    }

    public static final class Builder {
        private final JsonFactory jsonFactory;
        private final HttpRequestInitializer initializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
            this.jsonFactory = jsonFactory;
            this.initializer = initializer;
        }

        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Calendar build() {
            return new Calendar(this);
        }
    }

    public class Events {

        public List list(String calendarId) {
            return new List(calendarId);
        }

        /**
         * The events of one calendar that end after timeMin and start before timeMax (the API's
         * rule), in file order or, with orderBy "startTime", by start. A missing calendar is a
         * 404, as the API answers.
         */
        public class List {
            private final String calendarId;
            private DateTime timeMin, timeMax;
            private String orderBy;

            List(String calendarId) {
                this.calendarId = calendarId;
            }

            public List setTimeMin(DateTime timeMin) {
                this.timeMin = timeMin;
                return this;
            }

            public List setTimeMax(DateTime timeMax) {
                this.timeMax = timeMax;
                return this;
            }

            public List setOrderBy(String orderBy) {
                this.orderBy = orderBy;
                return this;
            }

            /** Events are stored as single events already, so either value lists the same. */
            public List setSingleEvents(Boolean singleEvents) {
                return this;
            }

            public com.google.api.services.calendar.model.Events execute() throws IOException {
                java.io.File file = new java.io.File(folder, calendarId + ".json");
                if (calendarId == null || calendarId.contains("/") || !file.isFile()) {
                    throw new GoogleJsonResponseException(new HttpResponseException.Builder(404, "Not Found", new HttpHeaders())
                            .setMessage("404 Not Found: calendar " + calendarId), null);
                }
                Collection<Event> stored;
                try (InputStream in = new FileInputStream(file)) {
                    JsonParser parser = jsonFactory.createJsonParser(in, StandardCharsets.UTF_8);
                    stored = parser.parseArray(ArrayList.class, Event.class);
                }
                java.util.List<Event> items = new ArrayList<>();
                for (Event event : stored) {
                    long start = millis(event.getStart(), Long.MIN_VALUE);
                    // An all-day event with no end lasts its day; a timed one ends as it starts.
                    boolean allDay = event.getStart() != null && event.getStart().getDate() != null;
                    long end = millis(event.getEnd(), allDay ? start + 24L * 60 * 60 * 1000 : start);
                    if ((timeMin == null || end > timeMin.getValue()) && (timeMax == null || start < timeMax.getValue())) {
                        items.add(event);
                    }
                }
                if ("startTime".equals(orderBy)) {
                    items.sort(Comparator.comparingLong(e -> millis(e.getStart(), Long.MIN_VALUE)));
                }
                return new com.google.api.services.calendar.model.Events().setItems(items);
            }

            private long millis(EventDateTime time, long absent) {
                if (time == null) return absent;
                if (time.getDateTime() != null) return time.getDateTime().getValue();
                if (time.getDate() != null) return time.getDate().getValue();
                return absent;
            }
        }
    }
}
