/*
 * Stores ShiftMast records in a SQLite table named ShiftMast through Room, and reads them back as
 * ShiftMast objects. The constructor builds three reusable write adapters: insert, delete by
 * shiftId, and whole-row update by shiftId. Each adapter pairs a SQL string with a bind method
 * that copies the object's fields into numbered placeholders, and each write method runs one
 * adapter call inside a transaction on the shared RoomDatabase. Each of the four read methods
 * acquires a pooled query, binds shiftId where the query needs it, and walks the Cursor. It copies
 * columns, found by name, onto new ShiftMast objects through setters, then closes the cursor and
 * releases the query in a finally block. The column order in the insert and update strings must
 * stay aligned with bind indices 1 to 29, since nothing else links a placeholder to its field.
 */
package com.lanletec.shiftsync.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.shiftsync.model.ShiftMast;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShiftDAO by sending each interface method to a single SQL statement. All four fields
 * are final and set once in the constructor. The write methods reuse the adapters across calls,
 * while the read methods build and release their own query on every call.
 */
public final class ShiftDAO_Impl implements ShiftDAO {
  /**
   * Shared by every method: writes use its beginTransaction, setTransactionSuccessful and
   * endTransaction calls, and reads pass their statements to its query method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its 29-field binder, and is used only by addShiftMast.
   */
  private final EntityInsertionAdapter<ShiftMast> __insertionAdapterOfShiftMast;

  /**
   * Holds the DELETE statement, which binds only shiftId, so no other field of the passed object
   * affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ShiftMast> __deletionAdapterOfShiftMast;

  /**
   * Holds the UPDATE statement, which binds all 29 fields plus the shiftId again as the row key,
   * 30 placeholders in all.
   */
  private final EntityDeletionOrUpdateAdapter<ShiftMast> __updateAdapterOfShiftMast;

