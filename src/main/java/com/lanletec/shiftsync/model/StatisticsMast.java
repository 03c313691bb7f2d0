/*
 * Carries per-shift statistics for display: the shift's name and styling, a count, the total time
 * and extra times both as minutes and as preformatted hour-minute strings, and a total amount.
 * Values come in through setters. The helper getters parse the stored color and size strings and
 * turn the count and amount into text.
 */
package com.lanletec.shiftsync.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

public class StatisticsMast {

    private String shiftId, shiftName, shiftAbbreviation, textColor, bgColor, extraTimeInHourMin, extraTimePaidInHourMin, totTimeInHourMin, textSize;
    private int totCount, totltimeInMin, extraTimePaidInMin, extraTimeInMin;
    private double totAmount;
    /**
     * Starts true for every new instance until setSumCheck changes it.
     */
    private boolean isSumCheck = true;

    /**
     * Multiplies by the system display density from Resources.getSystem, with no app Context, so
     * at density 2.0, 16 dp becomes 32.0 px.
     */
    public static float dpToPx(int dp) {
        return (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Reverses dpToPx: at density 2.0, 32 px becomes 16.0 dp.
     */
    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public int getShiftBgColor() {
        // Throws IllegalArgumentException if bgColor is not a color string that Color.parseColor
        // understands.
        return Color.parseColor(bgColor);
    }

    public int getShiftTextColor() {
        return Color.parseColor(textColor);
    }
    public float getShiftTextSize() {
        // Unlike ShiftMast.getShiftTextSize, this parses textSize as an integer and converts it
        // from dp to px, so a value such as 14.5 throws NumberFormatException.
        return dpToPx(Integer.valueOf(textSize));
    }

    public String getStrTotCount() {
        return String.valueOf(totCount);
    }

    public String getStrTotAmount(Context context) {
        // Joins the coin symbol stored in AppPref, a space and the amount as formatted by
        // AppConstants.getPriceValue.
        return AppPref.getCoinSymbol() + " " + AppConstants.getPriceValue(totAmount);
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getExtraTimeInHourMin() {
        return extraTimeInHourMin;
    }

    public int getExtraTimeInMin() {
        return extraTimeInMin;
    }

    public String getExtraTimePaidInHourMin() {
        return extraTimePaidInHourMin;
    }

    public int getExtraTimePaidInMin() {
        return extraTimePaidInMin;
    }

    public String getShiftAbbreviation() {
        return shiftAbbreviation;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextSize() {
        return textSize;
    }

    public double getTotAmount() {
        return totAmount;
    }

    public int getTotCount() {
        return totCount;
    }

    public String getTotTimeInHourMin() {
        return totTimeInHourMin;
    }

    public int getTotltimeInMin() {
        return totltimeInMin;
    }

    public boolean isSumCheck() {
        return isSumCheck;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setExtraTimeInHourMin(String extraTimeInHourMin) {
        this.extraTimeInHourMin = extraTimeInHourMin;
    }

    public void setExtraTimeInMin(int extraTimeInMin) {
        this.extraTimeInMin = extraTimeInMin;
    }

    public void setExtraTimePaidInHourMin(String extraTimePaidInHourMin) {
        this.extraTimePaidInHourMin = extraTimePaidInHourMin;
    }

    public void setExtraTimePaidInMin(int extraTimePaidInMin) {
        this.extraTimePaidInMin = extraTimePaidInMin;
    }

    public void setShiftAbbreviation(String shiftAbbreviation) {
        this.shiftAbbreviation = shiftAbbreviation;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setSumCheck(boolean sumCheck) {
        isSumCheck = sumCheck;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public void setTotAmount(double totAmount) {
        this.totAmount = totAmount;
    }

    public void setTotCount(int totCount) {
        this.totCount = totCount;
    }

    public void setTotTimeInHourMin(String totTimeInHourMin) {
        this.totTimeInHourMin = totTimeInHourMin;
    }

    public void setTotltimeInMin(int totltimeInMin) {
        this.totltimeInMin = totltimeInMin;
    }
}
