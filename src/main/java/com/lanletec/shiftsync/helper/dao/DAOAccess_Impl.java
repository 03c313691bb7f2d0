/*
 * Runs read-only SQLite queries through Room for a shift calendar and copies each result row into
 * model objects: per-day shift colours and details (DailyShift, DailyShiftModel), per-shift
 * statistics (StatisticsMast), summed extra amounts, plain DailyWork rows and alarm entries
 * (AlarmModel). Each method takes a pooled RoomSQLiteQuery, binds its placeholders in order, and
 * runs it on the shared RoomDatabase. It then reads the cursor and closes the cursor and releases
 * the statement in a finally block. Stored timestamps are epoch milliseconds, turned into calendar
 * days inside SQL by dividing by 1000 and applying 'unixepoch', mostly with 'localtime'. No method
 * writes, and the database reference is the only shared state.
 */
package com.lanletec.shiftsync.helper.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lanletec.shiftsync.dailyAlarm.AlarmModel;
import com.lanletec.shiftsync.model.DailyShift;
import com.lanletec.shiftsync.model.DailyShiftModel;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.StatisticsMast;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DAOAccess with methods that keep no state between calls beyond the database
 * reference, so they can be called in any order and each returns a fresh list or value.
 */
public final class DAOAccess_Impl implements DAOAccess {
  /**
   * Database every query runs against. RoomDatabase.query checks the calling thread and rejects
   * main-thread calls unless main-thread queries were allowed when the database was built, so
   * callers are expected to be on a background thread.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the database; no query runs until one of the methods below is called.
   */
  public DAOAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns one DailyShift per day of the given calendar in the given year that has at least one
   * shift linked, holding the day's timestamp and the colours of its first two shifts. The year is
   * compared as text with strftime('%Y') of the local date, so it must be a four-digit string; a
   * two-digit year matches nothing.
   */
  @Override
  public List<DailyShift> getDailyShifts(String calenderId, String year) {
    // The IN filter keeps only DailyWork rows whose dwId appears in DailyWorkShifts, so days with
    // no shift are left out. Two correlated subqueries pick the first and the second linked
    // refShiftId with LIMIT 1 and LIMIT 1 OFFSET 1, so a third shift on the same day is never
    // read. The LEFT JOINs to ShiftMast keep a day that has only one shift, with sBgColor then
    // NULL.
    final String _sql = "SELECT dwDate, fsh.bgColor fBgColor, fsh.textColor fTextColor, ssh.bgColor sBgColor\nFROM(\nSELECT date(dwDate/1000,'unixepoch','localtime') dwDateFormat, dwDate,\n(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1) firstShift ,\n(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1 OFFSET 1) secondShift\nFROM DailyWork dw\nWHERE calenderId = ? and strftime('%Y',dwDate/1000,'unixepoch','localtime')= ?\nAND dwId IN (SELECT DISTINCT refDwId FROM DailyWorkShifts)) t\nLEFT JOIN ShiftMast fsh on fsh.shiftId=t.firstShift\nLEFT JOIN ShiftMast ssh on ssh.shiftId=t.secondShift";
    // acquire takes a statement sized for two arguments from Room's shared query pool; it has to
    // be handed back with release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in the order they appear in the SQL: first calenderId, then
    // the year.
    int _argIndex = 1;
    // A null calenderId is bound as SQL NULL. Since calenderId = NULL is never true in SQL, the
    // method then returns an empty list rather than throwing.
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    // A null year is bound the same way, and strftime never compares equal to NULL, so the list is
    // again empty.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    // The query runs synchronously, and every row is copied out before the method returns, so the
    // caller never holds the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by the SQL aliases; getColumnIndexOrThrow throws
      // IllegalArgumentException if an alias in the SQL is renamed and this name is not changed to
      // match.
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfFBgColor = _cursor.getColumnIndexOrThrow("fBgColor");
      final int _cursorIndexOfFTextColor = _cursor.getColumnIndexOrThrow("fTextColor");
      final int _cursorIndexOfSBgColor = _cursor.getColumnIndexOrThrow("sBgColor");
      // The list is pre-sized to the row count; no matching day gives an empty list, never null.
      final List<DailyShift> _result = new ArrayList<DailyShift>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once, in the
      // order SQLite returns them, since the SQL has no ORDER BY.
      while(_cursor.moveToNext()) {
        final DailyShift _item;
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        final String _tmpFBgColor;
        _tmpFBgColor = _cursor.getString(_cursorIndexOfFBgColor);
        final String _tmpFTextColor;
        _tmpFTextColor = _cursor.getString(_cursorIndexOfFTextColor);
        final String _tmpSBgColor;
        _tmpSBgColor = _cursor.getString(_cursorIndexOfSBgColor);
        // The constructor takes the text colour before the background colour, the reverse of their
        // order in the SELECT, so this argument order has to be kept if either side changes.
        _item = new DailyShift(_tmpDwDate,_tmpFTextColor,_tmpFBgColor,_tmpSBgColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally runs on success and on an exception thrown while reading rows; release
      // then returns the statement to the pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one DailyShiftModel per DailyWork row of the calendar whose local date falls in the
   * given month, including days with no shift, whose shift fields come back NULL. MonthYear is
   * compared with strftime('%m%Y'), so it must be the zero-padded two-digit month followed
   * directly by the four-digit year with no separator; a one-digit month never matches.
   */
  @Override
  public List<DailyShiftModel> getDailyShiftsForMonth(String calenderId, String MonthYear) {
    // The trailing * in the inner SELECT carries every DailyWork column, such as notes, isHoliday,
    // the alarm flags, imageName and tagId1, up to the outer query. Display data comes from two
    // LEFT JOINs on ShiftMast for the first and second linked shift and tagIcon from a LEFT JOIN
    // on TagMast through tagId1, so a missing shift or tag yields NULL instead of dropping the
    // day. Only the first two linked shifts are read.
    final String _sql = "SELECT dwDate, fsh.shiftAbbreviation fShiftAbbrev, fsh.bgColor fBgColor, fsh.textColor fTextColor, fsh.textSize fTextSize, ssh.shiftAbbreviation sShiftAbbrev, ssh.bgColor sBgColor, ssh.textColor sTextColor, ssh.textSize sTextSize, notes, isHoliday, isFirstNoteAlarm, isSecondNoteAlarm, tagIcon, imageName, t.extraAmount FROM ( SELECT date(dwDate/1000,'unixepoch','localtime') dwDateFormat, dwDate, extraAmount, (SELECT refShiftId FROM DailyWorkShifts WHERE refDwId = dwId LIMIT 1) firstShift, (SELECT refShiftId FROM DailyWorkShifts WHERE refDwId = dwId LIMIT 1 OFFSET 1) secondShift, * FROM DailyWork dw WHERE calenderId = ? AND strftime('%m%Y', dwDate/1000, 'unixepoch', 'localtime') = ? ) t LEFT JOIN ShiftMast fsh ON fsh.shiftId = t.firstShift LEFT JOIN ShiftMast ssh ON ssh.shiftId = t.secondShift LEFT JOIN TagMast tag ON tag.tagId = t.tagId1";
    // Two placeholders, bound below in SQL order: calenderId, then MonthYear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getDailyShifts, a null argument is bound as NULL, which matches no row, so the result
    // is an empty list.
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (MonthYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MonthYear);
    }
    // Runs on the calling thread; the statement stays bound until release in the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All sixteen names looked up here must exist as aliases or columns in the result; a missing
      // one makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfFShiftAbbrev = _cursor.getColumnIndexOrThrow("fShiftAbbrev");
      final int _cursorIndexOfFBgColor = _cursor.getColumnIndexOrThrow("fBgColor");
      final int _cursorIndexOfFTextColor = _cursor.getColumnIndexOrThrow("fTextColor");
      final int _cursorIndexOfFTextSize = _cursor.getColumnIndexOrThrow("fTextSize");
      final int _cursorIndexOfSShiftAbbrev = _cursor.getColumnIndexOrThrow("sShiftAbbrev");
      final int _cursorIndexOfSBgColor = _cursor.getColumnIndexOrThrow("sBgColor");
      final int _cursorIndexOfSTextColor = _cursor.getColumnIndexOrThrow("sTextColor");
      final int _cursorIndexOfSTextSize = _cursor.getColumnIndexOrThrow("sTextSize");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfTagIcon = _cursor.getColumnIndexOrThrow("tagIcon");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      final List<DailyShiftModel> _result = new ArrayList<DailyShiftModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyShiftModel _item;
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        final String _tmpFShiftAbbrev;
        _tmpFShiftAbbrev = _cursor.getString(_cursorIndexOfFShiftAbbrev);
        final String _tmpFBgColor;
        _tmpFBgColor = _cursor.getString(_cursorIndexOfFBgColor);
        final String _tmpFTextColor;
        _tmpFTextColor = _cursor.getString(_cursorIndexOfFTextColor);
        // Text sizes are read as strings and passed on unparsed, like the colours.
        final String _tmpFTextSize;
        _tmpFTextSize = _cursor.getString(_cursorIndexOfFTextSize);
        final String _tmpSShiftAbbrev;
        _tmpSShiftAbbrev = _cursor.getString(_cursorIndexOfSShiftAbbrev);
        final String _tmpSBgColor;
        _tmpSBgColor = _cursor.getString(_cursorIndexOfSBgColor);
        final String _tmpSTextColor;
        _tmpSTextColor = _cursor.getString(_cursorIndexOfSTextColor);
        final String _tmpSTextSize;
        _tmpSTextSize = _cursor.getString(_cursorIndexOfSTextSize);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        // isHoliday and the two note-alarm flags are read as ints and handed to the model as ints,
        // not booleans.
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        final String _tmpTagIcon;
        _tmpTagIcon = _cursor.getString(_cursorIndexOfTagIcon);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final float _tmpExtraAmount;
        // extraAmount is read as a float here, while the summing methods further down read their
        // totals as double.
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        // The sixteen values are passed by position in the same order as the SELECT list; since
        // most are Strings, a swap of two arguments would still compile, so both orders have to
        // change together.
        _item = new DailyShiftModel(_tmpDwDate,_tmpFShiftAbbrev,_tmpFBgColor,_tmpFTextColor,_tmpFTextSize,_tmpSShiftAbbrev,_tmpSBgColor,_tmpSTextColor,_tmpSTextSize,_tmpNotes,_tmpIsHoliday,_tmpIsFirstNoteAlarm,_tmpIsSecondNoteAlarm,_tmpTagIcon,_tmpImageName,_tmpExtraAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as above: the cursor is closed, then the statement goes back to the pool,
      // whether or not reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same columns as getDailyShiftsForMonth, for the seven calendar days from date('now',
   * 'localtime') to date('now', 'localtime', '+6 days'). BETWEEN includes both ends, so the window
   * is seven days, not six.
   */
  @Override
  public List<DailyShiftModel> getDailyShiftsForWeek(String calenderId) {
    // Each day's date is taken with 'localtime', and the two bounds use that same modifier.
    final String _sql = "SELECT dwDate, fsh.shiftAbbreviation AS fShiftAbbrev, fsh.bgColor AS fBgColor, fsh.textColor AS fTextColor, fsh.textSize AS fTextSize, ssh.shiftAbbreviation AS sShiftAbbrev, ssh.bgColor AS sBgColor, ssh.textColor AS sTextColor, ssh.textSize AS sTextSize, notes, isHoliday, isFirstNoteAlarm, isSecondNoteAlarm, tagIcon, imageName, t.extraAmount FROM ( SELECT date(dwDate/1000, 'unixepoch', 'localtime') AS dwDateFormat, dwDate, extraAmount, (SELECT refShiftId FROM DailyWorkShifts WHERE refDwId = dwId LIMIT 1) AS firstShift, (SELECT refShiftId FROM DailyWorkShifts WHERE refDwId = dwId LIMIT 1 OFFSET 1) AS secondShift, * FROM DailyWork WHERE calenderId = ? AND date(dwDate/1000, 'unixepoch', 'localtime') BETWEEN date('now', 'localtime') AND date('now', 'localtime', '+6 days') ) AS t LEFT JOIN ShiftMast AS fsh ON fsh.shiftId = t.firstShift LEFT JOIN ShiftMast AS ssh ON ssh.shiftId = t.secondShift LEFT JOIN TagMast AS tag ON tag.tagId = t.tagId1";
    // Only one placeholder, for calenderId; the date bounds come from SQLite's own clock through
    // date('now'), so the result depends on the device time when the query runs and needs no date
    // argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null calenderId binds NULL and yields an empty list.
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    // The cursor is read completely inside the try before it is closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookups and row mapping repeat getDailyShiftsForMonth line for line, because both
      // SQL statements expose the same sixteen aliases; renaming an alias in one query needs the
      // matching lookup here changed.
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfFShiftAbbrev = _cursor.getColumnIndexOrThrow("fShiftAbbrev");
      final int _cursorIndexOfFBgColor = _cursor.getColumnIndexOrThrow("fBgColor");
      final int _cursorIndexOfFTextColor = _cursor.getColumnIndexOrThrow("fTextColor");
      final int _cursorIndexOfFTextSize = _cursor.getColumnIndexOrThrow("fTextSize");
      final int _cursorIndexOfSShiftAbbrev = _cursor.getColumnIndexOrThrow("sShiftAbbrev");
      final int _cursorIndexOfSBgColor = _cursor.getColumnIndexOrThrow("sBgColor");
      final int _cursorIndexOfSTextColor = _cursor.getColumnIndexOrThrow("sTextColor");
      final int _cursorIndexOfSTextSize = _cursor.getColumnIndexOrThrow("sTextSize");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfTagIcon = _cursor.getColumnIndexOrThrow("tagIcon");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      // An empty list results when no day in the seven-day window has a DailyWork row for the
      // calendar.
      final List<DailyShiftModel> _result = new ArrayList<DailyShiftModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyShiftModel _item;
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        final String _tmpFShiftAbbrev;
        _tmpFShiftAbbrev = _cursor.getString(_cursorIndexOfFShiftAbbrev);
        final String _tmpFBgColor;
        _tmpFBgColor = _cursor.getString(_cursorIndexOfFBgColor);
        final String _tmpFTextColor;
        _tmpFTextColor = _cursor.getString(_cursorIndexOfFTextColor);
        final String _tmpFTextSize;
        _tmpFTextSize = _cursor.getString(_cursorIndexOfFTextSize);
        final String _tmpSShiftAbbrev;
        _tmpSShiftAbbrev = _cursor.getString(_cursorIndexOfSShiftAbbrev);
        final String _tmpSBgColor;
        _tmpSBgColor = _cursor.getString(_cursorIndexOfSBgColor);
        final String _tmpSTextColor;
        _tmpSTextColor = _cursor.getString(_cursorIndexOfSTextColor);
        final String _tmpSTextSize;
        _tmpSTextSize = _cursor.getString(_cursorIndexOfSTextSize);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        final String _tmpTagIcon;
        _tmpTagIcon = _cursor.getString(_cursorIndexOfTagIcon);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final float _tmpExtraAmount;
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        // Same positional argument order as in getDailyShiftsForMonth.
        _item = new DailyShiftModel(_tmpDwDate,_tmpFShiftAbbrev,_tmpFBgColor,_tmpFTextColor,_tmpFTextSize,_tmpSShiftAbbrev,_tmpSBgColor,_tmpSTextColor,_tmpSTextSize,_tmpNotes,_tmpIsHoliday,_tmpIsFirstNoteAlarm,_tmpIsSecondNoteAlarm,_tmpTagIcon,_tmpImageName,_tmpExtraAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the statement released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one StatisticsMast per shift used at least once by the calendar in the given month,
   * with counts, worked and extra minutes, their hour-minute text and an earned amount. monthYear
   * has the same '%m%Y' format as in getDailyShiftsForMonth. A shift not used in that month
   * produces no row, and the list is empty when nothing matches.
   */
  @Override
  public List<StatisticsMast> getStatisticsForMonth(String calenderId, String monthYear) {
    // Innermost, each DailyWork of the calendar and month is joined to its DailyWorkShifts links
    // and then to ShiftMast by refShiftId; WHERE dw.refShiftId IS NOT NULL drops shifts with no
    // link in the period. spendTime is the shift span in milliseconds, plus the split span when
    // isSplitShift = 1, turned into minutes by integer division, minus restTime. Example: 8:00 to
    // 16:00 is 28800000 ms, giving 480 minutes; with restTime 30 that is 450. Rows are grouped by
    // shiftId and ordered by orderBy.
    final String _sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount,    totltimeInMin,    (totltimeInMin / 60) || 'h,' ||    (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin,    extraTimeInMin,    CASE WHEN extraTimeInMin = 0 THEN '' ELSE    (extraTimeInMin / 60)|| 'h,' ||    (extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,    extraTimePaidInMin,    CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE    (extraTimePaidInMin / 60)|| 'h,' ||    (extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin,    amountTot totAmount  FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation,        count(refShiftId) totCount,        sum(spendTime) timeInMin,        sum(CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin,        sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,        sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin,       sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) +       sum((CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END / 60.0) * amountHour) amountTot    FROM(        SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime) ELSE 0 END) / 1000 / 60 - restTime) spendTime,            sh.*,dw.*        FROM ShiftMast sh        LEFT JOIN ( SELECT dws.* from DailyWork d                LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId                WHERE calenderId = ?                and strftime('%m%Y',dwDate/1000,'unixepoch','localtime')=?            ) dw ON sh.shiftId = dw.refShiftId        WHERE dw.refShiftId IS NOT NULL )  GROUP BY shiftId ORDER by orderBy)";
    // Two placeholders, both in the innermost subquery: calenderId, then monthYear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null calenderId or monthYear binds NULL, which matches no DailyWork row, so no shift
    // passes the IS NOT NULL filter and the list is empty.
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (monthYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthYear);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // shiftId through textSize come straight from ShiftMast and are the same on every row of a
      // group.
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      // totCount is count(refShiftId), so each day-to-shift link in the period counts once.
      final int _cursorIndexOfTotCount = _cursor.getColumnIndexOrThrow("totCount");
      // totltimeInMin sums spendTime minus earlyExit for each link, taking 0 when earlyExit
      // exceeds spendTime so a single entry never subtracts. Example: spendTime 450 with earlyExit
      // 60 adds 390; earlyExit 500 adds 0.
      final int _cursorIndexOfTotltimeInMin = _cursor.getColumnIndexOrThrow("totltimeInMin");
      // totTimeInHourMin is built in SQL with integer division: 390 gives 390/60 = 6 and 390 -
      // 6*60 = 30, so "6h,30m". It has no zero case, so 0 minutes yields "0h,0m".
      final int _cursorIndexOfTotTimeInHourMin = _cursor.getColumnIndexOrThrow("totTimeInHourMin");
      // extraTimeInMin sums extraTime only where isPaid is not 1, so paid and unpaid extra minutes
      // are split between this and extraTimePaidInMin; a NULL isPaid fails the = 1 test and counts
      // as unpaid.
      final int _cursorIndexOfExtraTimeInMin = _cursor.getColumnIndexOrThrow("extraTimeInMin");
      // extraTimeInHourMin is the empty string when extraTimeInMin is 0 and otherwise the same
      // "Xh,Ym" form; 75 gives "1h,15m".
      final int _cursorIndexOfExtraTimeInHourMin = _cursor.getColumnIndexOrThrow("extraTimeInHourMin");
      // extraTimePaidInMin sums extraTime where isPaid = 1; its text form in the next column
      // follows the same empty-on-zero rule.
      final int _cursorIndexOfExtraTimePaidInMin = _cursor.getColumnIndexOrThrow("extraTimePaidInMin");
      final int _cursorIndexOfExtraTimePaidInHourMin = _cursor.getColumnIndexOrThrow("extraTimePaidInHourMin");
      // totAmount adds two sums: paid extra minutes over 60.0 times amountExtraHour, and worked
      // minutes after earlyExit over 60.0 times amountHour. Dividing by 60.0 keeps fractions of an
      // hour. Example: 390 minutes at amountHour 12 give 6.5 × 12 = 78, and 30 paid extra minutes
      // at amountExtraHour 18 give 9, so 87. Unpaid extra minutes add nothing.
      final int _cursorIndexOfTotAmount = _cursor.getColumnIndexOrThrow("totAmount");
      // One entry per shift used in the period.
      final List<StatisticsMast> _result = new ArrayList<StatisticsMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsMast _item;
        // StatisticsMast is filled through setters after a no-argument constructor, unlike
        // DailyShiftModel, so a column added to the SQL needs only a new lookup and setter call.
        _item = new StatisticsMast();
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
        final int _tmpTotCount;
        // The count and minute totals are read as int, and the hour-minute texts as ready-made
        // strings, so no formatting happens in Java.
        _tmpTotCount = _cursor.getInt(_cursorIndexOfTotCount);
        _item.setTotCount(_tmpTotCount);
        final int _tmpTotltimeInMin;
        _tmpTotltimeInMin = _cursor.getInt(_cursorIndexOfTotltimeInMin);
        _item.setTotltimeInMin(_tmpTotltimeInMin);
        final String _tmpTotTimeInHourMin;
        _tmpTotTimeInHourMin = _cursor.getString(_cursorIndexOfTotTimeInHourMin);
        _item.setTotTimeInHourMin(_tmpTotTimeInHourMin);
        final int _tmpExtraTimeInMin;
        _tmpExtraTimeInMin = _cursor.getInt(_cursorIndexOfExtraTimeInMin);
        _item.setExtraTimeInMin(_tmpExtraTimeInMin);
        final String _tmpExtraTimeInHourMin;
        _tmpExtraTimeInHourMin = _cursor.getString(_cursorIndexOfExtraTimeInHourMin);
        _item.setExtraTimeInHourMin(_tmpExtraTimeInHourMin);
        final int _tmpExtraTimePaidInMin;
        _tmpExtraTimePaidInMin = _cursor.getInt(_cursorIndexOfExtraTimePaidInMin);
        _item.setExtraTimePaidInMin(_tmpExtraTimePaidInMin);
        final String _tmpExtraTimePaidInHourMin;
        _tmpExtraTimePaidInHourMin = _cursor.getString(_cursorIndexOfExtraTimePaidInHourMin);
        _item.setExtraTimePaidInHourMin(_tmpExtraTimePaidInHourMin);
        final double _tmpTotAmount;
        // totAmount is read as a double, keeping fractions from the 60.0 division.
        _tmpTotAmount = _cursor.getDouble(_cursorIndexOfTotAmount);
        _item.setTotAmount(_tmpTotAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and statement released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums DailyWork.extraAmount for the calendar and month, with monthYear in the same '%m%Y' form.
   * It reads DailyWork alone, without joining shifts, so a day with two shifts counts its
   * extraAmount once, and days without any shift are included.
   */
  @Override
  public double getExtraAmountForMonth(String calenderId, String monthYear) {
    // An aggregate without GROUP BY returns exactly one row even when no day matches; SUM over no
    // rows, or over only NULLs, is NULL.
    final String _sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n WHERE calenderId = ?  and strftime('%m%Y',dwDate/1000,'unixepoch','localtime') = ?";
    // Two placeholders: calenderId, then monthYear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (monthYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthYear);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // The total is read by position 0, the only column, not by its alias; if the cursor had no
      // row the result would be 0.0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released after the value is read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same per-shift statistics as getStatisticsForMonth for a whole year; Year is
   * compared with strftime('%Y') of the local date and must be a four-digit string.
   */
  @Override
  public List<StatisticsMast> getStatisticsForYear(String calenderId, String Year) {
    // Identical to the month statistics SQL except that the inner filter compares strftime('%Y',
    // ...) with Year; spendTime, the worked and extra minutes and totAmount use the same formulas,
    // so the month, year and range statistics agree only while the three copies stay alike.
    final String _sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount,    totltimeInMin,    (totltimeInMin / 60) || 'h,' ||    (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin,    extraTimeInMin,    CASE WHEN extraTimeInMin = 0 THEN '' ELSE    (extraTimeInMin / 60)|| 'h,' ||    (extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,    extraTimePaidInMin,    CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE    (extraTimePaidInMin / 60)|| 'h,' ||    (extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin,    amountTot totAmount  FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation,        count(refShiftId) totCount,        sum(spendTime) timeInMin,        sum(CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin,        sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,        sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin,       sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) +       sum((CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END / 60.0) * amountHour) amountTot    FROM(        SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime) ELSE 0 END) / 1000 / 60 - restTime) spendTime,            sh.*,dw.*        FROM ShiftMast sh        LEFT JOIN ( SELECT dws.* from DailyWork d                LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId                WHERE calenderId = ?                and strftime('%Y',dwDate/1000,'unixepoch','localtime')=?            ) dw ON sh.shiftId = dw.refShiftId        WHERE dw.refShiftId IS NOT NULL )  GROUP BY shiftId ORDER by orderBy)";
    // Two placeholders: calenderId, then Year; a null for either binds NULL and yields an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (Year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Year);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The fourteen lookups and the setter mapping below match getStatisticsForMonth, since both
      // queries expose the same aliases.
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      final int _cursorIndexOfTotCount = _cursor.getColumnIndexOrThrow("totCount");
      final int _cursorIndexOfTotltimeInMin = _cursor.getColumnIndexOrThrow("totltimeInMin");
      final int _cursorIndexOfTotTimeInHourMin = _cursor.getColumnIndexOrThrow("totTimeInHourMin");
      final int _cursorIndexOfExtraTimeInMin = _cursor.getColumnIndexOrThrow("extraTimeInMin");
      final int _cursorIndexOfExtraTimeInHourMin = _cursor.getColumnIndexOrThrow("extraTimeInHourMin");
      final int _cursorIndexOfExtraTimePaidInMin = _cursor.getColumnIndexOrThrow("extraTimePaidInMin");
      final int _cursorIndexOfExtraTimePaidInHourMin = _cursor.getColumnIndexOrThrow("extraTimePaidInHourMin");
      final int _cursorIndexOfTotAmount = _cursor.getColumnIndexOrThrow("totAmount");
      final List<StatisticsMast> _result = new ArrayList<StatisticsMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsMast _item;
        _item = new StatisticsMast();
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
        final int _tmpTotCount;
        _tmpTotCount = _cursor.getInt(_cursorIndexOfTotCount);
        _item.setTotCount(_tmpTotCount);
        final int _tmpTotltimeInMin;
        // Minute totals over a year are still read as int, as in the month version.
        _tmpTotltimeInMin = _cursor.getInt(_cursorIndexOfTotltimeInMin);
        _item.setTotltimeInMin(_tmpTotltimeInMin);
        final String _tmpTotTimeInHourMin;
        _tmpTotTimeInHourMin = _cursor.getString(_cursorIndexOfTotTimeInHourMin);
        _item.setTotTimeInHourMin(_tmpTotTimeInHourMin);
        final int _tmpExtraTimeInMin;
        _tmpExtraTimeInMin = _cursor.getInt(_cursorIndexOfExtraTimeInMin);
        _item.setExtraTimeInMin(_tmpExtraTimeInMin);
        final String _tmpExtraTimeInHourMin;
        _tmpExtraTimeInHourMin = _cursor.getString(_cursorIndexOfExtraTimeInHourMin);
        _item.setExtraTimeInHourMin(_tmpExtraTimeInHourMin);
        final int _tmpExtraTimePaidInMin;
        _tmpExtraTimePaidInMin = _cursor.getInt(_cursorIndexOfExtraTimePaidInMin);
        _item.setExtraTimePaidInMin(_tmpExtraTimePaidInMin);
        final String _tmpExtraTimePaidInHourMin;
        _tmpExtraTimePaidInHourMin = _cursor.getString(_cursorIndexOfExtraTimePaidInHourMin);
        _item.setExtraTimePaidInHourMin(_tmpExtraTimePaidInHourMin);
        final double _tmpTotAmount;
        // Read as a double, as in the month version.
        _tmpTotAmount = _cursor.getDouble(_cursorIndexOfTotAmount);
        _item.setTotAmount(_tmpTotAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the statement released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums DailyWork.extraAmount for the calendar over the whole year, matched as a four-digit
   * string against strftime('%Y'); like the month version it counts each day once regardless of
   * its shifts.
   */
  @Override
  public double getExtraAmountForYear(String calenderId, String Year) {
    // Still a single-row aggregate: a year with no matching day yields one row holding NULL.
    final String _sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n WHERE calenderId = ?  and strftime('%Y',dwDate/1000,'unixepoch','localtime') = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (Year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Year);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // The value is read by column position 0; 0.0 is used if the cursor has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns per-shift statistics, with the same formulas as getStatisticsForMonth, for every day
   * from the local day of fromDate through the local day of toDate, both included.
   */
  @Override
  public List<StatisticsMast> getStatisticsForRange(String calenderId, long fromDate, long toDate) {
    // The inner filter turns dwDate and both bounds into local 'YYYY-MM-DD' strings and compares
    // them as text, which orders the same as the dates. The time of day in either bound is
    // ignored: a toDate just after midnight still covers that whole day, and a fromDate late in a
    // day still includes that day's earlier entries.
    final String _sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount,    totltimeInMin,    (totltimeInMin / 60) || 'h,' ||    (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin,    extraTimeInMin,    CASE WHEN extraTimeInMin = 0 THEN '' ELSE    (extraTimeInMin / 60)|| 'h,' ||    (extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,    extraTimePaidInMin,    CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE    (extraTimePaidInMin / 60)|| 'h,' ||    (extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin,    amountTot totAmount  FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation,        count(refShiftId) totCount,        sum(spendTime) timeInMin,        sum(CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin,        sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,        sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin,       sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) +       sum((CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END / 60.0) * amountHour) amountTot    FROM(        SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime) ELSE 0 END) / 1000 / 60 - restTime) spendTime,            sh.*,dw.*        FROM ShiftMast sh        LEFT JOIN ( SELECT dws.* from DailyWork d                LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId                WHERE calenderId = ?                and date(dwDate/1000,'unixepoch','localtime')>=date(?/1000,'unixepoch','localtime')                and date(dwDate/1000,'unixepoch','localtime')<=date(?/1000,'unixepoch','localtime')            ) dw ON sh.shiftId = dw.refShiftId        WHERE dw.refShiftId IS NOT NULL )  GROUP BY shiftId ORDER by orderBy)";
    // Three placeholders: calenderId, then fromDate, then toDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    // Both bounds are primitive longs in epoch milliseconds, so they have no null case. If
    // fromDate falls on a later local day than toDate, no day satisfies both conditions and the
    // list is empty.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Mapping identical to the month and year statistics.
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      final int _cursorIndexOfTotCount = _cursor.getColumnIndexOrThrow("totCount");
      final int _cursorIndexOfTotltimeInMin = _cursor.getColumnIndexOrThrow("totltimeInMin");
      final int _cursorIndexOfTotTimeInHourMin = _cursor.getColumnIndexOrThrow("totTimeInHourMin");
      final int _cursorIndexOfExtraTimeInMin = _cursor.getColumnIndexOrThrow("extraTimeInMin");
      final int _cursorIndexOfExtraTimeInHourMin = _cursor.getColumnIndexOrThrow("extraTimeInHourMin");
      final int _cursorIndexOfExtraTimePaidInMin = _cursor.getColumnIndexOrThrow("extraTimePaidInMin");
      final int _cursorIndexOfExtraTimePaidInHourMin = _cursor.getColumnIndexOrThrow("extraTimePaidInHourMin");
      final int _cursorIndexOfTotAmount = _cursor.getColumnIndexOrThrow("totAmount");
      final List<StatisticsMast> _result = new ArrayList<StatisticsMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsMast _item;
        _item = new StatisticsMast();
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
        final int _tmpTotCount;
        _tmpTotCount = _cursor.getInt(_cursorIndexOfTotCount);
        _item.setTotCount(_tmpTotCount);
        final int _tmpTotltimeInMin;
        _tmpTotltimeInMin = _cursor.getInt(_cursorIndexOfTotltimeInMin);
        _item.setTotltimeInMin(_tmpTotltimeInMin);
        final String _tmpTotTimeInHourMin;
        _tmpTotTimeInHourMin = _cursor.getString(_cursorIndexOfTotTimeInHourMin);
        _item.setTotTimeInHourMin(_tmpTotTimeInHourMin);
        final int _tmpExtraTimeInMin;
        _tmpExtraTimeInMin = _cursor.getInt(_cursorIndexOfExtraTimeInMin);
        _item.setExtraTimeInMin(_tmpExtraTimeInMin);
        final String _tmpExtraTimeInHourMin;
        _tmpExtraTimeInHourMin = _cursor.getString(_cursorIndexOfExtraTimeInHourMin);
        _item.setExtraTimeInHourMin(_tmpExtraTimeInHourMin);
        final int _tmpExtraTimePaidInMin;
        _tmpExtraTimePaidInMin = _cursor.getInt(_cursorIndexOfExtraTimePaidInMin);
        _item.setExtraTimePaidInMin(_tmpExtraTimePaidInMin);
        final String _tmpExtraTimePaidInHourMin;
        _tmpExtraTimePaidInHourMin = _cursor.getString(_cursorIndexOfExtraTimePaidInHourMin);
        _item.setExtraTimePaidInHourMin(_tmpExtraTimePaidInHourMin);
        final double _tmpTotAmount;
        _tmpTotAmount = _cursor.getDouble(_cursorIndexOfTotAmount);
        _item.setTotAmount(_tmpTotAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the statement released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums DailyWork.extraAmount for the calendar between the local days of fromDate and toDate
   * inclusive, using the same day comparison as getStatisticsForRange, so both methods cover the
   * same days.
   */
  @Override
  public double getExtraAmountForRange(String calenderId, long fromDate, long toDate) {
    // A single-row aggregate: no matching day yields one row holding NULL.
    final String _sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n WHERE calenderId = ?  and date(dwDate/1000,'unixepoch','localtime')>=date(?/1000,'unixepoch','localtime')  and date(dwDate/1000,'unixepoch','localtime')<=date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    // Bounds bound as longs in the SQL's order: fromDate, then toDate.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // Read by position 0; 0.0 is used if the cursor has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every DailyWork row, of any calenderId, whose local month and year equal those of the
   * given timestamp, sorted by dwDate ascending. Both sides apply strftime('%m %Y') to a date()
   * value, so any instant inside a month selects the whole month.
   */
  @Override
  public List<DailyWork> getDailyWorkByMonthYear(long dwDate) {
    // The same format string is used on both sides of the comparison, so the space in '%m %Y' has
    // no effect on which rows match.
    final String _sql = "SELECT * FROM Dailywork WHERE strftime('%m %Y',date(dwDate/1000,'unixepoch','localtime'))= strftime('%m %Y',date(?/1000,'unixepoch','localtime')) ORDER BY dwDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the timestamp in epoch milliseconds.
    _statement.bindLong(_argIndex, dwDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      // SELECT * returns every DailyWork column; the eighteen looked up here must all exist, and
      // getColumnIndexOrThrow throws if the table lacks any of them.
      final int _cursorIndexOfDwId = _cursor.getColumnIndexOrThrow("dwId");
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = _cursor.getColumnIndexOrThrow("isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = _cursor.getColumnIndexOrThrow("firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = _cursor.getColumnIndexOrThrow("firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = _cursor.getColumnIndexOrThrow("isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = _cursor.getColumnIndexOrThrow("secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = _cursor.getColumnIndexOrThrow("secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfHolidayNote = _cursor.getColumnIndexOrThrow("HolidayNote");
      final int _cursorIndexOfTagId1 = _cursor.getColumnIndexOrThrow("tagId1");
      final int _cursorIndexOfCountryHoliday = _cursor.getColumnIndexOrThrow("countryHoliday");
      final List<DailyWork> _result = new ArrayList<DailyWork>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyWork _item;
        // Each DailyWork is filled through setters after a no-argument constructor.
        _item = new DailyWork();
        final String _tmpDwId;
        _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        _item.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        _item.setCalenderId(_tmpCalenderId);
        final long _tmpDwDate;
        // dwDate stays in epoch milliseconds, the form every query in this class divides by 1000.
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        _item.setDwDate(_tmpDwDate);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _item.setImageName(_tmpImageName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final float _tmpExtraAmount;
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        _item.setExtraAmount(_tmpExtraAmount);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        _item.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
        final int _tmpIsFirstNoteDayBefore;
        _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
        _item.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
        final long _tmpFirstNoteAlarmTime;
        // Alarm times are epoch milliseconds, the values getTodaysAlarms compares with the
        // requested day.
        _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
        _item.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
        final String _tmpFirstNoteAlarmSound;
        _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        _item.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        _item.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
        final int _tmpIsSecondNoteDayBefore;
        _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
        _item.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
        final long _tmpSecondNoteAlarmTime;
        _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
        _item.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
        final String _tmpSecondNoteAlarmSound;
        _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        _item.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        // The holiday flag is kept as an int, as in DailyShiftModel.
        _item.setIsHoliday(_tmpIsHoliday);
        final String _tmpHolidayNote;
        _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        _item.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        _item.setTagId1(_tmpTagId1);
        final String _tmpCountryHoliday;
        _tmpCountryHoliday = _cursor.getString(_cursorIndexOfCountryHoliday);
        _item.setCountryHoliday(_tmpCountryHoliday);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the statement released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an AlarmModel for each first-note or second-note alarm, across all calendars, whose
   * alarm timestamp falls on the same local calendar day as dateTimeInMillis. Rows are selected by
   * alarm time alone; the flags isFirstNoteAlarm and isSecondNoteAlarm are not read here.
   */
  @Override
  public List<AlarmModel> getTodaysAlarms(long dateTimeInMillis) {
    // Each UNION branch maps one of the two alarm column pairs onto the shared aliases alarmTime
    // and alarmSound. alarmMsg uses 'Empty Note' when notes is NULL or empty, keeps at most the
    // first 200 characters, and appends '..' when the note is longer: a 250-character note becomes
    // 200 characters plus "..". UNION removes rows that are identical in every column.
    final String _sql = "SELECT dwId, calenderId, dwDate, firstNoteAlarmTime alarmTime, firstNoteAlarmSound alarmSound, SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200) || CASE WHEN length(notes)>200 THEN '..' ELSE '' END alarmMsg  \n from dailywork  \n where (date(?/1000,'unixepoch','localtime') = date(firstNoteAlarmTime/1000,'unixepoch','localtime')) \n  union \n SELECT dwId, calenderId, dwDate, secondNoteAlarmTime alarmTime, secondNoteAlarmSound alarmSound, SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200) || CASE WHEN length(notes)>200 THEN '..' ELSE '' END alarmMsg  \n from dailywork  \n where (date(?/1000,'unixepoch','localtime') = date(secondNoteAlarmTime/1000,'unixepoch','localtime'))  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same timestamp is bound twice because each UNION branch has its own placeholder.
    _statement.bindLong(_argIndex, dateTimeInMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateTimeInMillis);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDwId = _cursor.getColumnIndexOrThrow("dwId");
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfAlarmTime = _cursor.getColumnIndexOrThrow("alarmTime");
      final int _cursorIndexOfAlarmSound = _cursor.getColumnIndexOrThrow("alarmSound");
      final int _cursorIndexOfAlarmMsg = _cursor.getColumnIndexOrThrow("alarmMsg");
      // No alarm on that day gives an empty list.
      final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmModel _item;
        _item = new AlarmModel();
        final String _tmpDwId;
        _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        _item.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        _item.setCalenderId(_tmpCalenderId);
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        _item.setDwDate(_tmpDwDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        // alarmTime comes from whichever of the two alarm columns matched, in epoch milliseconds.
        _item.setAlarmTime(_tmpAlarmTime);
        final String _tmpAlarmSound;
        _tmpAlarmSound = _cursor.getString(_cursorIndexOfAlarmSound);
        _item.setAlarmSound(_tmpAlarmSound);
        final String _tmpAlarmMsg;
        _tmpAlarmMsg = _cursor.getString(_cursorIndexOfAlarmMsg);
        // alarmMsg arrives already trimmed and suffixed by the SQL.
        _item.setAlarmMsg(_tmpAlarmMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the statement released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns DailyShiftModel rows, with the same columns and joins as getDailyShiftsForMonth, for
   * the calendar's days from startDate to endDate inclusive. The bounds are strings compared as
   * text with the 'YYYY-MM-DD' value date() produces, so they must use that zero-padded form to
   * order correctly.
   */
  @Override
  public List<DailyShiftModel> getDailyShiftsForDateRange(String calenderId, String startDate,
                                                          String endDate) {
    // Here the day is taken with date(dwDate/1000, 'unixepoch') and no 'localtime' modifier, so
    // dwDate is placed on its UTC day; near midnight that can differ from the local day used by
    // the other queries. As in the month query, only the first two linked shifts are read and a
    // missing shift or tag gives NULL fields.
    final String _sql = "SELECT dwDate, fsh.shiftAbbreviation fShiftAbbrev, fsh.bgColor fBgColor, fsh.textColor fTextColor, fsh.textSize fTextSize,      ssh.shiftAbbreviation sShiftAbbrev, ssh.bgColor sBgColor, ssh.textColor sTextColor, ssh.textSize sTextSize, notes, isHoliday,      isFirstNoteAlarm, isSecondNoteAlarm, tagIcon, imageName, t.extraAmount FROM (      SELECT date(dwDate/1000, 'unixepoch') AS dwDateFormat, dwDate, extraAmount,             (SELECT refShiftId FROM DailyWorkShifts WHERE refDwId = dwId LIMIT 1) firstShift,             (SELECT refShiftId FROM DailyWorkShifts WHERE refDwId = dwId LIMIT 1 OFFSET 1) secondShift, *      FROM DailyWork dw      WHERE calenderId = ?        AND date(dwDate/1000, 'unixepoch') >= ?        AND date(dwDate/1000, 'unixepoch') <= ? ) t LEFT JOIN ShiftMast fsh ON fsh.shiftId = t.firstShift LEFT JOIN ShiftMast ssh ON ssh.shiftId = t.secondShift LEFT JOIN TagMast tag ON tag.tagId = t.tagId1";
    // Three placeholders in SQL order: calenderId, startDate, endDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    // A null startDate or endDate binds NULL, and a comparison with NULL is never true, so the
    // list is empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same sixteen lookups as getDailyShiftsForMonth; the aliases in this SQL must stay the same
      // as there.
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfFShiftAbbrev = _cursor.getColumnIndexOrThrow("fShiftAbbrev");
      final int _cursorIndexOfFBgColor = _cursor.getColumnIndexOrThrow("fBgColor");
      final int _cursorIndexOfFTextColor = _cursor.getColumnIndexOrThrow("fTextColor");
      final int _cursorIndexOfFTextSize = _cursor.getColumnIndexOrThrow("fTextSize");
      final int _cursorIndexOfSShiftAbbrev = _cursor.getColumnIndexOrThrow("sShiftAbbrev");
      final int _cursorIndexOfSBgColor = _cursor.getColumnIndexOrThrow("sBgColor");
      final int _cursorIndexOfSTextColor = _cursor.getColumnIndexOrThrow("sTextColor");
      final int _cursorIndexOfSTextSize = _cursor.getColumnIndexOrThrow("sTextSize");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfTagIcon = _cursor.getColumnIndexOrThrow("tagIcon");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      final List<DailyShiftModel> _result = new ArrayList<DailyShiftModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyShiftModel _item;
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        final String _tmpFShiftAbbrev;
        _tmpFShiftAbbrev = _cursor.getString(_cursorIndexOfFShiftAbbrev);
        final String _tmpFBgColor;
        _tmpFBgColor = _cursor.getString(_cursorIndexOfFBgColor);
        final String _tmpFTextColor;
        _tmpFTextColor = _cursor.getString(_cursorIndexOfFTextColor);
        final String _tmpFTextSize;
        _tmpFTextSize = _cursor.getString(_cursorIndexOfFTextSize);
        final String _tmpSShiftAbbrev;
        _tmpSShiftAbbrev = _cursor.getString(_cursorIndexOfSShiftAbbrev);
        final String _tmpSBgColor;
        _tmpSBgColor = _cursor.getString(_cursorIndexOfSBgColor);
        final String _tmpSTextColor;
        _tmpSTextColor = _cursor.getString(_cursorIndexOfSTextColor);
        final String _tmpSTextSize;
        _tmpSTextSize = _cursor.getString(_cursorIndexOfSTextSize);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        final String _tmpTagIcon;
        _tmpTagIcon = _cursor.getString(_cursorIndexOfTagIcon);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final float _tmpExtraAmount;
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        // Same positional argument order as the other DailyShiftModel queries.
        _item = new DailyShiftModel(_tmpDwDate,_tmpFShiftAbbrev,_tmpFBgColor,_tmpFTextColor,_tmpFTextSize,_tmpSShiftAbbrev,_tmpSBgColor,_tmpSTextColor,_tmpSTextSize,_tmpNotes,_tmpIsHoliday,_tmpIsFirstNoteAlarm,_tmpIsSecondNoteAlarm,_tmpTagIcon,_tmpImageName,_tmpExtraAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the statement released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
