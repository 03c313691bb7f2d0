/*
 * Stores and reads the rows that put a shift on a day, keyed by dwShiftId. Each row names its day
 * through refDwId and its ShiftMast through refShiftId. The constructor builds three entity
 * adapters and two shared delete statements once, and each write method runs one of them between
 * beginTransaction and endTransaction, marking success only after the statement returns. The two
 * reads bind the day id into a pooled RoomSQLiteQuery, walk the cursor into new objects, and close
 * the cursor and release the query in finally. A null id is bound as SQL NULL, which no "=" test
 * matches, so such a call reads or deletes nothing.
 */
package com.lanletec.shiftsync.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.model.ShiftMast;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the DailyWorkShifts table, the shifts put on one day. Each write runs in its own
 * transaction. The two lists of a day (getDailyWorkShiftModelList and getShiftId) both follow the
 * order in which the rows were inserted, so position i names the same row in both.
 */
@SuppressWarnings("unchecked")
public final class DailyWorkShiftsDAO_Impl implements DailyWorkShiftsDAO {
  /**
   * The database every adapter and statement below is created against; it also owns the
   * transactions the write methods open.
   */
  private final RoomDatabase __db;

  /**
   * Compiled insert for one DailyWorkShifts, binding all eight columns in the order the INSERT
   * lists them.
   */
  private final EntityInsertionAdapter<DailyWorkShifts> __insertionAdapterOfDailyWorkShifts;

  /**
   * Deletes one row by dwShiftId alone, whatever the object's other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<DailyWorkShifts> __deletionAdapterOfDailyWorkShifts;

  /**
   * Rewrites all eight columns of the row whose dwShiftId matches the object's own.
   */
  private final EntityDeletionOrUpdateAdapter<DailyWorkShifts> __updateAdapterOfDailyWorkShifts;

