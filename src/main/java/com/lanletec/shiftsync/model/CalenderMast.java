/*
 * Mutable Parcelable record for one calendar: id, name, order, selection flag, account name and
 * color. It passes between Android components through a Parcel, where writeToParcel and the Parcel
 * constructor write and read the six fields in one fixed order. Identity is the calendar id alone,
 * so equals and hashCode let collections match entries by id whatever their name, order or
 * selection.
 */
package com.lanletec.shiftsync.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CalenderMast implements Parcelable {
    boolean isSelected;
    int color;
    String accountName;
    String calenderId;
    String calenderName;
    int calOrder;

    /**
     * Fields not set here keep Java defaults: isSelected false, accountName null, color 0.
     */
    public CalenderMast(String calenderId, String calenderName, int calOrder) {
        this.calenderId = calenderId;
        this.calenderName = calenderName;
        this.calOrder = calOrder;
    }

    public CalenderMast(String calenderId, String calenderName, int calOrder, boolean isSelected, String accountName, int color) {
        this.calenderId = calenderId;
        this.calenderName = calenderName;
        this.calOrder = calOrder;
        this.isSelected = isSelected;
        this.accountName = accountName;
        this.color = color;
    }

    public CalenderMast(CalenderMast calenderMast) {
        this.calenderId = calenderMast.getCalenderId();
        this.calenderName = calenderMast.getCalenderName();
        this.calOrder = calenderMast.getCalOrder();
    }


    /**
     * Reads must follow writeToParcel's order exactly (id, name, order, flag byte, account,
     * color); reordering either side shifts every later field.
     */
    protected CalenderMast(Parcel in) {
        calenderId = in.readString();
        calenderName = in.readString();
        calOrder = in.readInt();
        // The boolean travels as one byte: 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
        accountName = in.readString();
        color = in.readInt();
    }

    public static final Creator<CalenderMast> CREATOR = new Creator<CalenderMast>() {
        @Override
        public CalenderMast createFromParcel(Parcel in) {
            return new CalenderMast(in);
        }

        @Override
        public CalenderMast[] newArray(int size) {
            return new CalenderMast[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public int getCalOrder() {
        return calOrder;
    }

    public String getCalenderId() {
        return calenderId;
    }

    public String getCalenderName() {
        return calenderName;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCalOrder(int calOrder) {
        this.calOrder = calOrder;
    }

    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }

    public void setCalenderName(String calenderName) {
        this.calenderName = calenderName;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // CalenderMast, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        CalenderMast that = (CalenderMast) o;
        // Only calenderId is compared, so two instances that both have null ids are equal.
        return Objects.equals(calenderId, that.calenderId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash; a null
        // id hashes to 0.
        return Objects.hashCode(calenderId);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(calenderId);
        parcel.writeString(calenderName);
        parcel.writeInt(calOrder);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(accountName);
        parcel.writeInt(color);
    }
}