  /**
   * Builds the three adapters against the same database. Each adapter keeps its SQL from
   * createQuery and rebinds fresh values on every use, so no SQL string is assembled at call time.
   */
  public ShiftDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each field is bound by position, so the Nth column in the column list receives the value
    // bound at index N; for example orderBy is the 26th column and is bound with index 26.
    this.__insertionAdapterOfShiftMast = new EntityInsertionAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a row whose key already exists, stop the
        // statement with an exception instead of replacing or skipping the row. The exception then
        // leaves addShiftMast's transaction without the success mark.
        return "INSERT OR ABORT INTO `ShiftMast`(`shiftId`,`shiftName`,`shiftAbbreviation`,`bgColor`,`textColor`,`textSize`,`startTime`,`endTime`,`splitStartTime`,`splitEndTime`,`isSplitShift`,`restTime`,`isCalculate`,`totalShiftTime`,`isFirstAlarm`,`isFirstDayBefore`,`firstAlarmTime`,`firstAlarmSound`,`isSecondAlarm`,`isSecondDayBefore`,`secondAlarmTime`,`secondAlarmSound`,`coinSymbol`,`amountHour`,`amountExtraHour`,`orderBy`,`soundStartMode`,`soundEndMode`,`isSplitIncome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs for each insert. Reference-typed String fields are checked for null and bound as SQL
      // NULL, while primitive fields are bound directly because they can never be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        // The same null-or-string pattern repeats for every String column (1 to 6, 14, 18, 22 and
        // 23), so a null Java field becomes SQL NULL rather than being passed to bindString.
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftName());
        }
        if (value.getShiftAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftAbbreviation());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getTextSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextSize());
        }
        // Times are bound as 64-bit integers, so the long values from the getters are stored
        // unchanged and read back with getLong.
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSplitStartTime());
        stmt.bindLong(10, value.getSplitEndTime());
        // Flag-style values such as isSplitShift, isCalculate and the alarm flags are stored as
        // integers through bindLong. They come back through getInt in the read methods, so any
        // value that fits in an int survives the round trip.
        stmt.bindLong(11, value.isSplitShift());
        stmt.bindLong(12, value.getRestTime());
        stmt.bindLong(13, value.isCalculate());
        // totalShiftTime is stored as text, not as a number, so any arithmetic on it must happen
        // outside this class.
        if (value.getTotalShiftTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalShiftTime());
        }
        stmt.bindLong(15, value.isFirstAlarm());
        stmt.bindLong(16, value.isFirstDayBefore());
        stmt.bindLong(17, value.getFirstAlarmTime());
        if (value.getFirstAlarmSound() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstAlarmSound());
        }
        stmt.bindLong(19, value.isSecondAlarm());
        stmt.bindLong(20, value.isSecondDayBefore());
        stmt.bindLong(21, value.getSecondAlarmTime());
        if (value.getSecondAlarmSound() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondAlarmSound());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoinSymbol());
        }
        // The two amounts are bound as doubles but read back with getFloat, so the value returned
        // by the read methods is narrowed to float precision.
        stmt.bindDouble(24, value.getAmountHour());
        stmt.bindDouble(25, value.getAmountExtraHour());
        // orderBy is the column the list query sorts on and the column whose maximum
        // getShiftMastLastOrder returns.
        stmt.bindLong(26, value.getOrderBy());
        stmt.bindLong(27, value.getSoundStartMode());
        stmt.bindLong(28, value.getSoundEndMode());
        // Index 29 is the last placeholder; adding a column means extending the column list, the
        // VALUES list and this sequence together, or the counts fall out of step.
        stmt.bindLong(29, value.getIsSplitIncome());
      }
    };
    // Deletion matches on shiftId alone, so the passed object only needs its shiftId set for the
    // matching row to be removed.
    this.__deletionAdapterOfShiftMast = new EntityDeletionOrUpdateAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // If the bound shiftId is NULL, the comparison shiftId = NULL is never true in SQL, so no
        // row is deleted and no error is raised.
        return "DELETE FROM `ShiftMast` WHERE `shiftId` = ?";
      }

      // Binds the single placeholder; the object's other fields are ignored.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
      }
    };
    // The update rewrites every column of the row whose shiftId equals the object's current
    // shiftId.
    this.__updateAdapterOfShiftMast = new EntityDeletionOrUpdateAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 29 follow the same column order as the insert, and placeholder 30 is
        // the WHERE key. OR ABORT stops the statement on a constraint violation, as in the insert.
        return "UPDATE OR ABORT `ShiftMast` SET `shiftId` = ?,`shiftName` = ?,`shiftAbbreviation` = ?,`bgColor` = ?,`textColor` = ?,`textSize` = ?,`startTime` = ?,`endTime` = ?,`splitStartTime` = ?,`splitEndTime` = ?,`isSplitShift` = ?,`restTime` = ?,`isCalculate` = ?,`totalShiftTime` = ?,`isFirstAlarm` = ?,`isFirstDayBefore` = ?,`firstAlarmTime` = ?,`firstAlarmSound` = ?,`isSecondAlarm` = ?,`isSecondDayBefore` = ?,`secondAlarmTime` = ?,`secondAlarmSound` = ?,`coinSymbol` = ?,`amountHour` = ?,`amountExtraHour` = ?,`orderBy` = ?,`soundStartMode` = ?,`soundEndMode` = ?,`isSplitIncome` = ? WHERE `shiftId` = ?";
      }

      // Binds the same 29 values as the insertion binder, then binds shiftId once more for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftName());
        }
        if (value.getShiftAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftAbbreviation());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getTextSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextSize());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSplitStartTime());
        stmt.bindLong(10, value.getSplitEndTime());
        stmt.bindLong(11, value.isSplitShift());
        stmt.bindLong(12, value.getRestTime());
        stmt.bindLong(13, value.isCalculate());
        if (value.getTotalShiftTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalShiftTime());
        }
        stmt.bindLong(15, value.isFirstAlarm());
        stmt.bindLong(16, value.isFirstDayBefore());
        stmt.bindLong(17, value.getFirstAlarmTime());
        if (value.getFirstAlarmSound() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstAlarmSound());
        }
        stmt.bindLong(19, value.isSecondAlarm());
        stmt.bindLong(20, value.isSecondDayBefore());
        stmt.bindLong(21, value.getSecondAlarmTime());
        if (value.getSecondAlarmSound() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondAlarmSound());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoinSymbol());
        }
        stmt.bindDouble(24, value.getAmountHour());
        stmt.bindDouble(25, value.getAmountExtraHour());
        stmt.bindLong(26, value.getOrderBy());
        stmt.bindLong(27, value.getSoundStartMode());
        stmt.bindLong(28, value.getSoundEndMode());
        stmt.bindLong(29, value.getIsSplitIncome());
        // The key comes from the same getter as the SET value at index 1, so this statement cannot
        // move a row to a new shiftId. To change the key, delete the old row and insert a new one.
        // A null shiftId matches no row, so nothing is updated.
        if (value.getShiftId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getShiftId());
        }
      }
    };
  }

  /**
   * Inserts one row inside its own transaction; an exception from the insert propagates to the
   * caller after the rollback.
   */
  @Override
  public void addShiftMast(final ShiftMast shiftMast) {
    // The transaction is opened before the try block, so endTransaction in the finally block
    // always pairs with a begin that succeeded.
    __db.beginTransaction();
    try {
      // If this throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped
      // and the finally block ends the transaction without committing.
      __insertionAdapterOfShiftMast.insert(shiftMast);
      // Marks the work for commit; the commit itself happens only at endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the success mark was set and otherwise rolls back, and runs whether or not the
      // insert threw.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row keyed by the object's shiftId, using the same begin, success mark and end
   * sequence as addShiftMast.
   */
  @Override
  public void deleteShiftMast(final ShiftMast shiftMast) {
    __db.beginTransaction();
    try {
      // Only getShiftId is read from the object. A shiftId that matches no row removes nothing,
      // and that outcome is not reported back through this void method.
      __deletionAdapterOfShiftMast.handle(shiftMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row keyed by the object's shiftId, using the same transaction sequence as the
   * other writes.
   */
  @Override
  public void updateShiftMast(final ShiftMast shiftMast) {
    __db.beginTransaction();
    try {
      // If no row has this shiftId, nothing changes and the method still returns normally, so an
      // update cannot stand in for an insert.
      __updateAdapterOfShiftMast.handle(shiftMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row as a new ShiftMast, sorted by orderBy ascending. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<ShiftMast> getShiftMast() {
    // Rows that share an orderBy value come back in an order SQLite does not fix, so ties should
    // not be relied on.
    final String _sql = "SELECT * FROM ShiftMast ORDER BY orderBy ASC";
    // The second argument is the placeholder count, zero here. The acquired query must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query outside any transaction opened by this class.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks a column, so a schema missing any of
      // these 29 names fails here before any row is read.
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSplitStartTime = _cursor.getColumnIndexOrThrow("splitStartTime");
      final int _cursorIndexOfSplitEndTime = _cursor.getColumnIndexOrThrow("splitEndTime");
      final int _cursorIndexOfIsSplitShift = _cursor.getColumnIndexOrThrow("isSplitShift");
      final int _cursorIndexOfRestTime = _cursor.getColumnIndexOrThrow("restTime");
      final int _cursorIndexOfIsCalculate = _cursor.getColumnIndexOrThrow("isCalculate");
      final int _cursorIndexOfTotalShiftTime = _cursor.getColumnIndexOrThrow("totalShiftTime");
      final int _cursorIndexOfIsFirstAlarm = _cursor.getColumnIndexOrThrow("isFirstAlarm");
      final int _cursorIndexOfIsFirstDayBefore = _cursor.getColumnIndexOrThrow("isFirstDayBefore");
      final int _cursorIndexOfFirstAlarmTime = _cursor.getColumnIndexOrThrow("firstAlarmTime");
      final int _cursorIndexOfFirstAlarmSound = _cursor.getColumnIndexOrThrow("firstAlarmSound");
      final int _cursorIndexOfIsSecondAlarm = _cursor.getColumnIndexOrThrow("isSecondAlarm");
      final int _cursorIndexOfIsSecondDayBefore = _cursor.getColumnIndexOrThrow("isSecondDayBefore");
      final int _cursorIndexOfSecondAlarmTime = _cursor.getColumnIndexOrThrow("secondAlarmTime");
      final int _cursorIndexOfSecondAlarmSound = _cursor.getColumnIndexOrThrow("secondAlarmSound");
      final int _cursorIndexOfCoinSymbol = _cursor.getColumnIndexOrThrow("coinSymbol");
      final int _cursorIndexOfAmountHour = _cursor.getColumnIndexOrThrow("amountHour");
      final int _cursorIndexOfAmountExtraHour = _cursor.getColumnIndexOrThrow("amountExtraHour");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("orderBy");
      final int _cursorIndexOfSoundStartMode = _cursor.getColumnIndexOrThrow("soundStartMode");
      final int _cursorIndexOfSoundEndMode = _cursor.getColumnIndexOrThrow("soundEndMode");
      final int _cursorIndexOfIsSplitIncome = _cursor.getColumnIndexOrThrow("isSplitIncome");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<ShiftMast> _result = new ArrayList<ShiftMast>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited, including the first; for
      // zero rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final ShiftMast _item;
        _item = new ShiftMast();
        final String _tmpShiftId;
        // getString returns null for a SQL NULL, which is how the NULLs written by the binders
        // come back as null String fields.
        _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        _item.setShiftId(_tmpShiftId);
        final String _tmpShiftName;
        _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
        _item.setShiftName(_tmpShiftName);
        final String _tmpShiftAbbreviation;
        _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
        _item.setShiftAbbreviation(_tmpShiftAbbreviation);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextSize;
        _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
        _item.setTextSize(_tmpTextSize);
        final long _tmpStartTime;
        // Primitive columns are read with getLong or getInt, which give 0 on Android's SQLite
        // cursor when the stored value is NULL, so a NULL and a stored 0 cannot be told apart
        // after reading.
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final long _tmpSplitStartTime;
        _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
        _item.setSplitStartTime(_tmpSplitStartTime);
        final long _tmpSplitEndTime;
        _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
        _item.setSplitEndTime(_tmpSplitEndTime);
        final int _tmpIsSplitShift;
        // Flags are read as int and passed to int setters; the read methods apply no range check,
        // so whatever integer was stored is returned.
        _tmpIsSplitShift = _cursor.getInt(_cursorIndexOfIsSplitShift);
        _item.setIsSplitShift(_tmpIsSplitShift);
        final int _tmpRestTime;
        _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final int _tmpIsCalculate;
        _tmpIsCalculate = _cursor.getInt(_cursorIndexOfIsCalculate);
        _item.setIsCalculate(_tmpIsCalculate);
        final String _tmpTotalShiftTime;
        _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
        _item.setTotalShiftTime(_tmpTotalShiftTime);
        final int _tmpIsFirstAlarm;
        _tmpIsFirstAlarm = _cursor.getInt(_cursorIndexOfIsFirstAlarm);
        _item.setIsFirstAlarm(_tmpIsFirstAlarm);
        final int _tmpIsFirstDayBefore;
        _tmpIsFirstDayBefore = _cursor.getInt(_cursorIndexOfIsFirstDayBefore);
        _item.setIsFirstDayBefore(_tmpIsFirstDayBefore);
        final long _tmpFirstAlarmTime;
        _tmpFirstAlarmTime = _cursor.getLong(_cursorIndexOfFirstAlarmTime);
        _item.setFirstAlarmTime(_tmpFirstAlarmTime);
        final String _tmpFirstAlarmSound;
        _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
        _item.setFirstAlarmSound(_tmpFirstAlarmSound);
        final int _tmpIsSecondAlarm;
        _tmpIsSecondAlarm = _cursor.getInt(_cursorIndexOfIsSecondAlarm);
        _item.setIsSecondAlarm(_tmpIsSecondAlarm);
        final int _tmpIsSecondDayBefore;
        _tmpIsSecondDayBefore = _cursor.getInt(_cursorIndexOfIsSecondDayBefore);
        _item.setIsSecondDayBefore(_tmpIsSecondDayBefore);
        final long _tmpSecondAlarmTime;
        _tmpSecondAlarmTime = _cursor.getLong(_cursorIndexOfSecondAlarmTime);
        _item.setSecondAlarmTime(_tmpSecondAlarmTime);
        final String _tmpSecondAlarmSound;
        _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
        _item.setSecondAlarmSound(_tmpSecondAlarmSound);
        final String _tmpCoinSymbol;
        _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
        _item.setCoinSymbol(_tmpCoinSymbol);
        final float _tmpAmountHour;
        // Reads the stored double as a float, matching the float setter; for example a stored
        // 12.345678901 comes back as a float near 12.345679.
        _tmpAmountHour = _cursor.getFloat(_cursorIndexOfAmountHour);
        _item.setAmountHour(_tmpAmountHour);
        final float _tmpAmountExtraHour;
        _tmpAmountExtraHour = _cursor.getFloat(_cursorIndexOfAmountExtraHour);
        _item.setAmountExtraHour(_tmpAmountExtraHour);
        final int _tmpOrderBy;
        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
        _item.setOrderBy(_tmpOrderBy);
        final int _tmpSoundStartMode;
        _tmpSoundStartMode = _cursor.getInt(_cursorIndexOfSoundStartMode);
        _item.setSoundStartMode(_tmpSoundStartMode);
        final int _tmpSoundEndMode;
        _tmpSoundEndMode = _cursor.getInt(_cursorIndexOfSoundEndMode);
        _item.setSoundEndMode(_tmpSoundEndMode);
        final int _tmpIsSplitIncome;
        _tmpIsSplitIncome = _cursor.getInt(_cursorIndexOfIsSplitIncome);
        _item.setIsSplitIncome(_tmpIsSplitIncome);
        // Each row becomes its own ShiftMast instance, so changing one list element never affects
        // another.
        _result.add(_item);
      }
      // The return sits inside try, so the finally block still closes the cursor and releases the
      // query after the list is built.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query result first; both run
      // even if a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose shiftId equals the argument, usually zero or one if shiftId is unique.
   * No rows gives an empty list.
   */
  @Override
  public List<ShiftMast> getSelectedShiftMast(final String shiftId) {
    // No ORDER BY clause, so if several rows match, their order is whatever SQLite produces.
    final String _sql = "SELECT * FROM ShiftMast WHERE shiftId = ?";
    // One placeholder is declared, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and since shiftId = NULL is never true, the method returns
    // an empty list for null.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    // Binding finishes before the query runs; the cursor reflects the bound value at that moment.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSplitStartTime = _cursor.getColumnIndexOrThrow("splitStartTime");
      final int _cursorIndexOfSplitEndTime = _cursor.getColumnIndexOrThrow("splitEndTime");
      final int _cursorIndexOfIsSplitShift = _cursor.getColumnIndexOrThrow("isSplitShift");
      final int _cursorIndexOfRestTime = _cursor.getColumnIndexOrThrow("restTime");
      final int _cursorIndexOfIsCalculate = _cursor.getColumnIndexOrThrow("isCalculate");
      final int _cursorIndexOfTotalShiftTime = _cursor.getColumnIndexOrThrow("totalShiftTime");
      final int _cursorIndexOfIsFirstAlarm = _cursor.getColumnIndexOrThrow("isFirstAlarm");
      final int _cursorIndexOfIsFirstDayBefore = _cursor.getColumnIndexOrThrow("isFirstDayBefore");
      final int _cursorIndexOfFirstAlarmTime = _cursor.getColumnIndexOrThrow("firstAlarmTime");
      final int _cursorIndexOfFirstAlarmSound = _cursor.getColumnIndexOrThrow("firstAlarmSound");
      final int _cursorIndexOfIsSecondAlarm = _cursor.getColumnIndexOrThrow("isSecondAlarm");
      final int _cursorIndexOfIsSecondDayBefore = _cursor.getColumnIndexOrThrow("isSecondDayBefore");
      final int _cursorIndexOfSecondAlarmTime = _cursor.getColumnIndexOrThrow("secondAlarmTime");
      final int _cursorIndexOfSecondAlarmSound = _cursor.getColumnIndexOrThrow("secondAlarmSound");
      final int _cursorIndexOfCoinSymbol = _cursor.getColumnIndexOrThrow("coinSymbol");
      final int _cursorIndexOfAmountHour = _cursor.getColumnIndexOrThrow("amountHour");
      final int _cursorIndexOfAmountExtraHour = _cursor.getColumnIndexOrThrow("amountExtraHour");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("orderBy");
      final int _cursorIndexOfSoundStartMode = _cursor.getColumnIndexOrThrow("soundStartMode");
      final int _cursorIndexOfSoundEndMode = _cursor.getColumnIndexOrThrow("soundEndMode");
      final int _cursorIndexOfIsSplitIncome = _cursor.getColumnIndexOrThrow("isSplitIncome");
      // Same per-row mapping as getShiftMast; only the WHERE filter and the missing sort differ.
      final List<ShiftMast> _result = new ArrayList<ShiftMast>(_cursor.getCount());
      // Each matching row is copied in full, so the result holds complete ShiftMast objects rather
      // than just ids.
      while(_cursor.moveToNext()) {
        final ShiftMast _item;
        _item = new ShiftMast();
        final String _tmpShiftId;
        _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        _item.setShiftId(_tmpShiftId);
        final String _tmpShiftName;
        _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
        _item.setShiftName(_tmpShiftName);
        final String _tmpShiftAbbreviation;
        _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
        _item.setShiftAbbreviation(_tmpShiftAbbreviation);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextSize;
        _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
        _item.setTextSize(_tmpTextSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final long _tmpSplitStartTime;
        _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
        _item.setSplitStartTime(_tmpSplitStartTime);
        final long _tmpSplitEndTime;
        _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
        _item.setSplitEndTime(_tmpSplitEndTime);
        final int _tmpIsSplitShift;
        _tmpIsSplitShift = _cursor.getInt(_cursorIndexOfIsSplitShift);
        _item.setIsSplitShift(_tmpIsSplitShift);
        final int _tmpRestTime;
        _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final int _tmpIsCalculate;
        _tmpIsCalculate = _cursor.getInt(_cursorIndexOfIsCalculate);
        _item.setIsCalculate(_tmpIsCalculate);
        final String _tmpTotalShiftTime;
        _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
        _item.setTotalShiftTime(_tmpTotalShiftTime);
        final int _tmpIsFirstAlarm;
        _tmpIsFirstAlarm = _cursor.getInt(_cursorIndexOfIsFirstAlarm);
        _item.setIsFirstAlarm(_tmpIsFirstAlarm);
        final int _tmpIsFirstDayBefore;
        _tmpIsFirstDayBefore = _cursor.getInt(_cursorIndexOfIsFirstDayBefore);
        _item.setIsFirstDayBefore(_tmpIsFirstDayBefore);
        final long _tmpFirstAlarmTime;
        _tmpFirstAlarmTime = _cursor.getLong(_cursorIndexOfFirstAlarmTime);
        _item.setFirstAlarmTime(_tmpFirstAlarmTime);
        final String _tmpFirstAlarmSound;
        _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
        _item.setFirstAlarmSound(_tmpFirstAlarmSound);
        final int _tmpIsSecondAlarm;
        _tmpIsSecondAlarm = _cursor.getInt(_cursorIndexOfIsSecondAlarm);
        _item.setIsSecondAlarm(_tmpIsSecondAlarm);
        final int _tmpIsSecondDayBefore;
        _tmpIsSecondDayBefore = _cursor.getInt(_cursorIndexOfIsSecondDayBefore);
        _item.setIsSecondDayBefore(_tmpIsSecondDayBefore);
        final long _tmpSecondAlarmTime;
        _tmpSecondAlarmTime = _cursor.getLong(_cursorIndexOfSecondAlarmTime);
        _item.setSecondAlarmTime(_tmpSecondAlarmTime);
        final String _tmpSecondAlarmSound;
        _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
        _item.setSecondAlarmSound(_tmpSecondAlarmSound);
        final String _tmpCoinSymbol;
        _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
        _item.setCoinSymbol(_tmpCoinSymbol);
        final float _tmpAmountHour;
        _tmpAmountHour = _cursor.getFloat(_cursorIndexOfAmountHour);
        _item.setAmountHour(_tmpAmountHour);
        final float _tmpAmountExtraHour;
        _tmpAmountExtraHour = _cursor.getFloat(_cursorIndexOfAmountExtraHour);
        _item.setAmountExtraHour(_tmpAmountExtraHour);
        final int _tmpOrderBy;
        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
        _item.setOrderBy(_tmpOrderBy);
        final int _tmpSoundStartMode;
        _tmpSoundStartMode = _cursor.getInt(_cursorIndexOfSoundStartMode);
        _item.setSoundStartMode(_tmpSoundStartMode);
        final int _tmpSoundEndMode;
        _tmpSoundEndMode = _cursor.getInt(_cursorIndexOfSoundEndMode);
        _item.setSoundEndMode(_tmpSoundEndMode);
        final int _tmpIsSplitIncome;
        _tmpIsSplitIncome = _cursor.getInt(_cursorIndexOfIsSplitIncome);
        _item.setIsSplitIncome(_tmpIsSplitIncome);
        _result.add(_item);
      }
      // Returned through the same finally path that closes the cursor and releases the pooled
      // query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest orderBy in the table, or 0 when the table is empty; for example, with rows
   * ordered 1, 2 and 5, it returns 5.
   */
  @Override
  public int getShiftMastLastOrder() {
    // max over no rows yields NULL, and ifnull turns that into 0, so an empty table gives 0 rather
    // than a NULL that getInt would also read as 0.
    final String _sql = "SELECT ifnull(max(orderBy),0) from ShiftMast";
    // No placeholders are needed, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query without GROUP BY returns exactly one row, so moveToFirst succeeds here,
      // and column 0 is the single computed value.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no row, giving the same 0 as an empty table.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single ShiftMast whose shiftId matches, or null when no row matches or the
   * argument is null.
   */
  @Override
  public ShiftMast getShiftMaster(final String shiftId) {
    // Same SQL as getSelectedShiftMast; the difference is that only one row is turned into an
    // object here.
    final String _sql = "SELECT * FROM ShiftMast WHERE shiftId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getSelectedShiftMast, a null argument binds NULL, matches nothing and leads to the
    // null return below.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSplitStartTime = _cursor.getColumnIndexOrThrow("splitStartTime");
      final int _cursorIndexOfSplitEndTime = _cursor.getColumnIndexOrThrow("splitEndTime");
      final int _cursorIndexOfIsSplitShift = _cursor.getColumnIndexOrThrow("isSplitShift");
      final int _cursorIndexOfRestTime = _cursor.getColumnIndexOrThrow("restTime");
      final int _cursorIndexOfIsCalculate = _cursor.getColumnIndexOrThrow("isCalculate");
      final int _cursorIndexOfTotalShiftTime = _cursor.getColumnIndexOrThrow("totalShiftTime");
      final int _cursorIndexOfIsFirstAlarm = _cursor.getColumnIndexOrThrow("isFirstAlarm");
      final int _cursorIndexOfIsFirstDayBefore = _cursor.getColumnIndexOrThrow("isFirstDayBefore");
      final int _cursorIndexOfFirstAlarmTime = _cursor.getColumnIndexOrThrow("firstAlarmTime");
      final int _cursorIndexOfFirstAlarmSound = _cursor.getColumnIndexOrThrow("firstAlarmSound");
      final int _cursorIndexOfIsSecondAlarm = _cursor.getColumnIndexOrThrow("isSecondAlarm");
      final int _cursorIndexOfIsSecondDayBefore = _cursor.getColumnIndexOrThrow("isSecondDayBefore");
      final int _cursorIndexOfSecondAlarmTime = _cursor.getColumnIndexOrThrow("secondAlarmTime");
      final int _cursorIndexOfSecondAlarmSound = _cursor.getColumnIndexOrThrow("secondAlarmSound");
      final int _cursorIndexOfCoinSymbol = _cursor.getColumnIndexOrThrow("coinSymbol");
      final int _cursorIndexOfAmountHour = _cursor.getColumnIndexOrThrow("amountHour");
      final int _cursorIndexOfAmountExtraHour = _cursor.getColumnIndexOrThrow("amountExtraHour");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("orderBy");
      final int _cursorIndexOfSoundStartMode = _cursor.getColumnIndexOrThrow("soundStartMode");
      final int _cursorIndexOfSoundEndMode = _cursor.getColumnIndexOrThrow("soundEndMode");
      final int _cursorIndexOfIsSplitIncome = _cursor.getColumnIndexOrThrow("isSplitIncome");
      final ShiftMast _result;
      // moveToFirst reads only the first row. If more than one row shared this shiftId, the rest
      // would be ignored, and which one comes first is not fixed without ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new ShiftMast();
        final String _tmpShiftId;
        // Field mapping is identical to the list queries, so the three read methods must be edited
        // together when a column is added or renamed.
        _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        _result.setShiftId(_tmpShiftId);
        final String _tmpShiftName;
        _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
        _result.setShiftName(_tmpShiftName);
        final String _tmpShiftAbbreviation;
        _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
        _result.setShiftAbbreviation(_tmpShiftAbbreviation);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _result.setBgColor(_tmpBgColor);
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        _result.setTextColor(_tmpTextColor);
        final String _tmpTextSize;
        _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
        _result.setTextSize(_tmpTextSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final long _tmpSplitStartTime;
        _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
        _result.setSplitStartTime(_tmpSplitStartTime);
        final long _tmpSplitEndTime;
        _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
        _result.setSplitEndTime(_tmpSplitEndTime);
        final int _tmpIsSplitShift;
        _tmpIsSplitShift = _cursor.getInt(_cursorIndexOfIsSplitShift);
        _result.setIsSplitShift(_tmpIsSplitShift);
        final int _tmpRestTime;
        _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
        _result.setRestTime(_tmpRestTime);
        final int _tmpIsCalculate;
        _tmpIsCalculate = _cursor.getInt(_cursorIndexOfIsCalculate);
        _result.setIsCalculate(_tmpIsCalculate);
        final String _tmpTotalShiftTime;
        _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
        _result.setTotalShiftTime(_tmpTotalShiftTime);
        final int _tmpIsFirstAlarm;
        _tmpIsFirstAlarm = _cursor.getInt(_cursorIndexOfIsFirstAlarm);
        _result.setIsFirstAlarm(_tmpIsFirstAlarm);
        final int _tmpIsFirstDayBefore;
        _tmpIsFirstDayBefore = _cursor.getInt(_cursorIndexOfIsFirstDayBefore);
        _result.setIsFirstDayBefore(_tmpIsFirstDayBefore);
        final long _tmpFirstAlarmTime;
        _tmpFirstAlarmTime = _cursor.getLong(_cursorIndexOfFirstAlarmTime);
        _result.setFirstAlarmTime(_tmpFirstAlarmTime);
        final String _tmpFirstAlarmSound;
        _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
        _result.setFirstAlarmSound(_tmpFirstAlarmSound);
        final int _tmpIsSecondAlarm;
        _tmpIsSecondAlarm = _cursor.getInt(_cursorIndexOfIsSecondAlarm);
        _result.setIsSecondAlarm(_tmpIsSecondAlarm);
        final int _tmpIsSecondDayBefore;
        _tmpIsSecondDayBefore = _cursor.getInt(_cursorIndexOfIsSecondDayBefore);
        _result.setIsSecondDayBefore(_tmpIsSecondDayBefore);
        final long _tmpSecondAlarmTime;
        _tmpSecondAlarmTime = _cursor.getLong(_cursorIndexOfSecondAlarmTime);
        _result.setSecondAlarmTime(_tmpSecondAlarmTime);
        final String _tmpSecondAlarmSound;
        _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
        _result.setSecondAlarmSound(_tmpSecondAlarmSound);
        final String _tmpCoinSymbol;
        _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
        _result.setCoinSymbol(_tmpCoinSymbol);
        final float _tmpAmountHour;
        _tmpAmountHour = _cursor.getFloat(_cursorIndexOfAmountHour);
        _result.setAmountHour(_tmpAmountHour);
        final float _tmpAmountExtraHour;
        _tmpAmountExtraHour = _cursor.getFloat(_cursorIndexOfAmountExtraHour);
        _result.setAmountExtraHour(_tmpAmountExtraHour);
        final int _tmpOrderBy;
        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
        _result.setOrderBy(_tmpOrderBy);
        final int _tmpSoundStartMode;
        _tmpSoundStartMode = _cursor.getInt(_cursorIndexOfSoundStartMode);
        _result.setSoundStartMode(_tmpSoundStartMode);
        final int _tmpSoundEndMode;
        _tmpSoundEndMode = _cursor.getInt(_cursorIndexOfSoundEndMode);
        _result.setSoundEndMode(_tmpSoundEndMode);
        final int _tmpIsSplitIncome;
        _tmpIsSplitIncome = _cursor.getInt(_cursorIndexOfIsSplitIncome);
        _result.setIsSplitIncome(_tmpIsSplitIncome);
      } else {
        // A missing row is reported as null rather than an exception, so callers must check for
        // null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
