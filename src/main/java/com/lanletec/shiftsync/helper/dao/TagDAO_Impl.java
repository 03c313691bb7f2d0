/*
 * Implements TagDAO over a RoomDatabase, storing TagMast rows in the TagMast table with columns
 * tagId, tagIcon and tagName. The constructor builds one insertion adapter, and every addTagMast
 * call reuses its SQL and bind order inside a transaction. Reads use pooled RoomSQLiteQuery
 * statements and a Cursor. Each read method closes the cursor and releases the statement in a
 * finally block, so both are freed even when mapping a row throws.
 */
package com.lanletec.shiftsync.helper.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.shiftsync.model.TagMast;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TagDAO_Impl implements TagDAO {
  private final RoomDatabase __db;

  /**
   * Holds the prepared INSERT for TagMast; its bind method must set parameters 1, 2 and 3 in the
   * same column order as the SQL in createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTagMast;

  public TagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagMast = new EntityInsertionAdapter<TagMast>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the statement instead of replacing
        // or skipping the row.
        return "INSERT OR ABORT INTO `TagMast`(`tagId`,`tagIcon`,`tagName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMast value) {
        // Each nullable String goes through bindNull, so a null field is stored as SQL NULL rather
        // than passed to bindString.
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagId());
        }
        if (value.getTagIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagIcon());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagName());
        }
      }
    };
  }

  @Override
  public void addTagMast(final TagMast tagMast) {
    // If insert throws, setTransactionSuccessful is never reached, so endTransaction in the
    // finally block rolls the insert back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagMast.insert(tagMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TagMast> getTagMasts() {
    final String _sql = "SELECT * FROM TagMast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if the result lacks a column, so
      // a schema mismatch surfaces before any row is mapped.
      final int _cursorIndexOfTagId = _cursor.getColumnIndexOrThrow("tagId");
      final int _cursorIndexOfTagIcon = _cursor.getColumnIndexOrThrow("tagIcon");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
      // Presized to the cursor's row count; an empty table yields an empty list, never null.
      final List<TagMast> _result = new ArrayList<TagMast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagMast _item;
        final String _tmpTagId;
        _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        final String _tmpTagIcon;
        _tmpTagIcon = _cursor.getString(_cursorIndexOfTagIcon);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item = new TagMast(_tmpTagId,_tmpTagIcon,_tmpTagName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTagIcon(final String id) {
    final String _sql = "SELECT tagIcon FROM TagMast WHERE tagId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and tagId = NULL is never true in SQL, so that call returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first matching row is read; with no match the result is null, the same as a
      // matching row whose tagIcon is NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to Room's shared pool, so it must not be used after this
      // point.
      _statement.release();
    }
  }

  @Override
  public String getTagName(final String id) {
    final String _sql = "SELECT tagName FROM TagMast WHERE tagId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // As in getTagIcon, the first match wins, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
