/*
 * Bundles a note wrapper, its checklist items and a folder name into one observable, parcelable
 * unit for checklist notes. defaultAddNotes sets up a new checklist note in place, and
 * getUnCheckedCount summarises the items. equals compares the NotesId of the wrapped note.
 */
package com.lanletec.notes.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckNoteslistCombine extends BaseObservable implements Parcelable {

    NotesCombine notesModelCombine = new NotesCombine();
    List<CheckListModel> checkListModel;
    /**
     * This label stays until setFolderName replaces it. It is parcelled, so it survives a round
     * trip.
     */
    String FolderName = "Without folder";

    public CheckNoteslistCombine() {
    }

    /**
     * Must read in writeToParcel's order: the note wrapper, then the folder name, then the typed
     * item list.
     */
    protected CheckNoteslistCombine(Parcel in) {
        notesModelCombine = in.readParcelable(NotesCombine.class.getClassLoader());
        FolderName = in.readString();
        checkListModel = in.createTypedArrayList(CheckListModel.CREATOR);
    }

    public static final Creator<CheckNoteslistCombine> CREATOR = new Creator<CheckNoteslistCombine>() {
        @Override
        public CheckNoteslistCombine createFromParcel(Parcel in) {
            return new CheckNoteslistCombine(in);
        }

        @Override
        public CheckNoteslistCombine[] newArray(int size) {
            return new CheckNoteslistCombine[size];
        }
    };

    public List<CheckListModel> getCheckListModel() {
        return checkListModel;
    }

    public void setCheckListModel(List<CheckListModel> checkListModel) {
        this.checkListModel = checkListModel;
    }

    public String getFolderName() {
        return FolderName;
    }

    public NotesCombine getNotesModelCombine() {
        return notesModelCombine;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
        notifyChange();
    }

    public void setNotesModelCombine(NotesCombine notesModelCombine) {
        this.notesModelCombine = notesModelCombine;
        notifyChange();
    }

    /**
     * Counts the items whose isChecked is false, and returns 0 when no list is set. Example: three
     * items with one ticked gives 2.
     */
    public long getUnCheckedCount() {
        if (checkListModel != null) {
            return checkListModel.stream().filter(item -> !item.isChecked()).count();
        } else {
            return 0;
        }

    }


    /**
     * Prepares a fresh checklist note: type CHECKLIST, both dates set to now, and an empty item
     * list. The two dates come from separate clock reads and can differ by a millisecond.
     */
    public void defaultAddNotes() {
        notesModelCombine.getNotesModel().setNotesType(Constant.CHECKLIST); // it is for NoteType Checklist
        notesModelCombine.getNotesModel().setCreated_date(System.currentTimeMillis());
        notesModelCombine.getNotesModel().setModified_date(System.currentTimeMillis());
        // Replaces any existing list, so items added before this call are dropped.
        checkListModel = new ArrayList<>();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CheckNoteslistCombine)) return false;
        CheckNoteslistCombine c = (CheckNoteslistCombine) obj;
        // Objects.equals makes two notes that both have null ids compare equal instead of
        // throwing.
        return Objects.equals(this.getNotesModelCombine().getNotesModel().getNotesId(), c.getNotesModelCombine().getNotesModel().getNotesId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getNotesModelCombine());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wrapper is written through its own Parcelable, which in turn writes the nested
        // NotesModel.
        dest.writeParcelable(notesModelCombine, flags);
        dest.writeString(FolderName);
        dest.writeTypedList(checkListModel);
    }

}