  /**
   * Shared statement reused by every deleteAllDailyWorkShifts call; each acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDailyWorkShifts;

  /**
   * Same reuse rule, for deleteAllDailyWorkShiftsOfShift.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDailyWorkShiftsOfShift;

  /**
   * Builds every adapter and statement up front, all against the same __db; each statement's SQL
   * is compiled when it is first acquired.
   */
  public DailyWorkShiftsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyWorkShifts = new EntityInsertionAdapter<DailyWorkShifts>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a constraint fails the statement and throws. An example
        // is a dwShiftId that is already stored, the key that delete and update match on. The open
        // transaction is then rolled back.
        return "INSERT OR ABORT INTO `DailyWorkShifts`(`dwShiftId`,`refDwId`,`refShiftId`,`isShiftFirstAlarm`,`isShiftSecondAlarm`,`earlyExit`,`extraTime`,`isPaid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWorkShifts value) {
        // The three string ids may be null and are bound as SQL NULL, because bindString does not
        // accept null.
        if (value.getDwShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwShiftId());
        }
        if (value.getRefDwId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefDwId());
        }
        if (value.getRefShiftId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefShiftId());
        }
        // Positions 4 to 8 follow the column list above. All five are numbers, so swapping two
        // binds would store values in the wrong columns without any error.
        stmt.bindLong(4, value.isShiftFirstAlarm());
        stmt.bindLong(5, value.isShiftSecondAlarm());
        stmt.bindLong(6, value.getEarlyExit());
        stmt.bindLong(7, value.getExtraTime());
        stmt.bindLong(8, value.isPaid());
      }
    };
    this.__deletionAdapterOfDailyWorkShifts = new EntityDeletionOrUpdateAdapter<DailyWorkShifts>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the object passed to deleteDailyWorkShifts needs just its
        // dwShiftId set.
        return "DELETE FROM `DailyWorkShifts` WHERE `dwShiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWorkShifts value) {
        if (value.getDwShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwShiftId());
        }
      }
    };
    this.__updateAdapterOfDailyWorkShifts = new EntityDeletionOrUpdateAdapter<DailyWorkShifts>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the object, so any field holding its default replaces
        // the stored value; the key itself is written back unchanged.
        return "UPDATE OR ABORT `DailyWorkShifts` SET `dwShiftId` = ?,`refDwId` = ?,`refShiftId` = ?,`isShiftFirstAlarm` = ?,`isShiftSecondAlarm` = ?,`earlyExit` = ?,`extraTime` = ?,`isPaid` = ? WHERE `dwShiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWorkShifts value) {
        if (value.getDwShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwShiftId());
        }
        if (value.getRefDwId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefDwId());
        }
        if (value.getRefShiftId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefShiftId());
        }
        stmt.bindLong(4, value.isShiftFirstAlarm());
        stmt.bindLong(5, value.isShiftSecondAlarm());
        stmt.bindLong(6, value.getEarlyExit());
        stmt.bindLong(7, value.getExtraTime());
        stmt.bindLong(8, value.isPaid());
        // Position 9 feeds the WHERE clause with the same dwShiftId that position 1 writes.
        if (value.getDwShiftId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDwShiftId());
        }
      }
    };
    // Compiled on first acquire and then cached; acquire hands the cached statement to one caller
    // at a time, and release returns it for reuse.
    this.__preparedStmtOfDeleteAllDailyWorkShifts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every shift of one day.
        final String _query = "DELETE FROM DailyWorkShifts WHERE refDwId = ?";
        return _query;
      }
    };
    // Together with deleting the ShiftMast row, this keeps days from pointing at a shift that no
    // longer exists.
    this.__preparedStmtOfDeleteAllDailyWorkShiftsOfShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every day entry of one shift, before that shift itself is deleted.
        final String _query = "DELETE FROM DailyWorkShifts WHERE refShiftId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addDailyWorkShifts(final DailyWorkShifts dailyWorkShifts) {
    // Pattern shared by the three entity writes. setTransactionSuccessful is reached only if the
    // statement returned, and endTransaction in finally then commits, or rolls back after an
    // exception, which still propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyWorkShifts.insert(dailyWorkShifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDailyWorkShifts(final DailyWorkShifts dailyWorkShifts) {
    __db.beginTransaction();
    try {
      // handle runs the delete; if no row has that dwShiftId, nothing changes and no error is
      // raised.
      __deletionAdapterOfDailyWorkShifts.handle(dailyWorkShifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDailyWorkShifts(final DailyWorkShifts dailyWorkShifts) {
    __db.beginTransaction();
    try {
      // An object whose dwShiftId matches no row updates nothing; the method does not fall back to
      // an insert.
      __updateAdapterOfDailyWorkShifts.handle(dailyWorkShifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDailyWorkShifts(final String id) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDailyWorkShifts.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null day id binds NULL, and refDwId = NULL is never true in SQL, so the call then
      // deletes no rows.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count of deleted rows is dropped, so zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDailyWorkShifts.release(_stmt);
    }
  }

  @Override
  public void deleteAllDailyWorkShiftsOfShift(final String shiftId) {
    // Acquired and released around the transaction exactly as in deleteAllDailyWorkShifts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDailyWorkShiftsOfShift.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Same NULL rule: a null shiftId deletes nothing.
      if (shiftId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, shiftId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDailyWorkShiftsOfShift.release(_stmt);
    }
  }

  /**
   * Each shift row of the day together with its ShiftMast. The inner join leaves out rows whose
   * shift no longer exists.
   */
  @Override
  public List<DailyWorkShiftModel> getDailyWorkShiftModelList(final String id) {
    // Both tables' columns come back in one row, and the names looked up below are distinct, so
    // each lookup finds a single column. ORDER BY rowid keeps insertion order: rows inserted as
    // night then morning come back night, morning.
    final String _sql = "SELECT DailyWorkShifts.*, ShiftMast.* FROM DailyWorkShifts INNER JOIN ShiftMast ON ShiftMast.shiftId = DailyWorkShifts.refShiftId WHERE DailyWorkShifts.refDwId = ? ORDER BY DailyWorkShifts.rowid";
    // Pooled query with one bind slot; it is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null day id matches no row, giving an empty list rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs on the calling thread; Room rejects a query on the main thread unless the database was
    // built to allow it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop; a missing column throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfDwShiftId = _cursor.getColumnIndexOrThrow("dwShiftId");
      final int _cursorIndexOfRefDwId = _cursor.getColumnIndexOrThrow("refDwId");
      final int _cursorIndexOfRefShiftId = _cursor.getColumnIndexOrThrow("refShiftId");
      final int _cursorIndexOfIsShiftFirstAlarm = _cursor.getColumnIndexOrThrow("isShiftFirstAlarm");
      final int _cursorIndexOfIsShiftSecondAlarm = _cursor.getColumnIndexOrThrow("isShiftSecondAlarm");
      final int _cursorIndexOfEarlyExit = _cursor.getColumnIndexOrThrow("earlyExit");
      final int _cursorIndexOfExtraTime = _cursor.getColumnIndexOrThrow("extraTime");
      final int _cursorIndexOfIsPaid = _cursor.getColumnIndexOrThrow("isPaid");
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
      // Sized to the row count, which is read before iteration starts.
      final List<DailyWorkShiftModel> _result = new ArrayList<DailyWorkShiftModel>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and returns an
      // empty list.
      while(_cursor.moveToNext()) {
        final DailyWorkShiftModel _item;
        final DailyWorkShifts _tmpDailyWorkShifts;
        // The DailyWorkShifts part would be null only if all eight of its columns were NULL; one
        // non-null column, such as dwShiftId alone, is enough to build it.
        if (! (_cursor.isNull(_cursorIndexOfDwShiftId) && _cursor.isNull(_cursorIndexOfRefDwId) && _cursor.isNull(_cursorIndexOfRefShiftId) && _cursor.isNull(_cursorIndexOfIsShiftFirstAlarm) && _cursor.isNull(_cursorIndexOfIsShiftSecondAlarm) && _cursor.isNull(_cursorIndexOfEarlyExit) && _cursor.isNull(_cursorIndexOfExtraTime) && _cursor.isNull(_cursorIndexOfIsPaid))) {
          _tmpDailyWorkShifts = new DailyWorkShifts();
          final String _tmpDwShiftId;
          _tmpDwShiftId = _cursor.getString(_cursorIndexOfDwShiftId);
          _tmpDailyWorkShifts.setDwShiftId(_tmpDwShiftId);
          final String _tmpRefDwId;
          _tmpRefDwId = _cursor.getString(_cursorIndexOfRefDwId);
          _tmpDailyWorkShifts.setRefDwId(_tmpRefDwId);
          final String _tmpRefShiftId;
          _tmpRefShiftId = _cursor.getString(_cursorIndexOfRefShiftId);
          _tmpDailyWorkShifts.setRefShiftId(_tmpRefShiftId);
          final int _tmpIsShiftFirstAlarm;
          _tmpIsShiftFirstAlarm = _cursor.getInt(_cursorIndexOfIsShiftFirstAlarm);
          _tmpDailyWorkShifts.setIsShiftFirstAlarm(_tmpIsShiftFirstAlarm);
          final int _tmpIsShiftSecondAlarm;
          _tmpIsShiftSecondAlarm = _cursor.getInt(_cursorIndexOfIsShiftSecondAlarm);
          _tmpDailyWorkShifts.setIsShiftSecondAlarm(_tmpIsShiftSecondAlarm);
          final long _tmpEarlyExit;
          _tmpEarlyExit = _cursor.getLong(_cursorIndexOfEarlyExit);
          _tmpDailyWorkShifts.setEarlyExit(_tmpEarlyExit);
          final long _tmpExtraTime;
          _tmpExtraTime = _cursor.getLong(_cursorIndexOfExtraTime);
          _tmpDailyWorkShifts.setExtraTime(_tmpExtraTime);
          final int _tmpIsPaid;
          _tmpIsPaid = _cursor.getInt(_cursorIndexOfIsPaid);
          _tmpDailyWorkShifts.setIsPaid(_tmpIsPaid);
        } else {
          _tmpDailyWorkShifts = null;
        }
        final ShiftMast _tmpShiftMast;
        // The join requires ShiftMast.shiftId = refShiftId, which NULL never satisfies, so shiftId
        // and refShiftId are non-null in every row. Neither this 29-column test nor the one above
        // ever takes its null branch.
        if (! (_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftName) && _cursor.isNull(_cursorIndexOfShiftAbbreviation) && _cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfTextColor) && _cursor.isNull(_cursorIndexOfTextSize) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfSplitStartTime) && _cursor.isNull(_cursorIndexOfSplitEndTime) && _cursor.isNull(_cursorIndexOfIsSplitShift) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfIsCalculate) && _cursor.isNull(_cursorIndexOfTotalShiftTime) && _cursor.isNull(_cursorIndexOfIsFirstAlarm) && _cursor.isNull(_cursorIndexOfIsFirstDayBefore) && _cursor.isNull(_cursorIndexOfFirstAlarmTime) && _cursor.isNull(_cursorIndexOfFirstAlarmSound) && _cursor.isNull(_cursorIndexOfIsSecondAlarm) && _cursor.isNull(_cursorIndexOfIsSecondDayBefore) && _cursor.isNull(_cursorIndexOfSecondAlarmTime) && _cursor.isNull(_cursorIndexOfSecondAlarmSound) && _cursor.isNull(_cursorIndexOfCoinSymbol) && _cursor.isNull(_cursorIndexOfAmountHour) && _cursor.isNull(_cursorIndexOfAmountExtraHour) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfSoundStartMode) && _cursor.isNull(_cursorIndexOfSoundEndMode) && _cursor.isNull(_cursorIndexOfIsSplitIncome))) {
          _tmpShiftMast = new ShiftMast();
          final String _tmpShiftId;
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          _tmpShiftMast.setShiftId(_tmpShiftId);
          final String _tmpShiftName;
          _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
          _tmpShiftMast.setShiftName(_tmpShiftName);
          final String _tmpShiftAbbreviation;
          _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
          _tmpShiftMast.setShiftAbbreviation(_tmpShiftAbbreviation);
          final String _tmpBgColor;
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          _tmpShiftMast.setBgColor(_tmpBgColor);
          final String _tmpTextColor;
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
          _tmpShiftMast.setTextColor(_tmpTextColor);
          final String _tmpTextSize;
          _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
          _tmpShiftMast.setTextSize(_tmpTextSize);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          _tmpShiftMast.setStartTime(_tmpStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          _tmpShiftMast.setEndTime(_tmpEndTime);
          final long _tmpSplitStartTime;
          _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
          _tmpShiftMast.setSplitStartTime(_tmpSplitStartTime);
          final long _tmpSplitEndTime;
          _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
          _tmpShiftMast.setSplitEndTime(_tmpSplitEndTime);
          final int _tmpIsSplitShift;
          _tmpIsSplitShift = _cursor.getInt(_cursorIndexOfIsSplitShift);
          _tmpShiftMast.setIsSplitShift(_tmpIsSplitShift);
          final int _tmpRestTime;
          _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
          _tmpShiftMast.setRestTime(_tmpRestTime);
          final int _tmpIsCalculate;
          _tmpIsCalculate = _cursor.getInt(_cursorIndexOfIsCalculate);
          _tmpShiftMast.setIsCalculate(_tmpIsCalculate);
          final String _tmpTotalShiftTime;
          _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
          _tmpShiftMast.setTotalShiftTime(_tmpTotalShiftTime);
          final int _tmpIsFirstAlarm;
          _tmpIsFirstAlarm = _cursor.getInt(_cursorIndexOfIsFirstAlarm);
          _tmpShiftMast.setIsFirstAlarm(_tmpIsFirstAlarm);
          final int _tmpIsFirstDayBefore;
          _tmpIsFirstDayBefore = _cursor.getInt(_cursorIndexOfIsFirstDayBefore);
          _tmpShiftMast.setIsFirstDayBefore(_tmpIsFirstDayBefore);
          final long _tmpFirstAlarmTime;
          _tmpFirstAlarmTime = _cursor.getLong(_cursorIndexOfFirstAlarmTime);
          _tmpShiftMast.setFirstAlarmTime(_tmpFirstAlarmTime);
          final String _tmpFirstAlarmSound;
          _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
          _tmpShiftMast.setFirstAlarmSound(_tmpFirstAlarmSound);
          final int _tmpIsSecondAlarm;
          _tmpIsSecondAlarm = _cursor.getInt(_cursorIndexOfIsSecondAlarm);
          _tmpShiftMast.setIsSecondAlarm(_tmpIsSecondAlarm);
          final int _tmpIsSecondDayBefore;
          _tmpIsSecondDayBefore = _cursor.getInt(_cursorIndexOfIsSecondDayBefore);
          _tmpShiftMast.setIsSecondDayBefore(_tmpIsSecondDayBefore);
          final long _tmpSecondAlarmTime;
          _tmpSecondAlarmTime = _cursor.getLong(_cursorIndexOfSecondAlarmTime);
          _tmpShiftMast.setSecondAlarmTime(_tmpSecondAlarmTime);
          final String _tmpSecondAlarmSound;
          _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
          _tmpShiftMast.setSecondAlarmSound(_tmpSecondAlarmSound);
          final String _tmpCoinSymbol;
          _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
          _tmpShiftMast.setCoinSymbol(_tmpCoinSymbol);
          final float _tmpAmountHour;
          _tmpAmountHour = _cursor.getFloat(_cursorIndexOfAmountHour);
          _tmpShiftMast.setAmountHour(_tmpAmountHour);
          final float _tmpAmountExtraHour;
          _tmpAmountExtraHour = _cursor.getFloat(_cursorIndexOfAmountExtraHour);
          _tmpShiftMast.setAmountExtraHour(_tmpAmountExtraHour);
          final int _tmpOrderBy;
          _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
          _tmpShiftMast.setOrderBy(_tmpOrderBy);
          final int _tmpSoundStartMode;
          _tmpSoundStartMode = _cursor.getInt(_cursorIndexOfSoundStartMode);
          _tmpShiftMast.setSoundStartMode(_tmpSoundStartMode);
          final int _tmpSoundEndMode;
          _tmpSoundEndMode = _cursor.getInt(_cursorIndexOfSoundEndMode);
          _tmpShiftMast.setSoundEndMode(_tmpSoundEndMode);
          final int _tmpIsSplitIncome;
          _tmpIsSplitIncome = _cursor.getInt(_cursorIndexOfIsSplitIncome);
          _tmpShiftMast.setIsSplitIncome(_tmpIsSplitIncome);
        } else {
          _tmpShiftMast = null;
        }
        _item = new DailyWorkShiftModel();
        _item.setDailyWorkShifts(_tmpDailyWorkShifts);
        _item.setShiftMast(_tmpShiftMast);
        // A stored row is one to update ("U"): "A" (the model's default) is only for rows not yet
        // inserted, and saveDailyWork would insert it again; with no action it would not save an
        // edit made without setting one (the edit sheet's swap).
        _item.setAction("U");
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if building a row throws, so the cursor is closed and the pooled query is
      // returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The shift ids of one day, in the same order as getDailyWorkShiftModelList.
   */
  @Override
  public List<String> getShiftId(final String dailyShiftId) {
    // Same filter and ORDER BY rowid as getDailyWorkShiftModelList but with no join, so a row
    // whose refShiftId has no ShiftMast still appears here while the model list leaves it out.
    final String _sql = "SELECT refShiftId FROM DailyWorkShifts WHERE refDwId = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dailyShiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dailyShiftId);
    }
    // Runs on the calling thread, like the model-list query.
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is refShiftId, the only column selected; a NULL there is added to the list as
        // null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, as in the model list.
      _cursor.close();
      _statement.release();
    }
  }
}
