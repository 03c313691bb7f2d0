/*
 * Mutable holder for one dwDate value with two parallel sets of shift display fields, prefixed f
 * and s (abbreviation, background color, text color, text size). It also holds notes, int flags
 * for holiday and two note alarms, a tag icon, an image name and an extra amount. All values
 * arrive through the sixteen-argument constructor and are exposed through getters and setters with
 * no validation. Text sizes are stored as strings; getfShiftTextSize and getsShiftTextSize parse
 * them into floats on each call, so a bad stored string only fails when read that way.
 */
package com.lanletec.shiftsync.model;

public class DailyShiftModel {
    long dwDate;
    String fShiftAbbrev;
    String fBgColor;
    String fTextColor;
    String fTextSize;
    String sShiftAbbrev;
    String sBgColor;
    String sTextColor;
    String sTextSize;
    String notes;
    /**
     * isHoliday and the two alarm fields are ints, not booleans, and the is-prefixed getters
     * return the raw int; the shown code does not limit them to 0 or 1.
     */
    int isHoliday;
    int isFirstNoteAlarm;
    int isSecondNoteAlarm;
    String tagIcon;
    String imageName;
    float extraAmount;

    /**
     * Arguments are assigned by position with no checks, and the four f fields come before the
     * four s fields in the same order, so swapping adjacent String arguments compiles but stores
     * the wrong values.
     */
    public DailyShiftModel(long dwDate, String fShiftAbbrev, String fBgColor, String fTextColor, String fTextSize, String sShiftAbbrev, String sBgColor, String sTextColor, String sTextSize, String notes, int isHoliday, int isFirstNoteAlarm, int isSecondNoteAlarm, String tagIcon, String imageName, float extraAmount) {
        this.dwDate = dwDate;
        this.fShiftAbbrev = fShiftAbbrev;
        this.fBgColor = fBgColor;
        this.fTextColor = fTextColor;
        this.fTextSize = fTextSize;
        this.sShiftAbbrev = sShiftAbbrev;
        this.sBgColor = sBgColor;
        this.sTextColor = sTextColor;
        this.sTextSize = sTextSize;
        this.notes = notes;
        this.isHoliday = isHoliday;
        this.isFirstNoteAlarm = isFirstNoteAlarm;
        this.isSecondNoteAlarm = isSecondNoteAlarm;
        this.tagIcon = tagIcon;
        this.imageName = imageName;
        this.extraAmount = extraAmount;
    }

    public float getfShiftTextSize() {
        // Float.parseFloat trims whitespace and accepts forms like "14" or "14.5", giving 14.0 or
        // 14.5; a null fTextSize throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        return Float.parseFloat(fTextSize);
    }

    public float getsShiftTextSize() {
        // Same parsing and failure cases as getfShiftTextSize, applied to sTextSize.
        return Float.parseFloat(sTextSize);
    }

    public long getDwDate() {
        return dwDate;
    }

    public float getExtraAmount() {
        return extraAmount;
    }

    public String getImageName() {
        return imageName;
    }

    public String getNotes() {
        return notes;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getfBgColor() {
        return fBgColor;
    }

    public String getfShiftAbbrev() {
        return fShiftAbbrev;
    }

    public String getfTextColor() {
        return fTextColor;
    }

    /**
     * Returns the unparsed string, unlike getfShiftTextSize.
     */
    public String getfTextSize() {
        return fTextSize;
    }

    public String getsBgColor() {
        return sBgColor;
    }

    public String getsShiftAbbrev() {
        return sShiftAbbrev;
    }

    public String getsTextColor() {
        return sTextColor;
    }

    public String getsTextSize() {
        return sTextSize;
    }

    public int isFirstNoteAlarm() {
        return isFirstNoteAlarm;
    }

    public int isHoliday() {
        return isHoliday;
    }

    public int isSecondNoteAlarm() {
        return isSecondNoteAlarm;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public void setExtraAmount(float extraAmount) {
        this.extraAmount = extraAmount;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setIsFirstNoteAlarm(int isFirstNoteAlarm) {
        this.isFirstNoteAlarm = isFirstNoteAlarm;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public void setIsSecondNoteAlarm(int isSecondNoteAlarm) {
        this.isSecondNoteAlarm = isSecondNoteAlarm;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setfBgColor(String fBgColor) {
        this.fBgColor = fBgColor;
    }

    public void setfShiftAbbrev(String fShiftAbbrev) {
        this.fShiftAbbrev = fShiftAbbrev;
    }

    public void setfTextColor(String fTextColor) {
        this.fTextColor = fTextColor;
    }

    public void setfTextSize(String fTextSize) {
        this.fTextSize = fTextSize;
    }

    public void setsBgColor(String sBgColor) {
        this.sBgColor = sBgColor;
    }

    public void setsShiftAbbrev(String sShiftAbbrev) {
        this.sShiftAbbrev = sShiftAbbrev;
    }

    public void setsTextColor(String sTextColor) {
        this.sTextColor = sTextColor;
    }

    public void setsTextSize(String sTextSize) {
        this.sTextSize = sTextSize;
    }
}
