/*
 * Parcelable holder that pairs a calendar's id and name with an int dayOfMonths and a list of
 * DailyWork entries. Each field is read and replaced directly through its getter and setter, with
 * no validation or conversion.
 */
package com.lanletec.shiftsync.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompareModel implements Parcelable {
    private String calenderId;
    private String calenderName;
    private int dayOfMonths;
    private List<DailyWork> dailyWorksList;

    public CompareModel(String calenderId, String calenderName, int dayOfMonths, List<DailyWork> dailyWorksList) {
        this.calenderId = calenderId;
        this.calenderName = calenderName;
        this.dayOfMonths = dayOfMonths;
        // Stores the caller's list reference, so later changes to that list show through
        // getDailyWorksList.
        this.dailyWorksList = dailyWorksList;
    }

    /**
     * Reads the id, then the name, then the int, mirroring writeToParcel's order; each read must
     * match its write position or later fields come back wrong.
     */
    protected CompareModel(Parcel in) {
        calenderId = in.readString();
        calenderName = in.readString();
        dayOfMonths = in.readInt();
    }

    /**
     * CREATOR lets Android rebuild instances from a Parcel by delegating to the protected Parcel
     * constructor; newArray supplies typed arrays of the requested size.
     */
    public static final Creator<CompareModel> CREATOR = new Creator<CompareModel>() {
        @Override
        public CompareModel createFromParcel(Parcel in) {
            return new CompareModel(in);
        }

        @Override
        public CompareModel[] newArray(int size) {
            return new CompareModel[size];
        }
    };

    public String getCalenderId() {
        return calenderId;
    }

    public String getCalenderName() {
        return calenderName;
    }

    public List<DailyWork> getDailyWorksList() {
        return dailyWorksList;
    }

    public int getDayOfMonths() {
        return dayOfMonths;
    }

    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }

    public void setCalenderName(String calenderName) {
        this.calenderName = calenderName;
    }

    public void setDailyWorksList(List<DailyWork> dailyWorksList) {
        this.dailyWorksList = dailyWorksList;
    }

    public void setDayOfMonths(int dayOfMonths) {
        this.dayOfMonths = dayOfMonths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(calenderId);
        parcel.writeString(calenderName);
        parcel.writeInt(dayOfMonths);
    }
}
