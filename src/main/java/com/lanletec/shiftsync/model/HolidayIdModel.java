/*
 * Mutable holder pairing a country name with a holiday id; the constructor sets both, and setters
 * can change either.
 */
package com.lanletec.shiftsync.model;

public class HolidayIdModel {
    String countryName;
    String holidayId;

    public HolidayIdModel(String countryName, String holidayId) {
        this.countryName = countryName;
        this.holidayId = holidayId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getHolidayId() {
        return holidayId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setHolidayId(String holidayId) {
        this.holidayId = holidayId;
    }
}
