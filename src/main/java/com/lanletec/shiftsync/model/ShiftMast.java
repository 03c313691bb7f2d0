/*
 * Holds one shift definition: its name, abbreviation, display colors and text size, one or two
 * time spans, rest and pay values, and two optional alarms. Objects are built empty, from explicit
 * values, by copying another instance, or from a Parcel through CREATOR. writeToParcel writes the
 * fields in the same order that the Parcel constructor reads them. The formatting methods turn the
 * stored millisecond times and int flags into display strings through
 * AppConstants.simpleTimeFormat. equals and hashCode rest on shiftId alone.
 */
package com.lanletec.shiftsync.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletec.shiftsync.utils.AppConstants;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Objects;

/**
 * Model class für Schichtdaten
 */
public class ShiftMast implements Parcelable {

    /**
     * Colors and text size are kept as strings and are parsed only when getShiftBgColor,
     * getShiftTextColor or getShiftTextSize is called, so a bad value fails at that call rather
     * than when it is set.
     */
    String shiftId, shiftName, shiftAbbreviation, bgColor, textColor, textSize, totalShiftTime, firstAlarmSound, secondAlarmSound, coinSymbol;
    /**
     * These initializers run on every construction, before each constructor body, and take today's
     * date from the clock. The Parcel, copy and value constructors then overwrite all four times,
     * so only the no-argument constructor keeps these defaults.
     */
    long startTime = todayAt9amMillis(); // heute 9 Uhr morgens
    long endTime = todayAt6pmMillis(); // heute 18 Uhr abends
    long splitStartTime = todayAt9amMillis();
    long splitEndTime = todayAt10pmMillis();

    /**
     * Flags are plain ints and the accessors return the raw value. The helpers below compare most
     * of them against exactly 1 (isFirstAlarmAvailable, the day-before suffixes), but the first
     * branch of getShiftTime2 tests isSplitShift against 0.
     */
    int isSplitShift, restTime, isCalculate, isFirstAlarm, isFirstDayBefore, isSecondAlarm, isSecondDayBefore, orderBy, soundStartMode, soundEndMode, isSplitIncome;
    long firstAlarmTime, secondAlarmTime;
    float amountHour, amountExtraHour;

    /**
     * Sorts by ascending orderBy, read through getOrderBy, so the shift with the smallest orderBy
     * value comes first.
     */
    public static Comparator<ShiftMast> shiftMastComparatorNewFirst = Comparator.comparingInt(ShiftMast::getOrderBy);

    /**
     * Must read the fields in exactly the order writeToParcel writes them; changing one method
     * without the other shifts every later field. requireNonNull makes unparceling throw a
     * NullPointerException if a null shiftId was written.
     */
    protected ShiftMast(Parcel in) {
        shiftId = Objects.requireNonNull(in.readString());
        shiftName = in.readString();
        shiftAbbreviation = in.readString();
        bgColor = in.readString();
        textColor = in.readString();
        textSize = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        splitStartTime = in.readLong();
        splitEndTime = in.readLong();
        isSplitShift = in.readInt();
        restTime = in.readInt();
        isCalculate = in.readInt();
        totalShiftTime = in.readString();
        isFirstAlarm = in.readInt();
        isFirstDayBefore = in.readInt();
        firstAlarmTime = in.readLong();
        firstAlarmSound = in.readString();
        isSecondAlarm = in.readInt();
        isSecondDayBefore = in.readInt();
        secondAlarmTime = in.readLong();
        secondAlarmSound = in.readString();
        coinSymbol = in.readString();
        amountHour = in.readFloat();
        amountExtraHour = in.readFloat();
        orderBy = in.readInt();
        soundStartMode = in.readInt();
        soundEndMode = in.readInt();
        isSplitIncome = in.readInt();
    }

