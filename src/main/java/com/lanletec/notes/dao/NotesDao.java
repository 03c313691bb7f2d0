/*
 * Room DAO over the notes table: insert, update and delete a NotesModel, move notes out of a
 * deleted folder, load one note by id, and query checklist ordering and open reminders.
 */
package com.lanletec.notes.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanletec.notes.dao.roomDatabase.NotesModel;
import com.lanletec.notes.model.NotesCombine;

import java.util.List;

@Dao
public interface NotesDao {

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(NotesModel rowModel);

    @Delete
    int delete(NotesModel rowModel);

    @Update
    int update(NotesModel rowModel);

    /**
     * Moves the notes of a deleted folder to folder '0'.
     */
    @Query("UPDATE notes SET FolderId='0' where FolderId=:FolderId")
    void updateNotesDeleteFolderList(String FolderId);

    @Query("SELECT * from notes WHERE NotesId=:id")
    NotesCombine getNotesModel(String id);

    /**
     * Reads CheckList, not notes: the highest ordering among that note's checklist rows.
     */
    @Query("select max(CheckList_ordering) from CheckList where NotesId=:NotesId ")
    int getMaxNotesOrder(String NotesId);

    @Query("SELECT * FROM Notes where reminderDate <> 0 and isReminderDone = 0")
    List<NotesModel> getAllNotesReminders();
}
