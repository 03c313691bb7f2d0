/*
 * Room data access for checklist items stored per note in checkList, plus joined queries that list
 * checklist notes (notesType 3) that are not deleted. Inserts replace any row whose key already
 * exists.
 */
package com.lanletec.notes.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.model.NotesCombine;

import java.util.List;

@Dao
public interface CheckListDao {

    @Query("SELECT * FROM checkList WHERE notesId= :id")
    List<CheckListModel> getCheckNotesList(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CheckListModel checkList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(CheckListModel checkListModel);

    @Delete
    int delete(CheckListModel checkListModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CheckListModel> checkListModel);

    /**
     * The inner join with group by notes.notesId gives one row per note that has at least one
     * item; firstModelList gets checkText from one item of the group, and SQLite does not fix
     * which. Pinned notes come first, then higher notesId.
     */
    @Query("select notes.*,checkList.checkText as firstModelList from notes , " +
            "checkList on notes.notesId=checkList.notesId where isDeleted=0 and" +
            " notesType=3 group by notes.notesId order by isPin desc,notes.notesId desc")
    List<NotesCombine> getCheckNotes();

    @Query("select notes.*,checkList.checkText as firstModelList from notes , " +
            "checkList on notes.notesId=checkList.notesId where isDeleted=0 and" +
            " notesType=3 group by notes.notesId order by isPin desc, notes.notesId desc")
    List<NotesCombine> getMyCheckNotes();

    /**
     * Removes every checklist item of the note.
     */
    @Query("DELETE FROM checkList WHERE NotesId = :id")
    void deleteCheckListNotes(String id);

    /**
     * Room returns null when no undeleted checklist note with this id has any items.
     */
    @Query("select notes.*,checkList.checkText as firstModelList from notes , " +
            "checkList on notes.notesId=checkList.notesId where isDeleted=0 and" +
            " notesType=3 and notes.notesId=:id group by notes.notesId order by isPin desc,notes.notesId asc")
    NotesCombine getWidgetNotes(String id);


}
