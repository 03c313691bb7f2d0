/*
 * Parcelable holder for a color string and a selection flag that passes between components through
 * a Parcel. Two instances are equal when their color strings match, so selection state does not
 * affect lookups such as List.indexOf or set membership.
 */
package com.lanletec.shiftsync.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ColorModal implements Parcelable {
    String color;
    boolean isSelected;

    public ColorModal() {
    }

    public ColorModal(String color) {
        this.color = color;
    }

    public ColorModal(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }


    /**
     * Reads the color and then the flag byte, the order writeToParcel writes them; a nonzero byte
     * means selected.
     */
    protected ColorModal(Parcel in) {
        color = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<ColorModal> CREATOR = new Creator<ColorModal>() {
        @Override
        public ColorModal createFromParcel(Parcel in) {
            return new ColorModal(in);
        }

        @Override
        public ColorModal[] newArray(int size) {
            return new ColorModal[size];
        }
    };

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(color);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorModal that = (ColorModal) o;
        // isSelected is ignored, so a selected and an unselected entry with the same color are
        // equal.
        return Objects.equals(getColor(), that.getColor());
    }

    @Override
    public int hashCode() {
        // Hashes only the color, matching equals.
        return Objects.hash(getColor());
    }
}
