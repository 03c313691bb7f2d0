/*
 * Builds and hands out one shared Room database stored in the file WorkShift.db, and exposes one
 * abstract accessor per data-access interface. getInstance creates the database on its first call.
 * While the AppPref flag says no version row was added, it also resets the DbVersion table to a
 * single row holding 1 and then sets that flag. Later calls return the same cached object.
 */
package com.lanletec.shiftsync.helper;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanletec.notes.dao.CheckListDao;
import com.lanletec.notes.dao.NotesDao;
import com.lanletec.shiftsync.helper.dao.CalenderDAO;
import com.lanletec.shiftsync.helper.dao.DAOAccess;
import com.lanletec.shiftsync.helper.dao.DailyWorkDAO;
import com.lanletec.shiftsync.helper.dao.DailyWorkShiftsDAO;
import com.lanletec.shiftsync.helper.dao.DbVersionDAO;
import com.lanletec.shiftsync.helper.dao.ShiftDAO;
import com.lanletec.shiftsync.helper.dao.TagDAO;
import com.lanletec.shiftsync.model.DbVersionModel;
import com.lanletec.shiftsync.utils.AppPref;

public abstract class DBHelper extends RoomDatabase
{
    /**
     * Cached database; stays null until the first getInstance call and is reused after that.
     */
    private static DBHelper dbHelper;

    public static DBHelper getInstance(Context context)
    {
        if (null == dbHelper) {
            dbHelper = buildDatabaseInstance(context);
            if(!AppPref.isDbVersionAdded())
            {
                // addDbVersion reads the static field, so it must run after the assignment above;
                // the flag is set only once the insert has returned.
                addDbVersion();
                AppPref.setIsDbversionAdded(true);
            }
        }
        return dbHelper;
    }

    private static DBHelper buildDatabaseInstance(Context context)
    {
        return Room.databaseBuilder(context,
                DBHelper.class,
                "WorkShift.db")
                .allowMainThreadQueries().build();
    }

    private static void addDbVersion()
    {
        // Clearing the table first leaves exactly one version row after the insert.
        dbHelper.dbVersionDAO().deleteAll();
        DbVersionModel dbVersion = new DbVersionModel(1);
        dbHelper.dbVersionDAO().insert(dbVersion);
    }

    public abstract TagDAO tagDAO();

    public abstract ShiftDAO shiftDAO();

    public abstract DAOAccess daoAccess();

    public abstract CalenderDAO calenderDAO();

    public abstract DailyWorkDAO dailyWorkDAO();

    public abstract DbVersionDAO dbVersionDAO();

    public abstract DailyWorkShiftsDAO dailyWorkShiftsDAO();

    public abstract NotesDao notesDao();

    public abstract CheckListDao checkListDao();
}
