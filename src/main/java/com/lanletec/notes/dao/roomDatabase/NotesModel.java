/*
 * Room row for a note in the Notes table, and the Parcelable form in which a note is passed
 * between components. It holds text, folder, tag colour, password, star, archive, trash and
 * reminder state, plus creation and modification times. Most setters call notifyChange so
 * data-bound views refresh. The helpers near the end derive a display colour and a short title
 * from the stored fields, and getColorNote also rewrites the tag colour to match the current
 * theme.
 */
package com.lanletec.notes.dao.roomDatabase;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.lanletec.shiftsync.utils.AppPref;

@Entity(tableName = "Notes")
public class NotesModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    public String NotesId;
    /**
     * These defaults apply to a note built with the no-argument constructor: folder "0", an empty
     * title, body and password, and the tag colour "#e3e3e3", which getColorNote and getColor
     * treat as a default colour.
     */
    public String FolderId = "0";
    public String Title = "";
    public String Body = "";
    public int NotesType;
    public String TagColor = "#e3e3e3";
    public String Password = "";
    public boolean isStarred;
    public long Created_date;
    public long Modified_date;
    public boolean isArchive;
    public boolean isTrash;
    public boolean isReminderDone = false;
    public long reminderDate;

    public NotesModel() {
    }

    /**
     * Sets ten of the fourteen fields. Archive, trash and reminder-done stay false, and
     * reminderDate stays 0.
     */
    public NotesModel(String NotesId, String FolderId, String Title, String Body, int NotesType, String TagColor, String Password, boolean isStarred, long Created_date, long Modified_date) {
        this.NotesId = NotesId;
        this.FolderId = FolderId;
        this.Title = Title;
        this.Body = Body;
        this.NotesType = NotesType;
        this.TagColor = TagColor;
        this.Password = Password;
        this.isStarred = isStarred;
        this.Created_date = Created_date;
        this.Modified_date = Modified_date;
    }

    /**
     * Reads all fourteen fields in the order writeToParcel writes them. Booleans arrive as single
     * bytes, where non-zero means true.
     */
    protected NotesModel(Parcel in) {
        NotesId = in.readString();
        FolderId = in.readString();
        Title = in.readString();
        Body = in.readString();
        NotesType = in.readInt();
        TagColor = in.readString();
        Password = in.readString();
        isStarred = in.readByte() != 0;
        Created_date = in.readLong();
        Modified_date = in.readLong();
        isArchive = in.readByte() != 0;
        isTrash = in.readByte() != 0;
        isReminderDone = in.readByte() != 0;
        reminderDate = in.readLong();
    }

    public static final Creator<NotesModel> CREATOR = new Creator<NotesModel>() {
        @Override
        public NotesModel createFromParcel(Parcel in) {
            return new NotesModel(in);
        }

        @Override
        public NotesModel[] newArray(int size) {
            return new NotesModel[size];
        }
    };

    public String getNotesId() {
        return NotesId;
    }

    public void setNotesId(String NotesId) {
        this.NotesId = NotesId;
    }

    public String getFolderId() {
        return FolderId;
    }

    public void setFolderId(String folderId) {
        FolderId = folderId;
        // notifyChange with no property id tells every binding on this object to re-read, not just
        // the folder binding.
        notifyChange();
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
        notifyChange();
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
        notifyChange();
    }

    public int getNotesType() {
        return NotesType;
    }

    public void setNotesType(int notesType) {
        NotesType = notesType;
    }

    public String getTagColor() {
        return TagColor;
    }

    public void setTagColor(String tagColor) {
        TagColor = tagColor;
        notifyChange();
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
        notifyChange();
    }

    public boolean isStarred() {
        return isStarred;
    }

    public void setStarred(boolean starred) {
        isStarred = starred;
        notifyChange();
    }

    public long getCreated_date() {
        return Created_date;
    }

    public void setCreated_date(long created_date) {
        Created_date = created_date;
        notifyChange();
    }

    public long getModified_date() {
        return Modified_date;
    }

    public void setModified_date(long modified_date) {
        Modified_date = modified_date;
        notifyChange();
    }

    public boolean isArchive() {
        return isArchive;
    }

    public void setArchive(boolean archive) {
        isArchive = archive;
        notifyChange();
    }

    public boolean isTrash() {
        return isTrash;
    }

    public void setTrash(boolean trash) {
        isTrash = trash;
        notifyChange();
    }

    public boolean isReminderDone() {
        return isReminderDone;
    }

    public void setReminderDone(boolean reminderDone) {
        isReminderDone = reminderDone;
        notifyChange();
    }

    public long getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(long reminderDate) {
        this.reminderDate = reminderDate;
        notifyChange();
    }

    /**
     * Returns the Title, or the full, untruncated Body when the Title is null or empty.
     */
    public String titleOrBody() {
        if (TextUtils.isEmpty(getTitle())) {
            return getBody();
        } else {
            return getTitle();
        }
    }

    /**
     * Returns the tag colour as an ARGB int. It first replaces a null or either default colour
     * with the default for AppPref.getDayNightTheme(): "#e3e3e3" when that returns false,
     * "#3b3b4d" when it returns true. For example, a note stored with "#3b3b4d" read while it
     * returns false becomes "#e3e3e3" and fires notifyChange. A custom colour such as "#ff8800" is
     * left as it is.
     */
    public int getColorNote() {
        if (getTagColor() == null || getTagColor().equals("#e3e3e3") || getTagColor().equals("#3b3b4d")) {
            if (!AppPref.getDayNightTheme()) {
                setTagColor("#e3e3e3");
            } else {
                setTagColor("#3b3b4d");
            }
        }
        // Color.parseColor throws IllegalArgumentException if the stored string is not a colour
        // format it understands.
        return Color.parseColor(getTagColor());
    }

    /**
     * Maps both default colours back to "#e3e3e3", so the value does not depend on which theme was
     * active when getColorNote last rewrote the field. Any other colour passes through unchanged.
     */
    public String getColor() {
        if (getTagColor().equals("#e3e3e3") || getTagColor().equals("#3b3b4d")) {
            return "#e3e3e3";
        } else {
            return getTagColor();
        }
    }

    /**
     * Short label for the note. It is the title, or, when the title is empty, the first 20
     * characters of the body. A 50-character body gives its first 20 characters; a 7-character
     * body gives all 7.
     */
    public String getNotesTitle() {
        if (TextUtils.isEmpty(getTitle())) {
            return getBody().substring(0, Math.min(getBody().length(), 20));
        } else {
            return getTitle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here defines the Parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NotesId);
        dest.writeString(FolderId);
        dest.writeString(Title);
        dest.writeString(Body);
        dest.writeInt(NotesType);
        dest.writeString(TagColor);
        dest.writeString(Password);
        dest.writeByte((byte) (isStarred ? 1 : 0));
        dest.writeLong(Created_date);
        dest.writeLong(Modified_date);
        dest.writeByte((byte) (isArchive ? 1 : 0));
        dest.writeByte((byte) (isTrash ? 1 : 0));
        dest.writeByte((byte) (isReminderDone ? 1 : 0));
        dest.writeLong(reminderDate);
    }
}