    /**
     * Only shiftId is set, so equals, hashCode and a round trip through a Parcel have a non-null
     * id. Every other string stays null, and the four times keep their today-based defaults.
     */
    public ShiftMast() {
        shiftId = "";
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<ShiftMast> CREATOR = new Creator<ShiftMast>() {
        @Override
        public ShiftMast createFromParcel(Parcel in) {
            return new ShiftMast(in);
        }

        @Override
        public ShiftMast[] newArray(int size) {
            return new ShiftMast[size];
        }
    };

    /**
     * Kopierkonstruktor
     *
     * @param shiftMast zu kopierendes Schichtobjekt
     */
    public ShiftMast(ShiftMast shiftMast) {
        // Copies every field that the Parcel carries, through the getters. Primitives are copied
        // by value, and strings are shared references to immutable objects.
        shiftId = shiftMast.getShiftId();
        shiftName = shiftMast.getShiftName();
        shiftAbbreviation = shiftMast.getShiftAbbreviation();
        bgColor = shiftMast.getBgColor();
        textColor = shiftMast.getTextColor();
        textSize = shiftMast.getTextSize();

        startTime = shiftMast.getStartTime();
        endTime = shiftMast.getEndTime();
        splitStartTime = shiftMast.getSplitStartTime();
        splitEndTime = shiftMast.getSplitEndTime();
        isSplitShift = shiftMast.isSplitShift();
        restTime = shiftMast.getRestTime();
        isCalculate = shiftMast.isCalculate();
        totalShiftTime = shiftMast.getTotalShiftTime();
        isFirstAlarm = shiftMast.isFirstAlarm();
        isFirstDayBefore = shiftMast.isFirstDayBefore();
        firstAlarmTime = shiftMast.getFirstAlarmTime();
        firstAlarmSound = shiftMast.getFirstAlarmSound();
        isSecondAlarm = shiftMast.isSecondAlarm();
        isSecondDayBefore = shiftMast.isSecondDayBefore();
        secondAlarmTime = shiftMast.getSecondAlarmTime();
        secondAlarmSound = shiftMast.getSecondAlarmSound();
        coinSymbol = shiftMast.getCoinSymbol();
        amountHour = shiftMast.getAmountHour();
        amountExtraHour = shiftMast.getAmountExtraHour();
        orderBy = shiftMast.getOrderBy();
        soundStartMode = shiftMast.getSoundStartMode();
        soundEndMode = shiftMast.getSoundEndMode();
        isSplitIncome = shiftMast.getIsSplitIncome();
    }

    /**
     * The four times replace the today-based defaults. restTime, the alarm fields, coinSymbol and
     * both hourly amounts stay at their Java defaults (0, 0L, null, 0f).
     */
    public ShiftMast(String shiftId, String shiftName, String shiftAbbreviation, long startTime, long endTime,
                     long splitStartTime, long splitEndTime, int isSplitShift, String totalShiftTime, String bgColor, String textColor,
                     String textSize, int isCalculate, int orderBy, int soundStartMode, int soundEndMode, int isSplitIncome) {
        this.shiftId = shiftId;
        this.shiftName = shiftName;
        this.shiftAbbreviation = shiftAbbreviation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.splitStartTime = splitStartTime;
        this.splitEndTime = splitEndTime;
        this.isSplitShift = isSplitShift;
        this.totalShiftTime = totalShiftTime;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.isCalculate = isCalculate;
        this.orderBy = orderBy;
        this.soundStartMode = soundStartMode;
        this.soundEndMode = soundEndMode;
        this.isSplitIncome = isSplitIncome;
    }

    /**
     * @return heute um 9:00 Uhr morgens in Millisekunden
     */
    private long todayAt9amMillis() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeInMillis(System.currentTimeMillis());
        // HOUR is the 12-hour field, so it means 9 in the morning only together with AM_PM set to
        // AM below. Calendar resolves its fields lazily in getTimeInMillis, so setting AM_PM last
        // still takes effect, and the result is today at 09:00:00.000 in the default time zone.
        rightNow.set(Calendar.HOUR, 9);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        rightNow.set(Calendar.AM_PM, Calendar.AM);
        return rightNow.getTimeInMillis();
    }

