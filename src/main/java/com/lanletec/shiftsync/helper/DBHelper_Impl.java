/*
 * Backs the DBHelper Room database. It declares an eight-table schema at version 1, checks an
 * existing file against that schema, and hands out one lazily built DAO per interface.
 * createOpenHelper wraps a RoomOpenHelper.Delegate in a SupportSQLiteOpenHelper. Room then calls
 * createAllTables on a fresh file, validateMigration after migrations, and onOpen on every open,
 * which stores the connection and starts the invalidation tracker. The table lists in
 * createInvalidationTracker, clearAllTables and dropAllTables must stay in step with the CREATE
 * statements. Each DAO getter passes this instance to its implementation, so all DAOs share this
 * object's connection, transactions and change tracking.
 */
package com.lanletec.shiftsync.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanletec.notes.dao.CheckListDao;
import com.lanletec.notes.dao.CheckListDao_Impl;
import com.lanletec.notes.dao.NotesDao;
import com.lanletec.notes.dao.NotesDao_Impl;
import com.lanletec.shiftsync.helper.dao.CalenderDAO;
import com.lanletec.shiftsync.helper.dao.CalenderDAO_Impl;
import com.lanletec.shiftsync.helper.dao.DAOAccess;
import com.lanletec.shiftsync.helper.dao.DAOAccess_Impl;
import com.lanletec.shiftsync.helper.dao.DailyWorkDAO;
import com.lanletec.shiftsync.helper.dao.DailyWorkDAO_Impl;
import com.lanletec.shiftsync.helper.dao.DailyWorkShiftsDAO;
import com.lanletec.shiftsync.helper.dao.DailyWorkShiftsDAO_Impl;
import com.lanletec.shiftsync.helper.dao.DbVersionDAO;
import com.lanletec.shiftsync.helper.dao.DbVersionDAO_Impl;
import com.lanletec.shiftsync.helper.dao.ShiftDAO;
import com.lanletec.shiftsync.helper.dao.ShiftDAO_Impl;
import com.lanletec.shiftsync.helper.dao.TagDAO;
import com.lanletec.shiftsync.helper.dao.TagDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class DBHelper_Impl extends DBHelper {
  /**
   * Each DAO field starts null and its getter sets it once under synchronized(this). volatile
   * makes the getter's unsynchronized first read see a fully built instance published by another
   * thread; without it, the double-checked lookup could return a partly constructed DAO.
   */
  private volatile DbVersionDAO _dbVersionDAO;

  private volatile CalenderDAO _calenderDAO;

  private volatile DailyWorkDAO _dailyWorkDAO;

  private volatile DailyWorkShiftsDAO _dailyWorkShiftsDAO;

  private volatile ShiftDAO _shiftDAO;

  private volatile TagDAO _tagDAO;

  private volatile DAOAccess _dAOAccess;

  private volatile NotesDao _notesDao;

  private volatile CheckListDao _checkListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The first hash string after the delegate is the
    // identity hash that createAllTables also writes into room_master_table. RoomOpenHelper
    // compares the stored value with it on open to tell whether the file's schema matches this
    // code. The second string is the legacy hash, accepted for older files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file is first created. IF NOT EXISTS leaves an existing table
      // untouched, so editing a column here does not change tables already on disk. Such an edit
      // needs a migration plus matching validateMigration entries.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every NOT NULL column here must have notNull true in validateMigration, and nullable
        // ones false. For example, calOrder INTEGER NOT NULL pairs with Column("calOrder",
        // "INTEGER", true, 0), and the TEXT primary key calenderId pairs with position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalenderMast` (`calenderId` TEXT NOT NULL, `calenderName` TEXT, `calOrder` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `accountName` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`calenderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShiftMast` (`shiftId` TEXT NOT NULL, `shiftName` TEXT, `shiftAbbreviation` TEXT, `bgColor` TEXT, `textColor` TEXT, `textSize` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `splitStartTime` INTEGER NOT NULL, `splitEndTime` INTEGER NOT NULL, `isSplitShift` INTEGER NOT NULL, `restTime` INTEGER NOT NULL, `isCalculate` INTEGER NOT NULL, `totalShiftTime` TEXT, `isFirstAlarm` INTEGER NOT NULL, `isFirstDayBefore` INTEGER NOT NULL, `firstAlarmTime` INTEGER NOT NULL, `firstAlarmSound` TEXT, `isSecondAlarm` INTEGER NOT NULL, `isSecondDayBefore` INTEGER NOT NULL, `secondAlarmTime` INTEGER NOT NULL, `secondAlarmSound` TEXT, `coinSymbol` TEXT, `amountHour` REAL NOT NULL, `amountExtraHour` REAL NOT NULL, `orderBy` INTEGER NOT NULL, `soundStartMode` INTEGER NOT NULL, `soundEndMode` INTEGER NOT NULL, `isSplitIncome` INTEGER NOT NULL, PRIMARY KEY(`shiftId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyWork` (`dwId` TEXT NOT NULL, `calenderId` TEXT, `dwDate` INTEGER NOT NULL, `imageName` TEXT, `notes` TEXT, `extraAmount` REAL NOT NULL, `isFirstNoteAlarm` INTEGER NOT NULL, `isFirstNoteDayBefore` INTEGER NOT NULL, `firstNoteAlarmTime` INTEGER NOT NULL, `firstNoteAlarmSound` TEXT, `isSecondNoteAlarm` INTEGER NOT NULL, `isSecondNoteDayBefore` INTEGER NOT NULL, `secondNoteAlarmTime` INTEGER NOT NULL, `secondNoteAlarmSound` TEXT, `isHoliday` INTEGER NOT NULL, `HolidayNote` TEXT, `tagId1` TEXT, `countryHoliday` TEXT, PRIMARY KEY(`dwId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyWorkShifts` (`dwShiftId` TEXT NOT NULL, `refDwId` TEXT, `refShiftId` TEXT, `isShiftFirstAlarm` INTEGER NOT NULL, `isShiftSecondAlarm` INTEGER NOT NULL, `earlyExit` INTEGER NOT NULL, `extraTime` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, PRIMARY KEY(`dwShiftId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagMast` (`tagId` TEXT NOT NULL, `tagIcon` TEXT, `tagName` TEXT, PRIMARY KEY(`tagId`))");
        // dbVersion has only its integer primary key, so a given version number can be stored at
        // most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersion` (`versionNumber` INTEGER NOT NULL, PRIMARY KEY(`versionNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`NotesId` TEXT NOT NULL, `FolderId` TEXT, `Title` TEXT, `Body` TEXT, `NotesType` INTEGER NOT NULL, `TagColor` TEXT, `Password` TEXT, `isStarred` INTEGER NOT NULL, `Created_date` INTEGER NOT NULL, `Modified_date` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `isTrash` INTEGER NOT NULL, `isReminderDone` INTEGER NOT NULL, `reminderDate` INTEGER NOT NULL, PRIMARY KEY(`NotesId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckList` (`CheckListId` TEXT NOT NULL, `NotesId` TEXT, `CheckListTitle` TEXT, `isChecked` INTEGER NOT NULL, `CheckList_ordering` INTEGER NOT NULL, PRIMARY KEY(`CheckListId`))");
        // room_master_table is left out of the entity lists in dropAllTables, clearAllTables and
        // the invalidation tracker. INSERT OR REPLACE on id 42 overwrites its single row instead
        // of adding a second one, so exactly one identity hash is kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a0311a621196498a60c628ec8d22f808\")");
      }

      // Drops only the eight entity tables and leaves room_master_table in place. RoomOpenHelper
      // calls this when it rebuilds the file destructively, after which createAllTables recreates
      // the tables and rewrites the hash. All stored rows are lost on this path.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CalenderMast`");
        _db.execSQL("DROP TABLE IF EXISTS `ShiftMast`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyWork`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyWorkShifts`");
        _db.execSQL("DROP TABLE IF EXISTS `TagMast`");
        _db.execSQL("DROP TABLE IF EXISTS `dbVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `Notes`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckList`");
      }

      // Called after createAllTables on a new file. It forwards to each callback registered with
      // the database builder, in list order. mCallbacks may be null when no callbacks were added,
      // hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. mDatabase is assigned first so the invalidation tracker and callbacks
      // work against this connection. internalInitInvalidationTracker then sets up tracking for
      // the tables named in createInvalidationTracker, before any user callback can write to them.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after Room applies migrations. For each table it builds the expected TableInfo, reads
      // the actual one from the file with TableInfo.read, and throws IllegalStateException with
      // both on the first mismatch. A migration that misses a column, type, nullability or key
      // therefore fails the open, instead of leaving a table the DAOs cannot read. Tables are
      // checked in the same order as createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, not-null flag and primary-key position.
        // calenderId is TEXT, true, 1 because it is NOT NULL and the first key column.
        // calenderName is TEXT, false, 0 because it is nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCalenderMast = new HashMap<String, TableInfo.Column>(6);
        _columnsCalenderMast.put("calenderId", new TableInfo.Column("calenderId", "TEXT", true, 1));
        _columnsCalenderMast.put("calenderName", new TableInfo.Column("calenderName", "TEXT", false, 0));
        _columnsCalenderMast.put("calOrder", new TableInfo.Column("calOrder", "INTEGER", true, 0));
        _columnsCalenderMast.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsCalenderMast.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsCalenderMast.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        // Empty sets mean no foreign keys or indices are expected, matching the plain CREATE TABLE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalenderMast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalenderMast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalenderMast = new TableInfo("CalenderMast", _columnsCalenderMast, _foreignKeysCalenderMast, _indicesCalenderMast);
        final TableInfo _existingCalenderMast = TableInfo.read(_db, "CalenderMast");
        // The comparison covers table name, columns, foreign keys and indices. A migration that
        // added calOrder as INTEGER without NOT NULL would reach this throw, because the expected
        // column has notNull true.
        if (! _infoCalenderMast.equals(_existingCalenderMast)) {
          throw new IllegalStateException("Migration didn't properly handle CalenderMast(com.lanletec.shiftsync.model.CalenderMast).\n"
                  + " Expected:\n" + _infoCalenderMast + "\n"
                  + " Found:\n" + _existingCalenderMast);
        }
        // 29 is the ShiftMast column count. A column added to the CREATE statement also needs its
        // own put here, or validation fails after the migration that adds it.
        final HashMap<String, TableInfo.Column> _columnsShiftMast = new HashMap<String, TableInfo.Column>(29);
        _columnsShiftMast.put("shiftId", new TableInfo.Column("shiftId", "TEXT", true, 1));
        _columnsShiftMast.put("shiftName", new TableInfo.Column("shiftName", "TEXT", false, 0));
        _columnsShiftMast.put("shiftAbbreviation", new TableInfo.Column("shiftAbbreviation", "TEXT", false, 0));
        _columnsShiftMast.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0));
        _columnsShiftMast.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0));
        _columnsShiftMast.put("textSize", new TableInfo.Column("textSize", "TEXT", false, 0));
        _columnsShiftMast.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsShiftMast.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsShiftMast.put("splitStartTime", new TableInfo.Column("splitStartTime", "INTEGER", true, 0));
        _columnsShiftMast.put("splitEndTime", new TableInfo.Column("splitEndTime", "INTEGER", true, 0));
        _columnsShiftMast.put("isSplitShift", new TableInfo.Column("isSplitShift", "INTEGER", true, 0));
        _columnsShiftMast.put("restTime", new TableInfo.Column("restTime", "INTEGER", true, 0));
        _columnsShiftMast.put("isCalculate", new TableInfo.Column("isCalculate", "INTEGER", true, 0));
        _columnsShiftMast.put("totalShiftTime", new TableInfo.Column("totalShiftTime", "TEXT", false, 0));
        _columnsShiftMast.put("isFirstAlarm", new TableInfo.Column("isFirstAlarm", "INTEGER", true, 0));
        _columnsShiftMast.put("isFirstDayBefore", new TableInfo.Column("isFirstDayBefore", "INTEGER", true, 0));
        _columnsShiftMast.put("firstAlarmTime", new TableInfo.Column("firstAlarmTime", "INTEGER", true, 0));
        _columnsShiftMast.put("firstAlarmSound", new TableInfo.Column("firstAlarmSound", "TEXT", false, 0));
        _columnsShiftMast.put("isSecondAlarm", new TableInfo.Column("isSecondAlarm", "INTEGER", true, 0));
        _columnsShiftMast.put("isSecondDayBefore", new TableInfo.Column("isSecondDayBefore", "INTEGER", true, 0));
        _columnsShiftMast.put("secondAlarmTime", new TableInfo.Column("secondAlarmTime", "INTEGER", true, 0));
        _columnsShiftMast.put("secondAlarmSound", new TableInfo.Column("secondAlarmSound", "TEXT", false, 0));
        _columnsShiftMast.put("coinSymbol", new TableInfo.Column("coinSymbol", "TEXT", false, 0));
        _columnsShiftMast.put("amountHour", new TableInfo.Column("amountHour", "REAL", true, 0));
        _columnsShiftMast.put("amountExtraHour", new TableInfo.Column("amountExtraHour", "REAL", true, 0));
        _columnsShiftMast.put("orderBy", new TableInfo.Column("orderBy", "INTEGER", true, 0));
        _columnsShiftMast.put("soundStartMode", new TableInfo.Column("soundStartMode", "INTEGER", true, 0));
        _columnsShiftMast.put("soundEndMode", new TableInfo.Column("soundEndMode", "INTEGER", true, 0));
        _columnsShiftMast.put("isSplitIncome", new TableInfo.Column("isSplitIncome", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftMast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftMast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftMast = new TableInfo("ShiftMast", _columnsShiftMast, _foreignKeysShiftMast, _indicesShiftMast);
        final TableInfo _existingShiftMast = TableInfo.read(_db, "ShiftMast");
        if (! _infoShiftMast.equals(_existingShiftMast)) {
          throw new IllegalStateException("Migration didn't properly handle ShiftMast(com.lanletec.shiftsync.model.ShiftMast).\n"
                  + " Expected:\n" + _infoShiftMast + "\n"
                  + " Found:\n" + _existingShiftMast);
        }
        // calenderId and tagId1 are nullable TEXT with no foreign key declared, so the schema
        // itself enforces no link from them to rows in other tables.
        final HashMap<String, TableInfo.Column> _columnsDailyWork = new HashMap<String, TableInfo.Column>(18);
        _columnsDailyWork.put("dwId", new TableInfo.Column("dwId", "TEXT", true, 1));
        _columnsDailyWork.put("calenderId", new TableInfo.Column("calenderId", "TEXT", false, 0));
        _columnsDailyWork.put("dwDate", new TableInfo.Column("dwDate", "INTEGER", true, 0));
        _columnsDailyWork.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsDailyWork.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsDailyWork.put("extraAmount", new TableInfo.Column("extraAmount", "REAL", true, 0));
        _columnsDailyWork.put("isFirstNoteAlarm", new TableInfo.Column("isFirstNoteAlarm", "INTEGER", true, 0));
        _columnsDailyWork.put("isFirstNoteDayBefore", new TableInfo.Column("isFirstNoteDayBefore", "INTEGER", true, 0));
        _columnsDailyWork.put("firstNoteAlarmTime", new TableInfo.Column("firstNoteAlarmTime", "INTEGER", true, 0));
        _columnsDailyWork.put("firstNoteAlarmSound", new TableInfo.Column("firstNoteAlarmSound", "TEXT", false, 0));
        _columnsDailyWork.put("isSecondNoteAlarm", new TableInfo.Column("isSecondNoteAlarm", "INTEGER", true, 0));
        _columnsDailyWork.put("isSecondNoteDayBefore", new TableInfo.Column("isSecondNoteDayBefore", "INTEGER", true, 0));
        _columnsDailyWork.put("secondNoteAlarmTime", new TableInfo.Column("secondNoteAlarmTime", "INTEGER", true, 0));
        _columnsDailyWork.put("secondNoteAlarmSound", new TableInfo.Column("secondNoteAlarmSound", "TEXT", false, 0));
        _columnsDailyWork.put("isHoliday", new TableInfo.Column("isHoliday", "INTEGER", true, 0));
        _columnsDailyWork.put("HolidayNote", new TableInfo.Column("HolidayNote", "TEXT", false, 0));
        _columnsDailyWork.put("tagId1", new TableInfo.Column("tagId1", "TEXT", false, 0));
        _columnsDailyWork.put("countryHoliday", new TableInfo.Column("countryHoliday", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyWork = new TableInfo("DailyWork", _columnsDailyWork, _foreignKeysDailyWork, _indicesDailyWork);
        final TableInfo _existingDailyWork = TableInfo.read(_db, "DailyWork");
        if (! _infoDailyWork.equals(_existingDailyWork)) {
          throw new IllegalStateException("Migration didn't properly handle DailyWork(com.lanletec.shiftsync.model.DailyWork).\n"
                  + " Expected:\n" + _infoDailyWork + "\n"
                  + " Found:\n" + _existingDailyWork);
        }
        // refDwId and refShiftId are nullable TEXT without foreign keys or indices. Since no table
        // declares foreign keys, deleting rows elsewhere never cascades into DailyWorkShifts.
        final HashMap<String, TableInfo.Column> _columnsDailyWorkShifts = new HashMap<String, TableInfo.Column>(8);
        _columnsDailyWorkShifts.put("dwShiftId", new TableInfo.Column("dwShiftId", "TEXT", true, 1));
        _columnsDailyWorkShifts.put("refDwId", new TableInfo.Column("refDwId", "TEXT", false, 0));
        _columnsDailyWorkShifts.put("refShiftId", new TableInfo.Column("refShiftId", "TEXT", false, 0));
        _columnsDailyWorkShifts.put("isShiftFirstAlarm", new TableInfo.Column("isShiftFirstAlarm", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("isShiftSecondAlarm", new TableInfo.Column("isShiftSecondAlarm", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("earlyExit", new TableInfo.Column("earlyExit", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("extraTime", new TableInfo.Column("extraTime", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyWorkShifts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyWorkShifts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyWorkShifts = new TableInfo("DailyWorkShifts", _columnsDailyWorkShifts, _foreignKeysDailyWorkShifts, _indicesDailyWorkShifts);
        final TableInfo _existingDailyWorkShifts = TableInfo.read(_db, "DailyWorkShifts");
        if (! _infoDailyWorkShifts.equals(_existingDailyWorkShifts)) {
          throw new IllegalStateException("Migration didn't properly handle DailyWorkShifts(com.lanletec.shiftsync.model.DailyWorkShifts).\n"
                  + " Expected:\n" + _infoDailyWorkShifts + "\n"
                  + " Found:\n" + _existingDailyWorkShifts);
        }
        final HashMap<String, TableInfo.Column> _columnsTagMast = new HashMap<String, TableInfo.Column>(3);
        _columnsTagMast.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1));
        _columnsTagMast.put("tagIcon", new TableInfo.Column("tagIcon", "TEXT", false, 0));
        _columnsTagMast.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagMast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagMast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagMast = new TableInfo("TagMast", _columnsTagMast, _foreignKeysTagMast, _indicesTagMast);
        final TableInfo _existingTagMast = TableInfo.read(_db, "TagMast");
        if (! _infoTagMast.equals(_existingTagMast)) {
          throw new IllegalStateException("Migration didn't properly handle TagMast(com.lanletec.shiftsync.model.TagMast).\n"
                  + " Expected:\n" + _infoTagMast + "\n"
                  + " Found:\n" + _existingTagMast);
        }
        // versionNumber is both NOT NULL and key position 1, matching the table's single-column
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsDbVersion = new HashMap<String, TableInfo.Column>(1);
        _columnsDbVersion.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersion = new TableInfo("dbVersion", _columnsDbVersion, _foreignKeysDbVersion, _indicesDbVersion);
        final TableInfo _existingDbVersion = TableInfo.read(_db, "dbVersion");
        if (! _infoDbVersion.equals(_existingDbVersion)) {
          throw new IllegalStateException("Migration didn't properly handle dbVersion(com.lanletec.shiftsync.model.DbVersionModel).\n"
                  + " Expected:\n" + _infoDbVersion + "\n"
                  + " Found:\n" + _existingDbVersion);
        }
        // Notes and CheckList are used through the NotesDao and CheckListDao imported from the
        // notes package, but they live in this same file and go through the same validation as the
        // shift tables.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(14);
        _columnsNotes.put("NotesId", new TableInfo.Column("NotesId", "TEXT", true, 1));
        _columnsNotes.put("FolderId", new TableInfo.Column("FolderId", "TEXT", false, 0));
        _columnsNotes.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsNotes.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        _columnsNotes.put("NotesType", new TableInfo.Column("NotesType", "INTEGER", true, 0));
        _columnsNotes.put("TagColor", new TableInfo.Column("TagColor", "TEXT", false, 0));
        _columnsNotes.put("Password", new TableInfo.Column("Password", "TEXT", false, 0));
        _columnsNotes.put("isStarred", new TableInfo.Column("isStarred", "INTEGER", true, 0));
        _columnsNotes.put("Created_date", new TableInfo.Column("Created_date", "INTEGER", true, 0));
        _columnsNotes.put("Modified_date", new TableInfo.Column("Modified_date", "INTEGER", true, 0));
        _columnsNotes.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0));
        _columnsNotes.put("isTrash", new TableInfo.Column("isTrash", "INTEGER", true, 0));
        _columnsNotes.put("isReminderDone", new TableInfo.Column("isReminderDone", "INTEGER", true, 0));
        _columnsNotes.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "Notes");
        if (! _infoNotes.equals(_existingNotes)) {
          throw new IllegalStateException("Migration didn't properly handle Notes(com.lanletec.notes.dao.roomDatabase.NotesModel).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // CheckList.NotesId is nullable TEXT with no foreign key, so the schema does not tie a
        // checklist row to an existing Notes row.
        final HashMap<String, TableInfo.Column> _columnsCheckList = new HashMap<String, TableInfo.Column>(5);
        _columnsCheckList.put("CheckListId", new TableInfo.Column("CheckListId", "TEXT", true, 1));
        _columnsCheckList.put("NotesId", new TableInfo.Column("NotesId", "TEXT", false, 0));
        _columnsCheckList.put("CheckListTitle", new TableInfo.Column("CheckListTitle", "TEXT", false, 0));
        _columnsCheckList.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0));
        _columnsCheckList.put("CheckList_ordering", new TableInfo.Column("CheckList_ordering", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckList = new TableInfo("CheckList", _columnsCheckList, _foreignKeysCheckList, _indicesCheckList);
        final TableInfo _existingCheckList = TableInfo.read(_db, "CheckList");
        if (! _infoCheckList.equals(_existingCheckList)) {
          throw new IllegalStateException("Migration didn't properly handle CheckList(com.lanletec.notes.dao.roomDatabase.CheckListModel).\n"
                  + " Expected:\n" + _infoCheckList + "\n"
                  + " Found:\n" + _existingCheckList);
        }
      }
    }, "a0311a621196498a60c628ec8d22f808", "bc7cf8b372ece774ad8927409928a83d");
    // The open helper uses the builder's database name and routes create, upgrade and open events
    // through _openCallback. A null name gives an in-memory database that is discarded when
    // closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation. Room keeps the returned
    // helper and opens the file through it only when a connection is first requested, so none of
    // the delegate methods above run before then.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names every entity table so that writes through any DAO can notify observers of those tables.
   * A table created above but missing here would never trigger observer refreshes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "CalenderMast","ShiftMast","DailyWork","DailyWorkShifts","TagMast","dbVersion","Notes","CheckList");
  }

  /**
   * Empties all eight tables but keeps their schema and room_master_table. assertNotMainThread
   * makes the call fail on the main thread unless the builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table, so the tables are either all cleared or
      // left as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CalenderMast`");
      _db.execSQL("DELETE FROM `ShiftMast`");
      _db.execSQL("DELETE FROM `DailyWork`");
      _db.execSQL("DELETE FROM `DailyWorkShifts`");
      _db.execSQL("DELETE FROM `TagMast`");
      _db.execSQL("DELETE FROM `dbVersion`");
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `CheckList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction. In that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unsynchronized read returns the cached DAO without locking,
   * and the second null check inside synchronized(this) stops two racing threads from each
   * building one. Every getter below follows the same steps and locks on this same instance, so
   * first-time creation of different DAOs is serialized.
   */
  @Override
  public DbVersionDAO dbVersionDAO() {
    if (_dbVersionDAO != null) {
      return _dbVersionDAO;
    } else {
      synchronized(this) {
        if(_dbVersionDAO == null) {
          _dbVersionDAO = new DbVersionDAO_Impl(this);
        }
        return _dbVersionDAO;
      }
    }
  }

  /**
   * Built once per database instance. The CalenderDAO_Impl receives this object and reaches the
   * shared connection and invalidation tracker through it.
   */
  @Override
  public CalenderDAO calenderDAO() {
    if (_calenderDAO != null) {
      return _calenderDAO;
    } else {
      synchronized(this) {
        if(_calenderDAO == null) {
          _calenderDAO = new CalenderDAO_Impl(this);
        }
        return _calenderDAO;
      }
    }
  }

  /**
   * Same lazy pattern. Repeated calls return the identical DailyWorkDAO_Impl for the life of this
   * database object.
   */
  @Override
  public DailyWorkDAO dailyWorkDAO() {
    if (_dailyWorkDAO != null) {
      return _dailyWorkDAO;
    } else {
      synchronized(this) {
        if(_dailyWorkDAO == null) {
          _dailyWorkDAO = new DailyWorkDAO_Impl(this);
        }
        return _dailyWorkDAO;
      }
    }
  }

  /**
   * Same lazy pattern. The DailyWorkShiftsDAO_Impl shares this object's transactions, so its
   * writes can join a transaction begun through another DAO.
   */
  @Override
  public DailyWorkShiftsDAO dailyWorkShiftsDAO() {
    if (_dailyWorkShiftsDAO != null) {
      return _dailyWorkShiftsDAO;
    } else {
      synchronized(this) {
        if(_dailyWorkShiftsDAO == null) {
          _dailyWorkShiftsDAO = new DailyWorkShiftsDAO_Impl(this);
        }
        return _dailyWorkShiftsDAO;
      }
    }
  }

  /**
   * Same lazy pattern. The first caller builds the ShiftDAO_Impl while holding the lock, and later
   * callers skip the lock once the field is set.
   */
  @Override
  public ShiftDAO shiftDAO() {
    if (_shiftDAO != null) {
      return _shiftDAO;
    } else {
      synchronized(this) {
        if(_shiftDAO == null) {
          _shiftDAO = new ShiftDAO_Impl(this);
        }
        return _shiftDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the TagDAO_Impl, which is bound to this database instance.
   */
  @Override
  public TagDAO tagDAO() {
    if (_tagDAO != null) {
      return _tagDAO;
    } else {
      synchronized(this) {
        if(_tagDAO == null) {
          _tagDAO = new TagDAO_Impl(this);
        }
        return _tagDAO;
      }
    }
  }

  /**
   * Same lazy pattern. The field is named _dAOAccess, and this getter is its only writer.
   */
  @Override
  public DAOAccess daoAccess() {
    if (_dAOAccess != null) {
      return _dAOAccess;
    } else {
      synchronized(this) {
        if(_dAOAccess == null) {
          _dAOAccess = new DAOAccess_Impl(this);
        }
        return _dAOAccess;
      }
    }
  }

  /**
   * Same lazy pattern. NotesDao comes from the notes package but is still bound to this database,
   * so it works on the Notes table created above.
   */
  @Override
  public NotesDao notesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
        return _notesDao;
      }
    }
  }

  /**
   * Same lazy pattern. The CheckListDao_Impl shares the connection with NotesDao, so operations on
   * both tables can run inside one transaction.
   */
  @Override
  public CheckListDao checkListDao() {
    if (_checkListDao != null) {
      return _checkListDao;
    } else {
      synchronized(this) {
        if(_checkListDao == null) {
          _checkListDao = new CheckListDao_Impl(this);
        }
        return _checkListDao;
      }
    }
  }
}
