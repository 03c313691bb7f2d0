/*
 * Implements CalenderDAO against the CalenderMast table of a RoomDatabase. The constructor
 * prepares three entity adapters for insert, delete and update, plus two shared statements. Each
 * write method runs one of them inside its own transaction, which commits only when the statement
 * returns normally. Each read method acquires a pooled RoomSQLiteQuery, maps the cursor rows into
 * CalenderMast objects or strings, and then closes the cursor and releases the query in a finally
 * block. isSelected is written as 1 or 0 and any non-zero value reads back as true, so writes and
 * reads agree on its encoding.
 */
package com.lanletec.shiftsync.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.shiftsync.model.CalenderMast;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CalenderDAO_Impl implements CalenderDAO {
  /**
   * Database that every statement, transaction and query in this class goes through; it is set
   * once by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes all six CalenderMast columns in one INSERT; addCalenderMast is its only user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCalenderMast;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCalenderMast;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCalenderMast;

  /**
   * Shared statements are acquired for each call and must be released afterwards so that later
   * calls can reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllcalenderMast;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCalendarColor;

  public CalenderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalenderMast = new EntityInsertionAdapter<CalenderMast>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception.
        // addCalenderMast then never reaches setTransactionSuccessful, so the transaction is
        // rolled back.
        return "INSERT OR ABORT INTO `CalenderMast`(`calenderId`,`calenderName`,`calOrder`,`isSelected`,`accountName`,`color`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalenderMast value) {
        // Nullable string columns bind SQL NULL rather than passing null to bindString.
        if (value.getCalenderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCalenderId());
        }
        if (value.getCalenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderName());
        }
        stmt.bindLong(3, value.getCalOrder());
        final int _tmp;
        // true is stored as 1 and false as 0, which getSelectedCalendarList relies on when it
        // filters with isSelected=1.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAccountName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountName());
        }
        stmt.bindLong(6, value.getColor());
      }
    };
    this.__deletionAdapterOfCalenderMast = new EntityDeletionOrUpdateAdapter<CalenderMast>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on calenderId alone; the other fields of the passed object do not
        // affect which row is removed.
        return "DELETE FROM `CalenderMast` WHERE `calenderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalenderMast value) {
        if (value.getCalenderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCalenderId());
        }
      }
    };
    this.__updateAdapterOfCalenderMast = new EntityDeletionOrUpdateAdapter<CalenderMast>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 set the columns and placeholder 7 picks the row, and both 1 and 7
        // take value.getCalenderId(). The update therefore rewrites the row whose id equals the
        // object's id. It cannot rename an id: with id "b" on an object read from row "a", the
        // WHERE clause looks for "b" and row "a" stays as it was.
        return "UPDATE OR ABORT `CalenderMast` SET `calenderId` = ?,`calenderName` = ?,`calOrder` = ?,`isSelected` = ?,`accountName` = ?,`color` = ? WHERE `calenderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalenderMast value) {
        if (value.getCalenderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCalenderId());
        }
        if (value.getCalenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderName());
        }
        stmt.bindLong(3, value.getCalOrder());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAccountName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountName());
        }
        stmt.bindLong(6, value.getColor());
        // Position 7 is the WHERE parameter and repeats the id bound at position 1.
        if (value.getCalenderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCalenderId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllcalenderMast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of CalenderMast is removed.
        String _query = "DELETE FROM CalenderMast";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCalendarColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders come in the order color, then calenderId, and the bind indexes in
        // UpdateCalendarColor must follow that order.
        String _query = "update CalenderMast\n"
                + "set color=?\n"
                + "where calenderId=?";
        return _query;
      }
    };
  }

  @Override
  public void addCalenderMast(CalenderMast calenderMast) {
    // The single insert runs in a transaction so that it commits only when insert returns. If
    // insert throws, endTransaction runs in finally without the success mark and rolls the change
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalenderMast.insert(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletecalenderMast(CalenderMast calenderMast) {
    __db.beginTransaction();
    try {
      // handle binds the id of the passed object and runs the DELETE; an id with no matching row
      // changes nothing.
      __deletionAdapterOfCalenderMast.handle(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCalendarMast(CalenderMast calenderMast) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCalenderMast.handle(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same update adapter as updateCalendarMast, so both interface methods behave the same.
   */
  @Override
  public void UpdateCalendarMast(CalenderMast calenderMast) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCalenderMast.handle(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllcalenderMast() {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllcalenderMast.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllcalenderMast.release(_stmt);
    }
  }

  @Override
  public void UpdateCalendarColor(String calenderId, int color) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCalendarColor.acquire();
    __db.beginTransaction();
    try {
      // Index 1 is the color and index 2 is the id, matching the order of the ? marks in the
      // query.
      _stmt.bindLong(1, color);
      // A null id binds NULL, and calenderId=NULL is never true in SQL, so no row changes.
      if (calenderId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, calenderId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCalendarColor.release(_stmt);
    }
  }

  @Override
  public List<CalenderMast> getCalenderMasts() {
    // Returns all rows sorted by ascending calOrder; rows with equal calOrder have no defined
    // order among themselves.
    final String _sql = "SELECT * FROM CalenderMast order by calOrder";
    // The 0 is the number of bind arguments, and this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, rather than reading from a wrong
      // position.
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfCalenderName = _cursor.getColumnIndexOrThrow("calenderName");
      final int _cursorIndexOfCalOrder = _cursor.getColumnIndexOrThrow("calOrder");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      // The list is sized from getCount up front; an empty table gives an empty list, never null.
      final List<CalenderMast> _result = new ArrayList<CalenderMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalenderMast _item;
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        final String _tmpCalenderName;
        _tmpCalenderName = _cursor.getString(_cursorIndexOfCalenderName);
        final int _tmpCalOrder;
        _tmpCalOrder = _cursor.getInt(_cursorIndexOfCalOrder);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero stored value reads as selected, which matches the 1 that the insert and
        // update adapters write.
        _tmpIsSelected = _tmp != 0;
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item = new CalenderMast(_tmpCalenderId,_tmpCalenderName,_tmpCalOrder,_tmpIsSelected,_tmpAccountName,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalenderMast> getCalenderMastsList() {
    // Returns only rows without an accountName, sorted by calOrder. getImportList returns exactly
    // the remaining rows, so the two lists split the table with no overlap.
    final String _sql = "SELECT * FROM CalenderMast WHERE accountName IS NULL order by calOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfCalenderName = _cursor.getColumnIndexOrThrow("calenderName");
      final int _cursorIndexOfCalOrder = _cursor.getColumnIndexOrThrow("calOrder");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final List<CalenderMast> _result = new ArrayList<CalenderMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalenderMast _item;
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        final String _tmpCalenderName;
        _tmpCalenderName = _cursor.getString(_cursorIndexOfCalenderName);
        final int _tmpCalOrder;
        _tmpCalOrder = _cursor.getInt(_cursorIndexOfCalOrder);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item = new CalenderMast(_tmpCalenderId,_tmpCalenderName,_tmpCalOrder,_tmpIsSelected,_tmpAccountName,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CalenderMast getCalenderNameById(String calenderId) {
    // At most one object comes back; if several rows match, only the first row the cursor yields
    // is mapped.
    final String _sql = "SELECT * FROM CalenderMast WHERE calenderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which the = comparison never matches, so the method then returns null.
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfCalenderName = _cursor.getColumnIndexOrThrow("calenderName");
      final int _cursorIndexOfCalOrder = _cursor.getColumnIndexOrThrow("calOrder");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final CalenderMast _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        final String _tmpCalenderName;
        _tmpCalenderName = _cursor.getString(_cursorIndexOfCalenderName);
        final int _tmpCalOrder;
        _tmpCalOrder = _cursor.getInt(_cursorIndexOfCalOrder);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result = new CalenderMast(_tmpCalenderId,_tmpCalenderName,_tmpCalOrder,_tmpIsSelected,_tmpAccountName,_tmpColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCalIdList() {
    // SQLite table names are case-insensitive, so Calendermast is the same table as CalenderMast.
    // With no ORDER BY, the ids come back in whatever order SQLite yields them.
    final String _sql = "Select calenderId from Calendermast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used directly because the query selects exactly one column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalenderMast> getImportList() {
    // Unlike getCalenderMasts and getCalenderMastsList there is no ORDER BY here, so the rows are
    // not sorted by calOrder.
    final String _sql = "SELECT * FROM CalenderMast WHERE accountName IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfCalenderName = _cursor.getColumnIndexOrThrow("calenderName");
      final int _cursorIndexOfCalOrder = _cursor.getColumnIndexOrThrow("calOrder");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final List<CalenderMast> _result = new ArrayList<CalenderMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalenderMast _item;
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        final String _tmpCalenderName;
        _tmpCalenderName = _cursor.getString(_cursorIndexOfCalenderName);
        final int _tmpCalOrder;
        _tmpCalOrder = _cursor.getInt(_cursorIndexOfCalOrder);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item = new CalenderMast(_tmpCalenderId,_tmpCalenderName,_tmpCalOrder,_tmpIsSelected,_tmpAccountName,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalenderMast> getSelectedCalendarList() {
    // Matches only the stored value 1. Rows written through this class hold 1 or 0, so among those
    // rows every selected one is returned.
    final String _sql = "Select * from CalenderMast where isSelected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfCalenderName = _cursor.getColumnIndexOrThrow("calenderName");
      final int _cursorIndexOfCalOrder = _cursor.getColumnIndexOrThrow("calOrder");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final List<CalenderMast> _result = new ArrayList<CalenderMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalenderMast _item;
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        final String _tmpCalenderName;
        _tmpCalenderName = _cursor.getString(_cursorIndexOfCalenderName);
        final int _tmpCalOrder;
        _tmpCalOrder = _cursor.getInt(_cursorIndexOfCalOrder);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item = new CalenderMast(_tmpCalenderId,_tmpCalenderName,_tmpCalOrder,_tmpIsSelected,_tmpAccountName,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
