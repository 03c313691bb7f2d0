/*
 * Maps DailyWork objects to and from the DailyWork table of a Room database, plus one count over
 * the DailyWorkShifts table. The constructor builds three entity adapters (insert, delete, update)
 * and three reusable shared statements, all on the same __db. Each write method runs inside its
 * own transaction. Each read method binds its arguments to a pooled RoomSQLiteQuery, copies cursor
 * columns by name into new DailyWork objects or plain values, and closes and releases everything
 * in finally. Day lookups compare text derived from the millisecond dwDate column, while the
 * holiday methods treat countryHoliday and HolidayNote as lists of names joined by ', '.
 */
package com.lanletec.shiftsync.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.shiftsync.model.DailyWork;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppression only silences unchecked-generic and deprecated-API warnings inside the class; it
 * changes no runtime behavior.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyWorkDAO_Impl implements DailyWorkDAO {
    // All adapters and shared statements below are bound to this one database. A transaction begun
    // on it in a method therefore encloses the adapter or statement executed in that method.
    private final RoomDatabase __db;

    // Holds the INSERT text from createQuery and the binder that fills its 18 placeholders from
    // one DailyWork.
    private final EntityInsertionAdapter<DailyWork> __insertionAdapterOfDailyWork;

    // Finds rows only by dwId. Every other field of the object passed in is ignored when deleting.
    private final EntityDeletionOrUpdateAdapter<DailyWork> __deletionAdapterOfDailyWork;

    // Rewrites all 18 columns of the row whose dwId equals the object's dwId.
    private final EntityDeletionOrUpdateAdapter<DailyWork> __updateAdapterOfDailyWork;

    // Each of these three holds one fixed SQL string and is acquired and released by the method
    // with the matching name. The binding happens in that method, not here.
    private final SharedSQLiteStatement __preparedStmtOfUpdateHoliday;
    private final SharedSQLiteStatement __preparedStmtOfClearHolidayByCalendarId;
    private final SharedSQLiteStatement __preparedStmtOfRemoveHolidayNotesAndCountries;

    // Only stores the database and builds the adapter and statement objects. None of their SQL
    // runs until one of the methods below uses them.
    public DailyWorkDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass supplies only the SQL text and the binding step. The adapter's
        // insert call handles acquiring, executing and releasing the statement.
        this.__insertionAdapterOfDailyWork = new EntityInsertionAdapter<DailyWork>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation, such as a repeated value in a unique or
                // primary key column, stops the statement and undoes its changes, and insert
                // throws. addDailyWork then skips setTransactionSuccessful, so its transaction
                // rolls back.
                return "INSERT OR ABORT INTO `DailyWork`(`dwId`,`calenderId`,`dwDate`,`imageName`,`notes`,`extraAmount`,`isFirstNoteAlarm`,`isFirstNoteDayBefore`,`firstNoteAlarmTime`,`firstNoteAlarmSound`,`isSecondNoteAlarm`,`isSecondNoteDayBefore`,`secondNoteAlarmTime`,`secondNoteAlarmSound`,`isHoliday`,`HolidayNote`,`tagId1`,`countryHoliday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes are 1-based and must line up with the column list in createQuery.
            // Adding a column means renumbering every later index here, in the update binder, and
            // in the column lookups of the read methods.
            @Override
            public void bind(SupportSQLiteStatement stmt, DailyWork value) {
                // Each String field is tested for null and bound with bindNull in that case,
                // because bindString rejects null. Primitive fields such as dwDate need no test.
                if (value.getDwId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDwId());
                }
                if (value.getCalenderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCalenderId());
                }
                // dwDate is stored as a long. The date queries below divide it by 1000 and read
                // the result as Unix epoch seconds, so the value is in milliseconds.
                stmt.bindLong(3, value.getDwDate());
                if (value.getImageName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageName());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotes());
                }
                // extraAmount is written with bindDouble, but every read method below fetches it
                // with getFloat. The value therefore comes back to Java as a float.
                stmt.bindDouble(6, value.getExtraAmount());
                // The alarm and day-before flags are stored as integers, and the read methods use
                // getInt for them. isHoliday at index 15 follows the same pattern.
                stmt.bindLong(7, value.isFirstNoteAlarm());
                stmt.bindLong(8, value.isFirstNoteDayBefore());
                // Alarm times are bound as long, like dwDate, and read back with getLong.
                stmt.bindLong(9, value.getFirstNoteAlarmTime());
                if (value.getFirstNoteAlarmSound() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFirstNoteAlarmSound());
                }
                stmt.bindLong(11, value.isSecondNoteAlarm());
                stmt.bindLong(12, value.isSecondNoteDayBefore());
                stmt.bindLong(13, value.getSecondNoteAlarmTime());
                if (value.getSecondNoteAlarmSound() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSecondNoteAlarmSound());
                }
                // isHoliday is the flag that getAllCountryHolidaysByCalenderId filters on with
                // isHoliday = 1 and that clearHolidayByCalendarId sets to 0.
                stmt.bindLong(15, value.isHoliday());
                if (value.getHolidayNote() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getHolidayNote());
                }
                if (value.getTagId1() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getTagId1());
                }
                // countryHoliday at index 18 is the last column. It holds the same ', '-joined
                // list that updateHoliday appends to.
                if (value.getCountryHoliday() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCountryHoliday());
                }
            }
        };
        // handle binds the object's dwId and runs the DELETE; the count of rows removed is
        // returned to the caller of handle.
        this.__deletionAdapterOfDailyWork = new EntityDeletionOrUpdateAdapter<DailyWork>(__db) {
            @Override
            public String createQuery() {
                // A DailyWork with a null dwId binds NULL, and dwId = NULL is never true in SQL.
                // Such a delete therefore removes nothing and raises no error.
                return "DELETE FROM `DailyWork` WHERE `dwId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DailyWork value) {
                if (value.getDwId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDwId());
                }
            }
        };
        // Uses the same adapter type as deletion; only the SQL and the binder differ.
        this.__updateAdapterOfDailyWork = new EntityDeletionOrUpdateAdapter<DailyWork>(__db) {
            @Override
            public String createQuery() {
                // The first 18 placeholders set every column, dwId included, and the 19th selects
                // the row. Both take the same id, so this update cannot give a row a new id, and
                // an id that is not in the table changes nothing. A constraint violation under OR
                // ABORT throws and rolls back, just as for the insert.
                return "UPDATE OR ABORT `DailyWork` SET `dwId` = ?,`calenderId` = ?,`dwDate` = ?,`imageName` = ?,`notes` = ?,`extraAmount` = ?,`isFirstNoteAlarm` = ?,`isFirstNoteDayBefore` = ?,`firstNoteAlarmTime` = ?,`firstNoteAlarmSound` = ?,`isSecondNoteAlarm` = ?,`isSecondNoteDayBefore` = ?,`secondNoteAlarmTime` = ?,`secondNoteAlarmSound` = ?,`isHoliday` = ?,`HolidayNote` = ?,`tagId1` = ?,`countryHoliday` = ? WHERE `dwId` = ?";
            }

            // Indexes 1 to 18 follow exactly the same order and null handling as the insert
            // binder. Keep the two binders in step when the entity changes.
            @Override
            public void bind(SupportSQLiteStatement stmt, DailyWork value) {
                if (value.getDwId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDwId());
                }
                if (value.getCalenderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCalenderId());
                }
                stmt.bindLong(3, value.getDwDate());
                if (value.getImageName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageName());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotes());
                }
                stmt.bindDouble(6, value.getExtraAmount());
                stmt.bindLong(7, value.isFirstNoteAlarm());
                stmt.bindLong(8, value.isFirstNoteDayBefore());
                stmt.bindLong(9, value.getFirstNoteAlarmTime());
                if (value.getFirstNoteAlarmSound() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFirstNoteAlarmSound());
                }
                stmt.bindLong(11, value.isSecondNoteAlarm());
                stmt.bindLong(12, value.isSecondNoteDayBefore());
                stmt.bindLong(13, value.getSecondNoteAlarmTime());
                if (value.getSecondNoteAlarmSound() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSecondNoteAlarmSound());
                }
                stmt.bindLong(15, value.isHoliday());
                if (value.getHolidayNote() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getHolidayNote());
                }
                if (value.getTagId1() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getTagId1());
                }
                if (value.getCountryHoliday() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCountryHoliday());
                }
                // Index 19 is the WHERE dwId value, taken from the same getter as index 1.
                if (value.getDwId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDwId());
                }
            }
        };
        // isHoliday is overwritten with whatever flag is bound, even 0. The two lists, however,
        // never lose an existing name here. Calling with flag 0 therefore clears the flag but
        // keeps the earlier country and note entries.
        this.__preparedStmtOfUpdateHoliday = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binds eight positional parameters: 1 is the flag, 2 to 4 all take countryName, 5
                // to 7 all take holidayNote, and 8 is the row id. An empty or NULL list is
                // replaced by the new name. Otherwise the name is appended after ", " unless the
                // INSTR test finds it. Wrapping both sides in ', ' and ',' makes INSTR match only a
                // whole entry. For 'India', adding 'Ind' tests ', India,' for ', Ind,', finds
                // nothing and gives 'India, Ind', while adding 'India' leaves the value as it is.
                // With a NULL name, an empty column becomes NULL and a non-empty one stays
                // unchanged, because INSTR on NULL yields NULL and that WHEN is not taken.
                return "UPDATE DailyWork SET isHoliday = ?, countryHoliday = CASE WHEN countryHoliday IS NULL OR countryHoliday = '' THEN ? WHEN INSTR(', ' || countryHoliday || ',', ', ' || ? || ',') = 0 THEN countryHoliday || ', ' || ? ELSE countryHoliday END, HolidayNote = CASE WHEN HolidayNote IS NULL OR HolidayNote = '' THEN ? WHEN INSTR(', ' || HolidayNote || ',', ', ' || ? || ',') = 0 THEN HolidayNote || ', ' || ? ELSE HolidayNote END WHERE dwId = ?";
            }
        };
        // Touches only the flag, so countryHoliday and HolidayNote keep their names.
        // removeHolidayNotesAndCountries is the call that edits those lists.
        this.__preparedStmtOfClearHolidayByCalendarId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A NULL calendar id makes calenderId = NULL false for every row, so nothing
                // changes.
                return "UPDATE DailyWork SET isHoliday = 0 WHERE calenderId = ?";
            }
        };
        // The match needs ', ' on both sides, so removing 'Ind' from 'India, Indonesia' changes
        // nothing. Removing 'India' from 'Japan, India, Nepal' gives ', Japan, Nepal, ' after
        // REPLACE and 'Japan, Nepal' after TRIM. TRIM strips any run of commas and spaces at
        // either end, not one fixed separator.
        this.__preparedStmtOfRemoveHolidayNotesAndCountries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // REPLACE deletes the entry wrapped in ', ' from the list wrapped the same way, and
                // TRIM strips the outer separators. With countryHoliday 'India' and name 'India',
                // ', India, ' becomes ', ' and the column becomes ''. NULL and empty columns are
                // left as they are. A NULL name makes REPLACE return NULL, so every non-empty
                // value in that calendar becomes NULL. Parameter 1 is the country name, 2 the holiday name and 3 the calendar id,
                // and every row of that calendar is rewritten. isHoliday is not touched here;
                // clearHolidayByCalendarId resets it.
                return "UPDATE DailyWork SET countryHoliday = CASE WHEN countryHoliday IS NOT NULL AND countryHoliday != '' THEN TRIM(REPLACE(', ' || countryHoliday || ', ', ', ' || ? || ', ', ', '), ', ') ELSE countryHoliday END, HolidayNote = CASE WHEN HolidayNote IS NOT NULL AND HolidayNote != '' THEN TRIM(REPLACE(', ' || HolidayNote || ', ', ', ' || ? || ', ', ', '), ', ') ELSE HolidayNote END WHERE calenderId = ?";
            }
        };
    }

    // Wraps the single insert in its own transaction. If insert throws, finally ends the
    // transaction without it being marked successful, so the change rolls back and the exception
    // reaches the caller.
    @Override
    public void addDailyWork(DailyWork dailyWork) {
        // beginTransaction must come before the adapter call so the write and its rollback on
        // failure fall inside the same transaction.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDailyWork.insert(dailyWork);
            // endTransaction commits only if this line ran first. It is placed after the work, so
            // any exception thrown earlier leaves the transaction unmarked.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same transaction pattern as addDailyWork. The row is chosen by the object's dwId alone.
    @Override
    public void deleteDailyWork(DailyWork dailyWork) {
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but the count is dropped here, so
            // deleting a row that does not exist is not reported.
            this.__deletionAdapterOfDailyWork.handle(dailyWork);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Matches the row by dwId only. calenderId in the object is written, not used to find the row,
    // so an update can move a day entry into another calendar.
    @Override
    public void updateDailyWork(DailyWork dailyWork) {
        this.__db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so an update of an unknown id
            // passes silently.
            this.__updateAdapterOfDailyWork.handle(dailyWork);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It is therefore handed back even when binding or execution throws, and later
    // calls can reuse it.
    @Override
    public void updateHoliday(String dailyWorkId, int isHoliday, String holidayNote, String countryName) {
        // acquire hands out the shared compiled statement; it must be released exactly once, which
        // the finally block below does.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateHoliday.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            // The flag is bound as given; no check limits it to 0 or 1, so any other integer is
            // stored too.
            _stmt.bindLong(_argIndex, isHoliday);
            _argIndex = 2;
            // countryName is bound three times because each plain ? in the SQL is its own
            // parameter, and the CASE reads the name in three places.
            if (countryName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, countryName);
            }
            _argIndex = 3;
            if (countryName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, countryName);
            }
            _argIndex = 4;
            if (countryName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, countryName);
            }
            // holidayNote fills positions 5 to 7 the same way, with the same null handling, for
            // the HolidayNote CASE.
            _argIndex = 5;
            if (holidayNote == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, holidayNote);
            }
            _argIndex = 6;
            if (holidayNote == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, holidayNote);
            }
            _argIndex = 7;
            if (holidayNote == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, holidayNote);
            }
            // A null id matches no row, so the whole call leaves the table unchanged.
            _argIndex = 8;
            if (dailyWorkId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, dailyWorkId);
            }
            // The affected-row count is discarded. An unknown dailyWorkId leaves the table
            // unchanged without an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction, so the statement is handed back only once the
            // transaction is closed.
            this.__preparedStmtOfUpdateHoliday.release(_stmt);
        }
    }

    // Resets the flag for every day of one calendar in a single statement inside one transaction.
    @Override
    public void clearHolidayByCalendarId(String calId) {
        // Same acquire, bind, execute and release sequence as updateHoliday, with one parameter.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearHolidayByCalendarId.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null calId binds NULL and so matches no row.
            if (calId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, calId);
            }
            // Every row of the calendar is updated, including rows whose flag is already 0; the
            // count is not returned.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearHolidayByCalendarId.release(_stmt);
        }
    }

    // Arguments arrive as calId, holidayName, countryName but are bound in SQL order: countryName
    // first, holidayName second and calId third.
    @Override
    public void removeHolidayNotesAndCountries(String calId, String holidayName, String countryName) {
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveHolidayNotesAndCountries.acquire();
        this.__db.beginTransaction();
        try {
            // Changing the order of these bindings would compare the calendar id against the
            // country list and silently remove nothing.
            int _argIndex = 1;
            if (countryName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, countryName);
            }
            _argIndex = 2;
            if (holidayName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, holidayName);
            }
            _argIndex = 3;
            if (calId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, calId);
            }
            // The SQL is a single statement, so its edits to both lists across all matching rows
            // either all apply or, if it throws, none do.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfRemoveHolidayNotesAndCountries.release(_stmt);
        }
    }

    // Reads every row of every calendar into memory at once. The SQL has no ORDER BY, so the list
    // order is whatever SQLite returns.
    @Override
    public List<DailyWork> getAllDailyWork() {
        // Dailywork differs in case from DailyWork, which SQLite accepts because table names are
        // matched case-insensitively.
        final String _sql = "SELECT * FROM Dailywork";
        // 0 is the number of bound arguments. acquire takes a pooled query object, which release
        // in finally hands back, so _statement must not be used after this method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs outside any transaction started here. Each read method follows this same
        // query-then-map pattern.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks a column, rather than returning
            // -1.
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
            // getCount only sizes the list. On an empty table the loop never runs, and an empty
            // list, not null, is returned.
            final List<DailyWork> _result = new ArrayList<DailyWork>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // returns false at once when there are no rows.
            while (_cursor.moveToNext()) {
                final DailyWork _item;
                // Each row gets a fresh DailyWork filled through its setters, one per column,
                // mirroring the insert binder field for field.
                _item = new DailyWork();
                final String _tmpDwId;
                _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
                _item.setDwId(_tmpDwId);
                final String _tmpCalenderId;
                _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
                _item.setCalenderId(_tmpCalenderId);
                final long _tmpDwDate;
                _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
                _item.setDwDate(_tmpDwDate);
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _item.setImageName(_tmpImageName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                _item.setNotes(_tmpNotes);
                final float _tmpExtraAmount;
                // getFloat narrows the value that the binders wrote with bindDouble.
                _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
                _item.setExtraAmount(_tmpExtraAmount);
                final int _tmpIsFirstNoteAlarm;
                _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
                _item.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
                final int _tmpIsFirstNoteDayBefore;
                _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
                _item.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
                final long _tmpFirstNoteAlarmTime;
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
            // The list is returned before the finally block runs, but the cursor has already been
            // fully read, so closing it does not affect the result.
            return _result;
        } finally {
            // Both steps run on the normal return path and when a getter throws. The cursor is
            // closed before the query object goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Finds a day by dd/mm/yyyy text in the device's local time zone, across all calendars. It
    // returns the first matching row or null.
    @Override
    public DailyWork getSelectedDateWork(String date) {
        // dwDate/1000 turns milliseconds into whole seconds by integer division, for example 1999
        // becomes 1. date with unixepoch and localtime then gives local YYYY-MM-DD text, which
        // strftime reformats as two-digit day, two-digit month and four-digit year separated by
        // slashes. The argument must match that text exactly, zero padding included.
        final String _sql = "SELECT * FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null date binds NULL, and = NULL is never true, so the method returns null.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // The comparison works on converted text, so every row's dwDate is reformatted before it
        // can be compared.
        final Cursor _cursor = this.__db.query(_statement);
        try {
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
            final DailyWork _result;
            // Only the first matching row is read. The SQL has neither a calendar filter nor an
            // ORDER BY, so when several calendars have that day, the SQL does not fix which one is
            // returned.
            if (_cursor.moveToFirst()) {
                _result = new DailyWork();
                final String _tmpDwId;
                _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
                _result.setDwId(_tmpDwId);
                final String _tmpCalenderId;
                _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
                _result.setCalenderId(_tmpCalenderId);
                final long _tmpDwDate;
                _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
                _result.setDwDate(_tmpDwDate);
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _result.setImageName(_tmpImageName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                _result.setNotes(_tmpNotes);
                final float _tmpExtraAmount;
                _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
                _result.setExtraAmount(_tmpExtraAmount);
                final int _tmpIsFirstNoteAlarm;
                _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
                _result.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
                final int _tmpIsFirstNoteDayBefore;
                _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
                _result.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
                final long _tmpFirstNoteAlarmTime;
                _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
                _result.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
                final String _tmpFirstNoteAlarmSound;
                _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
                _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
                final int _tmpIsSecondNoteAlarm;
                _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
                _result.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
                final int _tmpIsSecondNoteDayBefore;
                _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
                _result.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
                final long _tmpSecondNoteAlarmTime;
                _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
                _result.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
                final String _tmpSecondNoteAlarmSound;
                _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
                _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
                final int _tmpIsHoliday;
                _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
                _result.setIsHoliday(_tmpIsHoliday);
                final String _tmpHolidayNote;
                _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
                _result.setHolidayNote(_tmpHolidayNote);
                final String _tmpTagId1;
                _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
                _result.setTagId1(_tmpTagId1);
                final String _tmpCountryHoliday;
                _tmpCountryHoliday = _cursor.getString(_cursorIndexOfCountryHoliday);
                _result.setCountryHoliday(_tmpCountryHoliday);
            } else {
                // null, not an empty object, signals that no row has that day.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Both the id and the calendar must match, so a known dwId paired with another calendar's id
    // returns null.
    @Override
    public DailyWork getDailyWork(String workId, String calendarId) {
        // Both parameters are compared with =, so a null for either one binds NULL and the method
        // returns null.
        final String _sql = "SELECT * FROM Dailywork where dwId=? and calenderId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (workId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workId);
        }
        _argIndex = 2;
        if (calendarId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, calendarId);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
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
            final DailyWork _result;
            // At most the first row is mapped; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new DailyWork();
                final String _tmpDwId;
                _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
                _result.setDwId(_tmpDwId);
                final String _tmpCalenderId;
                _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
                _result.setCalenderId(_tmpCalenderId);
                final long _tmpDwDate;
                _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
                _result.setDwDate(_tmpDwDate);
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _result.setImageName(_tmpImageName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                _result.setNotes(_tmpNotes);
                final float _tmpExtraAmount;
                _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
                _result.setExtraAmount(_tmpExtraAmount);
                final int _tmpIsFirstNoteAlarm;
                _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
                _result.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
                final int _tmpIsFirstNoteDayBefore;
                _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
                _result.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
                final long _tmpFirstNoteAlarmTime;
                _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
                _result.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
                final String _tmpFirstNoteAlarmSound;
                _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
                _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
                final int _tmpIsSecondNoteAlarm;
                _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
                _result.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
                final int _tmpIsSecondNoteDayBefore;
                _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
                _result.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
                final long _tmpSecondNoteAlarmTime;
                _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
                _result.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
                final String _tmpSecondNoteAlarmSound;
                _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
                _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
                final int _tmpIsHoliday;
                _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
                _result.setIsHoliday(_tmpIsHoliday);
                final String _tmpHolidayNote;
                _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
                _result.setHolidayNote(_tmpHolidayNote);
                final String _tmpTagId1;
                _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
                _result.setTagId1(_tmpTagId1);
                final String _tmpCountryHoliday;
                _tmpCountryHoliday = _cursor.getString(_cursorIndexOfCountryHoliday);
                _result.setCountryHoliday(_tmpCountryHoliday);
            } else {
                // null means no row has this id in this calendar.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same local-time dd/mm/yyyy match as getSelectedDateWork, narrowed to one calendar.
    @Override
    public DailyWork getDailyWorkByDate(String date, String calendarId) {
        // If a calendar holds two rows on the same local day, only the first row the cursor yields
        // is read.
        final String _sql = "SELECT * FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ? and calenderId= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (calendarId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, calendarId);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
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
            final DailyWork _result;
            // The mapping below is identical to the other single-row reads; only the WHERE clause
            // differs.
            if (_cursor.moveToFirst()) {
                _result = new DailyWork();
                final String _tmpDwId;
                _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
                _result.setDwId(_tmpDwId);
                final String _tmpCalenderId;
                _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
                _result.setCalenderId(_tmpCalenderId);
                final long _tmpDwDate;
                _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
                _result.setDwDate(_tmpDwDate);
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _result.setImageName(_tmpImageName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                _result.setNotes(_tmpNotes);
                final float _tmpExtraAmount;
                _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
                _result.setExtraAmount(_tmpExtraAmount);
                final int _tmpIsFirstNoteAlarm;
                _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
                _result.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
                final int _tmpIsFirstNoteDayBefore;
                _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
                _result.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
                final long _tmpFirstNoteAlarmTime;
                _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
                _result.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
                final String _tmpFirstNoteAlarmSound;
                _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
                _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
                final int _tmpIsSecondNoteAlarm;
                _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
                _result.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
                final int _tmpIsSecondNoteDayBefore;
                _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
                _result.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
                final long _tmpSecondNoteAlarmTime;
                _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
                _result.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
                final String _tmpSecondNoteAlarmSound;
                _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
                _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
                final int _tmpIsHoliday;
                _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
                _result.setIsHoliday(_tmpIsHoliday);
                final String _tmpHolidayNote;
                _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
                _result.setHolidayNote(_tmpHolidayNote);
                final String _tmpTagId1;
                _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
                _result.setTagId1(_tmpTagId1);
                final String _tmpCountryHoliday;
                _tmpCountryHoliday = _cursor.getString(_cursorIndexOfCountryHoliday);
                _result.setCountryHoliday(_tmpCountryHoliday);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same filter as getDailyWorkByDate but reads only dwId, so no DailyWork object is
    // built.
    @Override
    public String getDailyWorkIdByDate(String date, String calendarId) {
        // Parameter 1 is the dd/mm/yyyy text and parameter 2 the calendar id, in that order.
        final String _sql = "SELECT dwId FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ? and calenderId= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (calendarId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, calendarId);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is dwId, the only selected column. null is returned when no row
                // matches.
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

    // Counts the DailyWorkShifts rows that point at the given day through refDwId. It is the only
    // query here that reads a table other than DailyWork.
    @Override
    public int getNoOfWorkShifts(String dailyWorkId) {
        // count(dwShiftId) skips rows whose dwShiftId is NULL, unlike COUNT(*). An aggregate
        // without GROUP BY always yields one row, so a day with no shifts gives 0 from the query
        // itself; the else branch is only a fallback.
        final String _sql = "SELECT count(dwShiftId) FROM DailyWorkShifts WHERE refDwId= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id matches no row, so the result is 0.
        if (dailyWorkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dailyWorkId);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // getInt reads the single count value in column 0.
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

    // Returns one entry per DailyWork row with no DISTINCT, so a calendar with 30 day rows appears
    // 30 times.
    @Override
    public List<String> getAllCalenderIds() {
        // Selects only calenderId, so column 0 in the loop below is that value.
        final String _sql = "SELECT calenderId FROM DailyWork";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // An empty table yields an empty list.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Filters one calendar's rows to a year and month computed in UTC, because datetime here has
    // no localtime modifier, unlike the dd/mm/yyyy queries above. An entry close to local midnight
    // can therefore land in a different month here than its local date shows.
    @Override
    public List<DailyWork> getDailyWorksByCalendarIdAndMonthYear(String calId, String selectYear,
                                                                 String selectMonth) {
        // %Y gives four digits and %m gives two, zero padded. selectMonth must be '03' for the
        // third month, since '3' matches nothing.
        final String _sql = "SELECT * FROM DailyWork WHERE calenderId = ? AND strftime('%Y', datetime(dwDate / 1000, 'unixepoch')) = ? AND strftime('%m', datetime(dwDate / 1000, 'unixepoch')) = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (calId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, calId);
        }
        _argIndex = 2;
        if (selectYear == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, selectYear);
        }
        _argIndex = 3;
        if (selectMonth == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, selectMonth);
        }
        // The three parameters are bound as calendar, year and month, matching the order of the ?
        // marks.
        final Cursor _cursor = this.__db.query(_statement);
        try {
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
            // Rows come back unsorted; callers that need day order must sort the list themselves.
            final List<DailyWork> _result = new ArrayList<DailyWork>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyWork _item;
                _item = new DailyWork();
                final String _tmpDwId;
                _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
                _item.setDwId(_tmpDwId);
                final String _tmpCalenderId;
                _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
                _item.setCalenderId(_tmpCalenderId);
                final long _tmpDwDate;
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
            _cursor.close();
            _statement.release();
        }
    }

    // Returns how many rows of the calendar fall on the given UTC year, month and day. 0 means
    // none, and more than one row on the same day is counted in full rather than capped at 1.
    @Override
    public int checkDateExists(String year, String month, String day, String calendarId) {
        // Each strftime call recomputes datetime from dwDate. day must be two digits, for example
        // '07', for the text comparison to match, and calendarId is the fourth parameter.
        final String _sql = "SELECT COUNT(*) FROM DailyWork WHERE strftime('%Y', datetime(dwDate / 1000, 'unixepoch')) = ? AND strftime('%m', datetime(dwDate / 1000, 'unixepoch')) = ? AND strftime('%d', datetime(dwDate / 1000, 'unixepoch')) = ? AND calenderId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (day == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, day);
        }
        _argIndex = 4;
        if (calendarId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, calendarId);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _result;
            // COUNT(*) always yields one row, so 0 here comes from the query whenever nothing
            // matches.
            if (_cursor.moveToFirst()) {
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

    // Works like getSelectedDateWork but returns only dwId, still with no calendar filter. With
    // several calendars, the id of any one matching row may come back.
    @Override
    public String getIdFromExistDate(String date) {
        // The day text is compared in local time, unlike checkDateExists, which uses UTC parts.
        final String _sql = "SELECT dwId FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final String _result;
            // Only the first row's id is read; null means no row has that local day.
            if (_cursor.moveToFirst()) {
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

    // Returns the raw countryHoliday text of each holiday row in the calendar. Each entry may hold
    // several names joined by ', ', and the list is neither split nor deduplicated, so 'India'
    // stored on two days appears twice.
    @Override
    public List<String> getAllCountryHolidaysByCalenderId(String calenderId) {
        // Rows whose isHoliday is not 1, or whose countryHoliday is NULL or empty, are excluded.
        // After clearHolidayByCalendarId sets the flag to 0, this returns an empty list for that
        // calendar even though the names remain in the column.
        final String _sql = "SELECT countryHoliday FROM DailyWork WHERE calenderId = ? AND isHoliday = 1 AND countryHoliday IS NOT NULL AND countryHoliday <> ''";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (calenderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, calenderId);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Sized from the row count; one string is added per row, in the order SQLite returns
            // them.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
