/*
 * Mutable holder for a long dwDate and three color strings, fTextColor, fBgColor and sBgColor.
 * Each field has a plain getter and setter with no checks or conversion.
 */
package com.lanletec.shiftsync.model;

public class DailyShift  {
    long dwDate;
    String fTextColor;
    String fBgColor;
    String sBgColor;

    public DailyShift(long dwDate, String fTextColor, String fBgColor, String sBgColor) {
        this.dwDate = dwDate;
        this.fTextColor = fTextColor;
        this.fBgColor = fBgColor;
        this.sBgColor = sBgColor;
    }

    public long getDwDate() {
        return dwDate;
    }

    public String getfBgColor() {
        return fBgColor;
    }

    public String getfTextColor() {
        return fTextColor;
    }

    public String getsBgColor() {
        return sBgColor;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public void setfBgColor(String fBgColor) {
        this.fBgColor = fBgColor;
    }

    public void setfTextColor(String fTextColor) {
        this.fTextColor = fTextColor;
    }

    public void setsBgColor(String sBgColor) {
        this.sBgColor = sBgColor;
    }

}
