/*
 * Pairs a widget id with the calendar id that widget shows. Lists of these are saved through
 * AppPref and can also be passed in a Parcel.
 */
package com.lanletec.shiftsync.WidgetClass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class WorkshiftWidgetModel implements Parcelable {

    String CalanderId;
    int AppWidgetId;

    public WorkshiftWidgetModel(String CalanderId, int AppWidgetId) {
        this.CalanderId = CalanderId;
        this.AppWidgetId = AppWidgetId;
    }

    /**
     * Id-only form, used for removal lookups; CalanderId stays null.
     */
    public WorkshiftWidgetModel(int AppWidgetId) {
        this.AppWidgetId = AppWidgetId;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the string first, then the int.
     */
    protected WorkshiftWidgetModel(Parcel in) {
        CalanderId = in.readString();
        AppWidgetId = in.readInt();
    }

    public static final Creator<WorkshiftWidgetModel> CREATOR = new Creator<WorkshiftWidgetModel>() {
        @Override
        public WorkshiftWidgetModel createFromParcel(Parcel in) {
            return new WorkshiftWidgetModel(in);
        }

        @Override
        public WorkshiftWidgetModel[] newArray(int size) {
            return new WorkshiftWidgetModel[size];
        }
    };

    public int getAppWidgetId() {
        return AppWidgetId;
    }

    public String getCalanderId() {
        return CalanderId;
    }

    public void setAppWidgetId(int appWidgetId) {
        AppWidgetId = appWidgetId;
    }

    public void setCalanderId(String calanderId) {
        CalanderId = calanderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CalanderId);
        dest.writeInt(AppWidgetId);

    }

    /**
     * Equality and hash use only the widget id, so two entries for one widget are equal whatever
     * calendar they hold.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WorkshiftWidgetModel)) return false;

        WorkshiftWidgetModel that = (WorkshiftWidgetModel) obj;
        return !(this.getAppWidgetId() != that.getAppWidgetId());

    }

    @Override
    public int hashCode() {
        return getAppWidgetId();
    }
}
