/*
 * Observable, parcelable wrapper around a single NotesModel. The note starts blank and can be
 * replaced through setNotesModel. Only that note is parcelled, and two wrappers are equal when
 * their notes share a NotesId, null ids included.
 */
package com.lanletec.notes.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.lanletec.notes.dao.roomDatabase.NotesModel;

import java.util.Objects;

public class NotesCombine extends BaseObservable implements Parcelable {


    NotesModel notesModel = new NotesModel();


    public NotesCombine() {
    }

    protected NotesCombine(Parcel in) {

        // Reads back the one nested note that writeToParcel wrote. If null was written, notesModel
        // becomes null.
        notesModel = in.readParcelable(NotesModel.class.getClassLoader());
    }

    public static final Creator<NotesCombine> CREATOR = new Creator<NotesCombine>() {
        @Override
        public NotesCombine createFromParcel(Parcel in) {
            return new NotesCombine(in);
        }

        @Override
        public NotesCombine[] newArray(int size) {
            return new NotesCombine[size];
        }
    };


    public NotesModel getNotesModel() {
        return notesModel;
    }

    public NotesCombine(String FolderName, NotesModel notesModel) {

        this.notesModel = notesModel;
    }

    /**
     * notifyChange refreshes every binding on this wrapper, since the whole note has been swapped.
     */
    public void setNotesModel(NotesModel notesModel) {
        this.notesModel = notesModel;
        notifyChange();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(notesModel, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotesCombine)) return false;
        NotesCombine c = (NotesCombine) obj;
        return Objects.equals(this.getNotesModel().getNotesId(), c.getNotesModel().getNotesId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getNotesModel());
    }
}