    /**
     * Works like todayAt9amMillis: a 12-hour HOUR of 6 with AM_PM set to PM gives today at
     * 18:00:00.000 local time.
     */
    private long todayAt6pmMillis() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeInMillis(System.currentTimeMillis());
        rightNow.set(Calendar.HOUR, 6);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        rightNow.set(Calendar.AM_PM, Calendar.PM);
        return rightNow.getTimeInMillis();
    }

    /**
     * @return heute um 22:00 Uhr in Millisekunden
     */
    private long todayAt10pmMillis() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeInMillis(System.currentTimeMillis());
        // A 12-hour HOUR of 10 with AM_PM set to PM resolves to 22:00 today.
        rightNow.set(Calendar.HOUR, 10);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        rightNow.set(Calendar.AM_PM, Calendar.PM);
        return rightNow.getTimeInMillis();
    }

    public int getShiftBgColor() {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it does not recognize, so bgColor must hold such a
        // value before this call.
        return Color.parseColor(bgColor);
    }

    public int getShiftTextColor() {
        return Color.parseColor(textColor);
    }

    public float getShiftTextSize() {
        // Float.parseFloat throws NumberFormatException for non-numeric text and
        // NullPointerException when textSize is null. The number is returned as stored, with no
        // unit conversion.
        return Float.parseFloat(textSize);
    }

    /**
     * Liefert die formatierten Zeitspannen der Schicht.
     *
     * @return beide Spannen, nur eine davon oder eine leere Zeichenkette, wenn keine gesetzt ist
     */
    public String getShiftTime() {
        // A span counts as set when its start and end differ, so equal times mean that span is
        // absent. With the default times, today 09:00-18:00 and 09:00-22:00, both spans differ,
        // and the result is both spans, each in parentheses and joined by " / ".
        if (startTime != endTime && splitStartTime != splitEndTime) { // beide Zeitspannen gesetzt
            return "(" + AppConstants.simpleTimeFormat.format(startTime) + "-"
                    + AppConstants.simpleTimeFormat.format(endTime) + ")"
                    + " / "
                    + "(" + AppConstants.simpleTimeFormat.format(splitStartTime) + "-"
                    + AppConstants.simpleTimeFormat.format(splitEndTime) + ")";

        } else if (startTime != endTime) {// nur die erste Zeitspanne gesetzt
            return "(" + AppConstants.simpleTimeFormat.format(startTime) + "-"
                    + AppConstants.simpleTimeFormat.format(endTime) + ")";

        } else if (splitStartTime != splitEndTime) {// nur die zweite Zeitspanne gesetzt
            return "(" + AppConstants.simpleTimeFormat.format(splitStartTime) + "-"
                    + AppConstants.simpleTimeFormat.format(splitEndTime) + ")";
        }
        // Reached when each span's start equals its end.
        return "";

    }

    /**
     * Works like getShiftTime but is gated by isSplitShift. Both spans appear only when
     * isSplitShift is non-zero, and the second span alone only when isSplitShift is exactly 1 and
     * the first span is empty. For example, isSplitShift 0 with 09:00-18:00 and 09:00-22:00 yields
     * only the first span, and isSplitShift 0 with start equal to end yields an empty string even
     * when the second span is set.
     */
    public String getShiftTime2() {

        if (isSplitShift != 0 && startTime != endTime && splitStartTime != splitEndTime) {
            return "(" + AppConstants.simpleTimeFormat.format(startTime) + "-"
                    + AppConstants.simpleTimeFormat.format(endTime) + ")"
                    + " / "
                    + "(" + AppConstants.simpleTimeFormat.format(splitStartTime) + "-"
                    + AppConstants.simpleTimeFormat.format(splitEndTime) + ")";

        } else if (startTime != endTime) {
            return "(" + AppConstants.simpleTimeFormat.format(startTime) + "-"
                    + AppConstants.simpleTimeFormat.format(endTime) + ")";

        } else if (isSplitShift == 1 && splitStartTime != splitEndTime) {
            return "(" + AppConstants.simpleTimeFormat.format(splitStartTime) + "-"
                    + AppConstants.simpleTimeFormat.format(splitEndTime) + ")";
        }
        return "";
    }

    public String getShiftFirstAlarmTime() {
        // Only the value 1 adds the day-before suffix; any other value, including 0, formats the
        // time alone. The suffix is fixed English text.
        if (isFirstDayBefore == 1) {
            return AppConstants.simpleTimeFormat.format(firstAlarmTime) + " (The day before)";
        }
        return AppConstants.simpleTimeFormat.format(firstAlarmTime);
    }

    public String getShiftSecondAlarmTime() {
        // Follows the same rule as the first alarm, using isSecondDayBefore and secondAlarmTime.
        if (isSecondDayBefore == 1) {
            return AppConstants.simpleTimeFormat.format(secondAlarmTime) + " (The day before)";
        }
        return AppConstants.simpleTimeFormat.format(secondAlarmTime);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    public float getAmountExtraHour() {
        return amountExtraHour;
    }

    public float getAmountHour() {
        return amountHour;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCoinSymbol() {
        return coinSymbol;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFirstAlarmSound() {
        return firstAlarmSound;
    }

    public long getFirstAlarmTime() {
        return firstAlarmTime;
    }

    public int getIsSplitIncome() {
        return isSplitIncome;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getRestTime() {
        return restTime;
    }

    public String getSecondAlarmSound() {
        return secondAlarmSound;
    }

    public long getSecondAlarmTime() {
        return secondAlarmTime;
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

    public int getSoundEndMode() {
        return soundEndMode;
    }

    public int getSoundStartMode() {
        return soundStartMode;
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

    public String getTextColor() {
        return textColor;
    }

    public String getTextSize() {
        return textSize;
    }

    public String getTotalShiftTime() {
        return totalShiftTime;
    }

    public int isCalculate() {
        return isCalculate;
    }

    public int isFirstAlarm() {
        return isFirstAlarm;
    }

    /**
     * Returns true only when isFirstAlarm is exactly 1.
     */
    public boolean isFirstAlarmAvailable() {
        return isFirstAlarm == 1;
    }

    public int isFirstDayBefore() {
        return isFirstDayBefore;
    }

    public int isSecondAlarm() {
        return isSecondAlarm;
    }

    /**
     * Returns true only when isSecondAlarm is exactly 1.
     */
    public boolean isSecondAlarmAvailable() {
        return isSecondAlarm == 1;
    }

    public int isSecondDayBefore() {
        return isSecondDayBefore;
    }

    public int isSplitShift() {
        return isSplitShift;
    }

    public void setAmountExtraHour(float amountExtraHour) {
        this.amountExtraHour = amountExtraHour;
    }

    public void setAmountHour(float amountHour) {
        this.amountHour = amountHour;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCoinSymbol(String coinSymbol) {
        this.coinSymbol = coinSymbol;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFirstAlarmSound(String firstAlarmSound) {
        this.firstAlarmSound = firstAlarmSound;
    }

    public void setFirstAlarmTime(long firstAlarmTime) {
        this.firstAlarmTime = firstAlarmTime;
    }

    public void setIsCalculate(int isCalculate) {
        this.isCalculate = isCalculate;
    }

    public void setIsFirstAlarm(int isFirstAlarm) {
        this.isFirstAlarm = isFirstAlarm;
    }

    public void setIsFirstDayBefore(int isFirstDayBefore) {
        this.isFirstDayBefore = isFirstDayBefore;
    }

    public void setIsSecondAlarm(int isSecondAlarm) {
        this.isSecondAlarm = isSecondAlarm;
    }

    public void setIsSecondDayBefore(int isSecondDayBefore) {
        this.isSecondDayBefore = isSecondDayBefore;
    }

    public void setIsSplitIncome(int isSplitIncome) {
        this.isSplitIncome = isSplitIncome;
    }

    public void setIsSplitShift(int isSplitShift) {
        this.isSplitShift = isSplitShift;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public void setSecondAlarmSound(String secondAlarmSound) {
        this.secondAlarmSound = secondAlarmSound;
    }

    public void setSecondAlarmTime(long secondAlarmTime) {
        this.secondAlarmTime = secondAlarmTime;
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

    public void setSoundEndMode(int soundEndMode) {
        this.soundEndMode = soundEndMode;
    }

    public void setSoundStartMode(int soundStartMode) {
        this.soundStartMode = soundStartMode;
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

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public void setTotalShiftTime(String totalShiftTime) {
        this.totalShiftTime = totalShiftTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This field order is the layout that ShiftMast(Parcel) reads back, so both lists must
        // change together. Null strings can be written, but a null shiftId makes the reading side
        // throw.
        parcel.writeString(shiftId);
        parcel.writeString(shiftName);
        parcel.writeString(shiftAbbreviation);
        parcel.writeString(bgColor);
        parcel.writeString(textColor);
        parcel.writeString(textSize);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeLong(splitStartTime);
        parcel.writeLong(splitEndTime);
        parcel.writeInt(isSplitShift);
        parcel.writeInt(restTime);
        parcel.writeInt(isCalculate);
        parcel.writeString(totalShiftTime);
        parcel.writeInt(isFirstAlarm);
        parcel.writeInt(isFirstDayBefore);
        parcel.writeLong(firstAlarmTime);
        parcel.writeString(firstAlarmSound);
        parcel.writeInt(isSecondAlarm);
        parcel.writeInt(isSecondDayBefore);
        parcel.writeLong(secondAlarmTime);
        parcel.writeString(secondAlarmSound);
        parcel.writeString(coinSymbol);
        parcel.writeFloat(amountHour);
        parcel.writeFloat(amountExtraHour);
        parcel.writeInt(orderBy);
        parcel.writeInt(soundStartMode);
        parcel.writeInt(soundEndMode);
        parcel.writeInt(isSplitIncome);
    }

    @Override
    public boolean equals(Object o) {
        // Two shifts are equal whenever their shiftId values match, whatever their other fields
        // hold, and the getClass check keeps subclasses unequal. hashCode hashes that same single
        // field, so the two stay consistent in hash-based collections.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShiftMast shiftMast = (ShiftMast) o;
        return Objects.equals(shiftId, shiftMast.shiftId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shiftId);
    }
}
