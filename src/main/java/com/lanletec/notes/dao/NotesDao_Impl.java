/*
 * Implements the notes data-access interface on a Room database. Insert, delete and update of a
 * single NotesModel each run a prepared adapter statement inside a transaction. A shared statement
 * moves notes out of a folder, and the read queries copy cursor columns back onto NotesModel
 * fields. All work goes through the one RoomDatabase passed to the constructor, which also builds
 * every adapter and statement. Booleans are stored as 1 or 0 and read back with a non-zero test,
 * so the write bindings and the read mappings must keep the same columns and conversions.
 */
package com.lanletec.notes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.notes.dao.roomDatabase.NotesModel;
import com.lanletec.notes.model.NotesCombine;

import java.util.ArrayList;
import java.util.List;

public final class NotesDao_Impl implements NotesDao {
  /**
   * The database every adapter, shared statement and query in this class runs against; each write
   * method opens and closes its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * With INSERT OR ABORT, a row that breaks a unique or primary-key constraint makes the statement
   * fail instead of replacing the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotesModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotesModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotesModel;

  private final SharedSQLiteStatement __updateNotesDeleteFolderListStatement;

  public NotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesModel = new EntityInsertionAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders follow the column list in order, so bind below must set indexes 1 to
        // 14 to the same fields in the same order.
        return "INSERT OR ABORT INTO `Notes`(`NotesId`,`FolderId`,`Title`,`Body`,`NotesType`,`TagColor`,`Password`,`isStarred`,`Created_date`,`Modified_date`,`isArchive`,`isTrash`,`isReminderDone`,`reminderDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        // Null strings are bound with bindNull because bindString cannot take null; the same
        // pattern repeats for each nullable text column.
        if (value.NotesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NotesId);
        }
        if (value.FolderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FolderId);
        }
        if (value.Title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Title);
        }
        if (value.Body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Body);
        }
        // NotesType is a primitive int, so it is bound directly as a long with no null check.
        stmt.bindLong(5, value.NotesType);
        if (value.TagColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.TagColor);
        }
        if (value.Password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Password);
        }
        final int _tmp;
        // The boolean becomes 1 or 0, e.g. isStarred true is stored as 1; the read methods turn it
        // back with a non-zero test.
        _tmp = value.isStarred ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.Created_date);
        stmt.bindLong(10, value.Modified_date);
        final int _tmp_1;
        _tmp_1 = value.isArchive ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTrash ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isReminderDone ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // reminderDate is stored as given; getAllNotesReminders treats 0 as meaning the note has
        // no reminder.
        stmt.bindLong(14, value.reminderDate);
      }
    };
    this.__deletionAdapterOfNotesModel = new EntityDeletionOrUpdateAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // Only the NotesId key takes part in the match, so the other fields of the passed model
        // are ignored.
        return "DELETE FROM `Notes` WHERE `NotesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        if (value.NotesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NotesId);
        }
      }
    };
    this.__updateAdapterOfNotesModel = new EntityDeletionOrUpdateAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // There are 15 placeholders: 1 to 14 set every column, including NotesId itself, and 15 is
        // the key in the WHERE clause.
        return "UPDATE OR ABORT `Notes` SET `NotesId` = ?,`FolderId` = ?,`Title` = ?,`Body` = ?,`NotesType` = ?,`TagColor` = ?,`Password` = ?,`isStarred` = ?,`Created_date` = ?,`Modified_date` = ?,`isArchive` = ?,`isTrash` = ?,`isReminderDone` = ?,`reminderDate` = ? WHERE `NotesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        if (value.NotesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NotesId);
        }
        if (value.FolderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FolderId);
        }
        if (value.Title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Title);
        }
        if (value.Body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Body);
        }
        stmt.bindLong(5, value.NotesType);
        if (value.TagColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.TagColor);
        }
        if (value.Password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Password);
        }
        final int _tmp;
        _tmp = value.isStarred ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.Created_date);
        stmt.bindLong(10, value.Modified_date);
        final int _tmp_1;
        _tmp_1 = value.isArchive ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTrash ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isReminderDone ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindLong(14, value.reminderDate);
        // Index 15 takes the same NotesId as index 1, so the row is found by the id already in the
        // model and its key is rewritten to the same value.
        if (value.NotesId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.NotesId);
        }
      }
    };
    this.__updateNotesDeleteFolderListStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every note whose FolderId equals the argument is moved to folder '0'; SQLite matches
        // table names without regard to case, so notes and Notes are the same table.
        final String _query = "UPDATE notes SET FolderId='0' where FolderId=?";
        return _query;
      }
    };
  }

  /**
   * Returns the id from insertAndReturnId; if the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the transaction back.
   */
  @Override
  public long insert(NotesModel rowModel) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotesModel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, 0 when no row has the model's NotesId; _total starts at 0
   * and takes the adapter's count.
   */
  @Override
  public int delete(NotesModel rowModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNotesModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were changed, 0 when no row has the model's NotesId; a constraint
   * failure aborts the statement and rolls back the transaction.
   */
  @Override
  public int update(NotesModel rowModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotesModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotesDeleteFolderList(String FolderId) {
    // The statement is taken from the shared holder before the transaction starts, and the finally
    // block hands it back after the transaction ends, even when execution fails.
    final SupportSQLiteStatement _stmt = __updateNotesDeleteFolderListStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, and FolderId=NULL is never true in SQL, so no rows change in
      // that case.
      if (FolderId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, FolderId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateNotesDeleteFolderListStatement.release(_stmt);
    }
  }

  /**
   * Returns null when no row has this id; otherwise it returns a NotesCombine wrapping a model
   * built from the first row only.
   */
  @Override
  public NotesCombine getNotesModel(String id) {
    final String _sql = "SELECT * from notes WHERE NotesId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once before reading; getColumnIndexOrThrow throws if the
      // result set lacks that column.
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
      if(_cursor.moveToFirst()) {
        final NotesModel _item;
        // The model is built unless all 14 columns are null; in that case the wrapper is still
        // returned but holds a null model.
        if (! (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate))) {
          _item = new NotesModel();
          _item.NotesId = _cursor.getString(_cursorIndexOfNotesId);
          _item.FolderId = _cursor.getString(_cursorIndexOfFolderId);
          _item.Title = _cursor.getString(_cursorIndexOfTitle);
          _item.Body = _cursor.getString(_cursorIndexOfBody);
          _item.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
          _item.TagColor = _cursor.getString(_cursorIndexOfTagColor);
          _item.Password = _cursor.getString(_cursorIndexOfPassword);
          final int _tmp;
          // Each stored integer flag maps back to a boolean by a non-zero test, e.g. a stored 1
          // gives true and 0 gives false.
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          _item.isStarred = _tmp != 0;
          _item.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
          _item.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _item.isArchive = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
          _item.isTrash = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
          _item.isReminderDone = _tmp_3 != 0;
          _item.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        } else {
          _item = null;
        }
        _result = new NotesCombine();
        _result.setNotesModel(_item);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the highest CheckList_ordering among CheckList rows for this note, not from the Notes
   * table.
   */
  @Override
  public int getMaxNotesOrder(String NotesId) {
    final String _sql = "select max(CheckList_ordering) from CheckList where NotesId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (NotesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, NotesId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query without GROUP BY yields exactly one row, so moveToFirst succeeds and
      // column 0 holds max(); over no matching rows that value is SQL NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotesModel> getAllNotesReminders() {
    // A reminder counts as pending when reminderDate is non-zero and isReminderDone is stored as
    // 0; there is no ORDER BY, so the list order is not fixed.
    final String _sql = "SELECT * FROM Notes where reminderDate <> 0 and isReminderDone = 0";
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
      // The list is sized to the row count up front, so adding each row never grows it.
      final List<NotesModel> _result = new ArrayList<NotesModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; an empty
      // result returns an empty list, not null.
      while(_cursor.moveToNext()) {
        final NotesModel _item;
        _item = new NotesModel();
        _item.NotesId = _cursor.getString(_cursorIndexOfNotesId);
        _item.FolderId = _cursor.getString(_cursorIndexOfFolderId);
        _item.Title = _cursor.getString(_cursorIndexOfTitle);
        _item.Body = _cursor.getString(_cursorIndexOfBody);
        _item.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
        _item.TagColor = _cursor.getString(_cursorIndexOfTagColor);
        _item.Password = _cursor.getString(_cursorIndexOfPassword);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
        _item.isStarred = _tmp != 0;
        _item.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
        _item.isArchive = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
        _item.isTrash = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
        _item.isReminderDone = _tmp_3 != 0;
        _item.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
