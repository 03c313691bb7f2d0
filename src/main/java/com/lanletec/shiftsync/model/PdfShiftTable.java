/*
 * Holds one shift's data for a PDF table row and works out the pay for that shift. The constructor
 * fills every field at once, and the setters can change fields one at a time. calculateAmount
 * turns the stored shift-length text into hours and multiplies it by the hourly rate.
 * getFinalTotalAmount builds on that result by taking off pay for leaving early and, for paid
 * rows, adding the extra-time value. Nothing is cached, so both results always reflect the current
 * field values.
 */
package com.lanletec.shiftsync.model;

import com.lanletec.shiftsync.utils.AppConstants;

/**
 * The flag fields isSplitShift, isHoliday and isPaid are ints, and the code tests them only
 * against 0. Any non-zero value counts as set.
 */
public class PdfShiftTable {

    /**
     * The fields have no access modifier, so other code in this package can read or write them
     * directly without going through the setters.
     */
    long  date;
    String shiftName;
    long startTime;
    long endTime;
    int isSplitShift;
    long splitStartTime;
    long splitEndTime;
    int restTime;
    int income;
    int extraIncome;
    String tagId1;
    String notes;
    String holidayNote;
    String totalShiftTime;
    int isHoliday;
    String bgColor;
    String extraAmount;
    float earlyExit;
    float extraTime;
    float secondEarlyExit;
    float secondExtraTime;
    int isPaid;

    /**
     * The arguments are positional, and several neighbours share a type (startTime and endTime,
     * the split times, the strings). Swapping two of them compiles without error but stores the
     * wrong values.
     */
    public PdfShiftTable(long date, String shiftName, long startTime, long endTime, int isSplitShift,
                         long splitStartTime, long splitEndTime, int restTime, int income, int extraIncome,
                         String tagId1, String notes, String holidayNote, String totalShiftTime, int isHoliday,
                         String bgColor, String extraAmount, float earlyExit,
                         float extraTime, float secondEarlyExit, float secondExtraTime, int isPaid
    ) {
        this.date = date;
        this.shiftName = shiftName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isSplitShift = isSplitShift;
        this.splitStartTime = splitStartTime;
        this.splitEndTime = splitEndTime;
        this.restTime = restTime;
        this.income = income;
        this.extraIncome = extraIncome;
        this.tagId1 = tagId1;
        this.notes = notes;
        this.holidayNote = holidayNote;
        this.totalShiftTime = totalShiftTime;
        this.isHoliday = isHoliday;
        this.bgColor = bgColor;
        this.extraAmount = extraAmount;
        this.earlyExit = earlyExit;
        this.extraTime = extraTime;
        this.secondEarlyExit = secondEarlyExit;
        this.secondExtraTime = secondExtraTime;
        this.isPaid = isPaid;
    }

    /**
     * AppConstants turns the shift-length text into minutes. Because mTotalShiftTime is a float,
     * dividing by 60 gives fractional hours instead of truncating. For example, 150 minutes
     * becomes 2.5 hours, and with an income of 20 the result is 50.
     */
    public float calculateAmount() {
        float mTotalShiftTime = AppConstants.getTotalShiftTimeInMinutes(getTotalShiftTime());
        return ((mTotalShiftTime / 60)) * getIncome();
    }

    /**
     * The deduction is income times earlyExit. Extra time is added as its raw value and is not
     * multiplied by income. For example, with income 20, earlyExit 0.5 and a base of 50, the
     * deduction is 10, giving 40. If isPaid is non-zero and extraTime is 2, the result is 42.
     */
    public float getFinalTotalAmount() {
        float amountToBeReduced = (getIncome() * (getEarlyExit()));
        // Only an isPaid of exactly 0 leaves out the extra time. Every other value adds it.
        if (getIsPaid() == 0) {
            return calculateAmount() - amountToBeReduced;
        } else {
            return calculateAmount() - amountToBeReduced + getExtraTime();
        }
    }



    public String getBgColor() {
        return bgColor;
    }

    public long getDate() {
        return date;
    }

    public float getEarlyExit() {
        return earlyExit;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtraAmount() {
        return extraAmount;
    }

    public int getExtraIncome() {
        return extraIncome;
    }

    public float getExtraTime() {
        return extraTime;
    }

    public String getHolidayNote() {
        return holidayNote;
    }

    public int getIncome() {
        return income;
    }

    public int getIsHoliday() {
        return isHoliday;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsSplitShift() {
        return isSplitShift;
    }

    public String getNotes() {
        return notes;
    }

    public int getRestTime() {
        return restTime;
    }

    public float getSecondEarlyExit() {
        return secondEarlyExit;
    }

    public float getSecondExtraTime() {
        return secondExtraTime;
    }

    public String getShiftName() {
        return shiftName;
    }

    public long getSplitEndTime() {
        return splitEndTime;
    }

    public long getSplitStartTime() {
        return splitStartTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTagId1() {
        return tagId1;
    }

    public String getTotalShiftTime() {
        return totalShiftTime;
    }


    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setEarlyExit(float earlyExit) {
        this.earlyExit = earlyExit;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExtraAmount(String extraAmount) {
        this.extraAmount = extraAmount;
    }

    public void setExtraIncome(int extraIncome) {
        this.extraIncome = extraIncome;
    }

    public void setExtraTime(float extraTime) {
        this.extraTime = extraTime;
    }

    public void setHolidayNote(String holidayNote) {
        this.holidayNote = holidayNote;
    }

    /**
     * Changing income changes the result of both pay methods on their next call, because they read
     * it fresh each time.
     */
    public void setIncome(int income) {
        this.income = income;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsSplitShift(int isSplitShift) {
        this.isSplitShift = isSplitShift;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public void setSecondEarlyExit(float secondEarlyExit) {
        this.secondEarlyExit = secondEarlyExit;
    }

    public void setSecondExtraTime(float secondExtraTime) {
        this.secondExtraTime = secondExtraTime;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setSplitEndTime(long splitEndTime) {
        this.splitEndTime = splitEndTime;
    }

    public void setSplitStartTime(long splitStartTime) {
        this.splitStartTime = splitStartTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTagId1(String tagId1) {
        this.tagId1 = tagId1;
    }

    /**
     * The new text is parsed again by AppConstants on every calculateAmount call, so a change here
     * affects both pay methods.
     */
    public void setTotalShiftTime(String totalShiftTime) {
        this.totalShiftTime = totalShiftTime;
    }
}
