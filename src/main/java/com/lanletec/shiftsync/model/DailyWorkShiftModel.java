/*
 * Pairs one shift row of a day with its shift master record, an action string defaulting to "A",
 * and a visibility flag that DailyWork uses to filter shifts. It can be sent in a Parcel, but only
 * the shift master, action and visibility are written; the shift row is not.
 */
package com.lanletec.shiftsync.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyWorkShiftModel implements Parcelable {

    public static final Creator<DailyWorkShiftModel> CREATOR = new Creator<DailyWorkShiftModel>() {
        @Override
        public DailyWorkShiftModel createFromParcel(Parcel in) {
            return new DailyWorkShiftModel(in);
        }

        @Override
        public DailyWorkShiftModel[] newArray(int size) {
            return new DailyWorkShiftModel[size];
        }
    };
    DailyWorkShifts dailyWorkShifts;
    ShiftMast shiftMast;
    String action = "A";
    boolean isVisible = true;

    public DailyWorkShiftModel() {
    }

    /**
     * Reads in the same order writeToParcel writes, so both must change together. dailyWorkShifts
     * stays null in an instance made here.
     */
    protected DailyWorkShiftModel(Parcel in) {
        shiftMast = in.readParcelable(ShiftMast.class.getClassLoader());
        action = in.readString();
        isVisible = in.readByte() != 0;
    }

    /**
     * Gives this model its own copy of the shift row but shares the same ShiftMast object. The
     * source's dailyWorkShifts must be non-null, since DailyWorkShifts.copyObject reads its
     * fields.
     */
    public void copyObject(DailyWorkShiftModel dailyWorkShiftModel) {

        dailyWorkShifts = new DailyWorkShifts();
        dailyWorkShifts.copyObject(dailyWorkShiftModel.dailyWorkShifts);

        shiftMast = dailyWorkShiftModel.shiftMast;
        action = dailyWorkShiftModel.action;
        isVisible = dailyWorkShiftModel.isVisible;
    }

    /**
     * Only the shift rows are compared; shiftMast, action and isVisible are ignored. A hidden and
     * a visible model with equal rows are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof DailyWorkShiftModel) {
            DailyWorkShiftModel compareObj = (DailyWorkShiftModel) obj;
            if (dailyWorkShifts == null ? compareObj.dailyWorkShifts == null
                    : dailyWorkShifts.equals(compareObj.dailyWorkShifts)) {
                return true;
            }
            return false;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(shiftMast, flags);
        dest.writeString(action);
        dest.writeByte((byte) (isVisible ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public DailyWorkShifts getDailyWorkShifts() {
        return dailyWorkShifts;
    }

    public void setDailyWorkShifts(DailyWorkShifts dailyWorkShifts) {
        this.dailyWorkShifts = dailyWorkShifts;
    }

    public ShiftMast getShiftMast() {
        return shiftMast;
    }

    public void setShiftMast(ShiftMast shiftMast) {
        this.shiftMast = shiftMast;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
