/*
 * Mutable holder for one holiday event: its summary, its date kept as a string, and a country
 * name.
 */
package com.lanletec.shiftsync.model;

public class HolidayModel {
    String eventDate;
    String eventSummary;

    /**
     * Arguments come as summary, date, country, which differs from the field order. Swapping the
     * first two stores the date as the summary.
     */
    public HolidayModel(String eventSummary, String eventDate, String countryName) {
        this.eventSummary = eventSummary;
        this.eventDate = eventDate;
        this.countryName = countryName;
    }

    String countryName;

    public String getCountryName() {
        return countryName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventSummary() {
        return eventSummary;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventSummary(String eventSummary) {
        this.eventSummary = eventSummary;
    }
}
