/*
 * Room row for one checklist item belonging to a note, which is also passed between Android
 * components as a Parcelable. Only the five columns are written to and read from a Parcel. The two
 * @Ignore flags, isVisible and shouldFocus, are neither stored by Room nor parcelled, so an item
 * rebuilt from a Parcel has them back at true and false. equals and hashCode use the CheckListId
 * alone.
 */
package com.lanletec.notes.dao.roomDatabase;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "CheckList")
public class CheckListModel extends BaseObservable implements Parcelable {
    /**
     * Primary key. equals and hashCode rely on it, so two items with the same id count as the same
     * item whatever their title, order or checked state.
     */
    @PrimaryKey
    @NonNull
    public String CheckListId;
    public String NotesId;
    public String CheckListTitle;
    public boolean isChecked;
    public int CheckListOrder;
    @Ignore
    public boolean isVisible = true;

    @Ignore
    public boolean shouldFocus = false;

    public CheckListModel() {
    }

    public CheckListModel(String CheckListId, String NotesId, String CheckListTitle, boolean isChecked, int CheckListOrder) {
        this.CheckListId = CheckListId;
        this.NotesId = NotesId;
        this.CheckListTitle = CheckListTitle;
        this.isChecked = isChecked;
        this.CheckListOrder = CheckListOrder;
    }

    @Ignore
    public CheckListModel(String CheckListTitle) {
        this.CheckListTitle = CheckListTitle;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field means changing
     * both methods together, or every later value shifts.
     */
    protected CheckListModel(Parcel in) {
        CheckListId = in.readString();
        NotesId = in.readString();
        CheckListTitle = in.readString();
        // The boolean travels as a single byte written as 1 or 0, and any non-zero byte reads back
        // as true.
        isChecked = in.readByte() != 0;
        CheckListOrder = in.readInt();
    }

    public static final Creator<CheckListModel> CREATOR = new Creator<CheckListModel>() {
        @Override
        public CheckListModel createFromParcel(Parcel in) {
            return new CheckListModel(in);
        }

        @Override
        public CheckListModel[] newArray(int size) {
            return new CheckListModel[size];
        }
    };

    public String getCheckListId() {
        return CheckListId;
    }

    public void setCheckListId(String checkListId) {
        CheckListId = checkListId;
    }

    public String getNotesId() {
        return NotesId;
    }

    public void setNotesId(String notesId) {
        NotesId = notesId;
    }

    public String getCheckListTitle() {
        return CheckListTitle;
    }

    public void setCheckListTitle(String checkListTitle) {
        CheckListTitle = checkListTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public int getCheckListOrder() {
        return CheckListOrder;
    }

    public void setCheckListOrder(int checkListOrder) {
        CheckListOrder = checkListOrder;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isShouldFocus() {
        return shouldFocus;
    }

    public void setShouldFocus(boolean shouldFocus) {
        this.shouldFocus = shouldFocus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CheckListId);
        dest.writeString(NotesId);
        dest.writeString(CheckListTitle);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(CheckListOrder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CheckListModel)) return false;
        CheckListModel c = (CheckListModel) obj;
        return this.CheckListId.equals(c.CheckListId);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal items land in the same bucket. A null
        // id hashes to 0.
        return CheckListId == null ? 0 : CheckListId.hashCode();
    }
}
