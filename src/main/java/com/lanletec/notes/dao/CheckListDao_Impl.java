/*
 * Maps checklist items between CheckListModel objects and the CheckList table, and reads Notes
 * rows into NotesCombine wrappers. Every write runs in its own transaction, marked successful only
 * after the statement returns, so an exception rolls it back. The write statements are built once
 * in the constructor and reused, while each read acquires a RoomSQLiteQuery, binds arguments by
 * 1-based index, and closes the cursor and releases the statement in finally.
 */
package com.lanletec.notes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.dao.roomDatabase.NotesModel;
import com.lanletec.notes.model.NotesCombine;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the CheckList table, plus the note lists read from Notes. The CheckListOrder field
 * is stored in the CheckList_ordering column. The note lists leave out notes moved to the trash
 * (isTrash) and put starred notes first; they hold text notes (type 1) and checklists (type 2).
 */
@SuppressWarnings("unchecked")
public final class CheckListDao_Impl implements CheckListDao {
  /**
   * Database that every statement runs on; its begin and end transaction calls wrap each write
   * below.
   */
  private final RoomDatabase __db;

  /**
   * The one insert statement, shared by insert and insertAll.
   */
  private final EntityInsertionAdapter<CheckListModel> __insertionAdapterOfCheckListModel;

  /**
   * Deletes a row chosen by the item's CheckListId alone.
   */
  private final EntityDeletionOrUpdateAdapter<CheckListModel> __deletionAdapterOfCheckListModel;

  /**
   * Rewrites all columns of the row found by the item's CheckListId.
   */
  private final EntityDeletionOrUpdateAdapter<CheckListModel> __updateAdapterOfCheckListModel;

