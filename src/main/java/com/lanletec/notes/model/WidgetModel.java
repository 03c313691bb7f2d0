/*
 * Describes one app widget and the note it shows: the widget id, a cached note id, title, colour,
 * count text and note type, plus the full NotesModel. It is parcelable, writing and reading its
 * seven fields in one fixed order. Its identity is the widget id alone, so lookups in collections
 * match by widget regardless of which note is attached.
 */
package com.lanletec.notes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanletec.notes.dao.roomDatabase.NotesModel;

public class WidgetModel implements Parcelable {

    String widget_NotesId;
    String widget_Title;
    String widget_Color;
    /**
     * Held as text rather than a number, and parcelled as a string.
     */
    String widget_Count;
    int widget_mAppWidgetId;
    int widget_NotesType;
    /**
     * Starts as a blank note, so a model built from just a widget id still returns a non-null
     * note.
     */
    NotesModel notesModel = new NotesModel();

    public WidgetModel(String widget_NotesId, String widget_Title, String widget_Color, String widget_Count, int widget_mAppWidgetId, int widget_NotesType, NotesModel notesModel) {
        this.widget_NotesId = widget_NotesId;
        this.widget_Title = widget_Title;
        this.widget_Color = widget_Color;
        this.widget_Count = widget_Count;
        this.widget_mAppWidgetId = widget_mAppWidgetId;
        this.widget_NotesType = widget_NotesType;
        this.notesModel = notesModel;
    }

    /**
     * Leaves every other field null or 0. Because equals and hashCode use only the widget id, such
     * an instance can match a fully filled model in a list lookup.
     */
    public WidgetModel(int widget_mAppWidgetId) {
        this.widget_mAppWidgetId = widget_mAppWidgetId;
    }

    /**
     * Same order as writeToParcel: four strings, two ints, then the nested note.
     */
    protected WidgetModel(Parcel in) {
        widget_NotesId = in.readString();
        widget_Title = in.readString();
        widget_Color = in.readString();
        widget_Count = in.readString();
        widget_mAppWidgetId = in.readInt();
        widget_NotesType = in.readInt();
        notesModel = in.readParcelable(NotesModel.class.getClassLoader());
    }

    public static final Creator<WidgetModel> CREATOR = new Creator<WidgetModel>() {
        @Override
        public WidgetModel createFromParcel(Parcel in) {
            return new WidgetModel(in);
        }

        @Override
        public WidgetModel[] newArray(int size) {
            return new WidgetModel[size];
        }
    };

    public NotesModel getNotesModel() {
        return notesModel;
    }

    public void setNotesModel(NotesModel notesModel) {
        this.notesModel = notesModel;
    }



    public String getWidget_NotesId() {
        return widget_NotesId;
    }

    public void setWidget_NotesId(String widget_NotesId) {
        this.widget_NotesId = widget_NotesId;
    }

    public String getWidget_Title() {
        return widget_Title;
    }

    public void setWidget_Title(String widget_Title) {
        this.widget_Title = widget_Title;
    }

    public String getWidget_Color() {
        return widget_Color;
    }

    public void setWidget_Color(String widget_Color) {
        this.widget_Color = widget_Color;
    }

    public int getWidget_mAppWidgetId() {
        return widget_mAppWidgetId;
    }

    public void setWidget_mAppWidgetId(int widget_mAppWidgetId) {
        this.widget_mAppWidgetId = widget_mAppWidgetId;
    }

    public String getWidget_Count() {
        return widget_Count;
    }

    public void setWidget_Count(String widget_Count) {
        this.widget_Count = widget_Count;
    }

    public int getWidget_NotesType() {
        return widget_NotesType;
    }

    public void setWidget_NotesType(int widget_NotesType) {
        this.widget_NotesType = widget_NotesType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(widget_NotesId);
        dest.writeString(widget_Title);
        dest.writeString(widget_Color);
        dest.writeString(widget_Count);
        dest.writeInt(widget_mAppWidgetId);
        dest.writeInt(widget_NotesType);
        dest.writeParcelable(notesModel, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WidgetModel)) return false;
        WidgetModel c = (WidgetModel) obj;
        // The widget id alone decides equality. Two models for widget 7 are equal even if they
        // hold different notes or titles.
        return (this.getWidget_mAppWidgetId() == c.getWidget_mAppWidgetId());
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals.
        return widget_mAppWidgetId;
    }

}