  /**
   * Statement behind deleteCheckListNotes, borrowed with acquire and returned with release on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckListNotes;

  public CheckListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckListModel = new EntityInsertionAdapter<CheckListModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: an item with an id already stored replaces that row.
        return "INSERT OR REPLACE INTO `CheckList`(`CheckListId`,`NotesId`,`CheckListTitle`,`isChecked`,`CheckList_ordering`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListModel value) {
        // Null string fields are stored as SQL NULL; the placeholders are numbered from 1 in the
        // column order of the query.
        if (value.CheckListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CheckListId);
        }
        if (value.NotesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.NotesId);
        }
        if (value.CheckListTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CheckListTitle);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; getCheckNotesList reads any non-zero value back as
        // true.
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The item's order lands in the CheckList_ordering column, the key that getCheckNotesList
        // sorts by.
        stmt.bindLong(5, value.CheckListOrder);
      }
    };
    this.__deletionAdapterOfCheckListModel = new EntityDeletionOrUpdateAdapter<CheckListModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched; the other fields of the passed item play no part.
        return "DELETE FROM `CheckList` WHERE `CheckListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListModel value) {
        if (value.CheckListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CheckListId);
        }
      }
    };
    this.__updateAdapterOfCheckListModel = new EntityDeletionOrUpdateAdapter<CheckListModel>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key. OR REPLACE settles a constraint conflict by
        // removing the row that conflicts, so the update itself still goes through.
        return "UPDATE OR REPLACE `CheckList` SET `CheckListId` = ?,`NotesId` = ?,`CheckListTitle` = ?,`isChecked` = ?,`CheckList_ordering` = ? WHERE `CheckListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListModel value) {
        if (value.CheckListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CheckListId);
        }
        if (value.NotesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.NotesId);
        }
        if (value.CheckListTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CheckListTitle);
        }
        final int _tmp;
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.CheckListOrder);
        // The WHERE key gets the same id as placeholder 1, so the row is found by the item's own
        // id and its id stays the same.
        if (value.CheckListId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CheckListId);
        }
      }
    };
    this.__preparedStmtOfDeleteCheckListNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item of one note. The lowercase table name still reaches CheckList, since
        // SQLite matches names without regard to case.
        final String _query = "DELETE FROM checkList WHERE NotesId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(CheckListModel checkList) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gave the new row. With OR REPLACE, an existing item with this id
      // is replaced rather than added.
      long _result = __insertionAdapterOfCheckListModel.insertAndReturnId(checkList);
      // Marked successful before returning; endTransaction in finally commits only a marked
      // transaction, so a throw from the insert rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CheckListModel> checkListModel) {
    __db.beginTransaction();
    try {
      // The whole list is one transaction, so if any row throws, none of the rows are kept.
      __insertionAdapterOfCheckListModel.insert(checkListModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(CheckListModel checkListModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 0 when no row has this id, so callers can tell
      // whether anything was removed.
      _total +=__deletionAdapterOfCheckListModel.handle(checkListModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CheckListModel checkListModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 means no stored row had this item's id, and nothing was written.
      _total +=__updateAdapterOfCheckListModel.handle(checkListModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCheckListNotes(String id) {
    // The shared statement is borrowed here and handed back in finally, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckListNotes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and NotesId = NULL is never true in SQL, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // Deletes all matching rows; the count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCheckListNotes.release(_stmt);
    }
  }

  /**
   * The items of one note in their stored order, which drag and drop renumbers from 0.
   */
  @Override
  public List<CheckListModel> getCheckNotesList(String id) {
    // Ascending by CheckList_ordering. The lowercase notesId still names the NotesId column, and
    // items that share an order value come in no fixed order.
    final String _sql = "SELECT * FROM checkList WHERE notesId= ? ORDER BY CheckList_ordering";
    // The 1 is the number of placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteCheckListNotes, a null id matches nothing, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name because of SELECT *; a column missing from the table makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfCheckListId = _cursor.getColumnIndexOrThrow("CheckListId");
      final int _cursorIndexOfNotesId = _cursor.getColumnIndexOrThrow("NotesId");
      final int _cursorIndexOfCheckListTitle = _cursor.getColumnIndexOrThrow("CheckListTitle");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("isChecked");
      final int _cursorIndexOfCheckListOrder = _cursor.getColumnIndexOrThrow("CheckList_ordering");
      // Sized to the row count, so the list never grows while it is filled.
      final List<CheckListModel> _result = new ArrayList<CheckListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckListModel _item;
        final String _tmpCheckListId;
        _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        final String _tmpNotesId;
        _tmpNotesId = _cursor.getString(_cursorIndexOfNotesId);
        final String _tmpCheckListTitle;
        _tmpCheckListTitle = _cursor.getString(_cursorIndexOfCheckListTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final int _tmpCheckListOrder;
        _tmpCheckListOrder = _cursor.getInt(_cursorIndexOfCheckListOrder);
        // Constructor arguments are in the order id, note id, title, checked, order.
        _item = new CheckListModel(_tmpCheckListId,_tmpNotesId,_tmpCheckListTitle,_tmpIsChecked,_tmpCheckListOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading throws, so the cursor is closed and the statement returned to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotesCombine> getCheckNotes() {
    // isStarred DESC puts starred notes (1) before the rest (0); within each group, the NotesId
    // DESC order decides.
    final String _sql = "SELECT * FROM Notes WHERE isTrash=0 ORDER BY isStarred DESC, NotesId DESC";
    return __queryNotesCombineList(_sql);
  }

  @Override
  public List<NotesCombine> getMyCheckNotes() {
    // Same query as getCheckNotes; both build their lists through __queryNotesCombineList.
    final String _sql = "SELECT * FROM Notes WHERE isTrash=0 ORDER BY isStarred DESC, NotesId DESC";
    return __queryNotesCombineList(_sql);
  }

  /**
   * Builds a list from SQL that takes no arguments, hence the 0 placeholders.
   */
  private List<NotesCombine> __queryNotesCombineList(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotesId = _cursor.getColumnIndexOrThrow("NotesId");
      final int _cursorIndexOfFolderId = _cursor.getColumnIndexOrThrow("FolderId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
      final int _cursorIndexOfNotesType = _cursor.getColumnIndexOrThrow("NotesType");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("TagColor");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
      final int _cursorIndexOfIsStarred = _cursor.getColumnIndexOrThrow("isStarred");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("Created_date");
      final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("Modified_date");
      final int _cursorIndexOfIsArchive = _cursor.getColumnIndexOrThrow("isArchive");
      final int _cursorIndexOfIsTrash = _cursor.getColumnIndexOrThrow("isTrash");
      final int _cursorIndexOfIsReminderDone = _cursor.getColumnIndexOrThrow("isReminderDone");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminderDate");
      final List<NotesCombine> _result = new ArrayList<NotesCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesCombine _item;
        final NotesModel _tmpNotesModel;
        // A model is built unless every column of the row is null. Only for such a row does the
        // NotesCombine carry a null model, so readers of getNotesModel must allow for that.
        if (! (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate))) {
          _tmpNotesModel = new NotesModel();
          _tmpNotesModel.NotesId = _cursor.getString(_cursorIndexOfNotesId);
          _tmpNotesModel.FolderId = _cursor.getString(_cursorIndexOfFolderId);
          _tmpNotesModel.Title = _cursor.getString(_cursorIndexOfTitle);
          _tmpNotesModel.Body = _cursor.getString(_cursorIndexOfBody);
          _tmpNotesModel.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
          _tmpNotesModel.TagColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfPassword);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          // Each flag column is turned from 0 or non-zero into a boolean, like isChecked above.
          _tmpNotesModel.isStarred = _tmp != 0;
          _tmpNotesModel.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
          _tmpNotesModel.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpNotesModel.isArchive = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
          _tmpNotesModel.isTrash = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
          _tmpNotesModel.isReminderDone = _tmp_3 != 0;
          _tmpNotesModel.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        } else {
          _tmpNotesModel = null;
        }
        // One wrapper per row, so the list is as long as the result and keeps the query's order.
        _item = new NotesCombine();
        _item.setNotesModel(_tmpNotesModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One note by id, or null when it does not exist or is in the trash.
   */
  @Override
  public NotesCombine getWidgetNotes(String id) {
    // Only the first matching row is used, since the cursor is read only with moveToFirst.
    final String _sql = "SELECT * FROM Notes WHERE isTrash=0 AND NotesId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotesId = _cursor.getColumnIndexOrThrow("NotesId");
      final int _cursorIndexOfFolderId = _cursor.getColumnIndexOrThrow("FolderId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
      final int _cursorIndexOfNotesType = _cursor.getColumnIndexOrThrow("NotesType");
      final int _cursorIndexOfTagColor = _cursor.getColumnIndexOrThrow("TagColor");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
      final int _cursorIndexOfIsStarred = _cursor.getColumnIndexOrThrow("isStarred");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("Created_date");
      final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("Modified_date");
      final int _cursorIndexOfIsArchive = _cursor.getColumnIndexOrThrow("isArchive");
      final int _cursorIndexOfIsTrash = _cursor.getColumnIndexOrThrow("isTrash");
      final int _cursorIndexOfIsReminderDone = _cursor.getColumnIndexOrThrow("isReminderDone");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminderDate");
      final NotesCombine _result;
      // An empty cursor makes moveToFirst false, and the method returns null rather than an empty
      // wrapper.
      if(_cursor.moveToFirst()) {
        final NotesModel _tmpNotesModel;
        // Same all-null check as in __queryNotesCombineList.
        if (! (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate))) {
          _tmpNotesModel = new NotesModel();
          _tmpNotesModel.NotesId = _cursor.getString(_cursorIndexOfNotesId);
          _tmpNotesModel.FolderId = _cursor.getString(_cursorIndexOfFolderId);
          _tmpNotesModel.Title = _cursor.getString(_cursorIndexOfTitle);
          _tmpNotesModel.Body = _cursor.getString(_cursorIndexOfBody);
          _tmpNotesModel.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
          _tmpNotesModel.TagColor = _cursor.getString(_cursorIndexOfTagColor);
          _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfPassword);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpNotesModel.isStarred = _tmp != 0;
          _tmpNotesModel.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
          _tmpNotesModel.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpNotesModel.isArchive = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
          _tmpNotesModel.isTrash = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
          _tmpNotesModel.isReminderDone = _tmp_3 != 0;
          _tmpNotesModel.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        } else {
          _tmpNotesModel = null;
        }
        _result = new NotesCombine();
        _result.setNotesModel(_tmpNotesModel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement whether a note was found, missing, or reading
      // threw.
      _cursor.close();
      _statement.release();
    }
  }
}
