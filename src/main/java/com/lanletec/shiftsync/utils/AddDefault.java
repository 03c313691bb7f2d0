/*
 * Seeds the database with starter rows through DBHelper's DAOs: ten numbered calendars, six shift
 * templates and eight tags. Each method wraps its inserts in one try block, so a failing insert
 * stops the rest of that method's inserts, and the exception is only printed. The rows use fixed
 * string ids, so the effect of a second call depends on the DAO's conflict handling.
 */
package com.lanletec.shiftsync.utils;

import com.lanletec.shiftsync.enum_classes.SoundMode;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.model.TagMast;

public class AddDefault {
    public static void addDefaultCalendarMast(final DBHelper dbHelper)
    {
        try {
            // Ids "1" to "10" are paired with a third value running from 0 to 9, one less than the
            // id.
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("1", "Calendar 1", 0));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("2", "Calendar 2", 1));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("3", "Calendar 3", 2));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("4", "Calendar 4", 3));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("5", "Calendar 5", 4));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("6", "Calendar 6", 5));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("7", "Calendar 7", 6));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("8", "Calendar 8", 7));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("9", "Calendar 9", 8));
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast("10", "Calendar 10", 9));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void addDefaultShift(final DBHelper dbHelper) {
        try {
            // Start and end are epoch milliseconds whose gap matches the duration string:
            // 1591857000000 minus 1591839000000 is 18,000,000 ms, or 5 h, stored as "5:0".
            dbHelper.shiftDAO().addShiftMast(new ShiftMast("1", "Morning", "M", 1591839000000L, 1591857000000L,
                    0L, 0L, 0,
                    "5:0", "#7058CD", "#FFFFFF", "12", 1, 1, SoundMode.DO_NOT_CHANGE.ordinal(),SoundMode.DO_NOT_CHANGE.ordinal(),0));
            // Afternoon is the only shift with a second time range and a flag of 1. Its two ranges
            // of 10,800,000 ms (3 h each) add up to the "6:0" duration.
            dbHelper.shiftDAO().addShiftMast(new ShiftMast("2", "Afternoon", "A", 1591857000000L, 1591867800000L,
                    1591867800000L, 1591878600000L, 1,
                    "6:0", "#769479", "#FFFFFF", "12", 1, 2, SoundMode.DO_NOT_CHANGE.ordinal(),SoundMode.DO_NOT_CHANGE.ordinal(),0));
            dbHelper.shiftDAO().addShiftMast(new ShiftMast("3", "Night", "N", 1591878600000L, 1591896600000L,
                    0L, 0L, 0,
                    "5:0", "#04677E", "#FFFFFF", "12", 1, 3, SoundMode.DO_NOT_CHANGE.ordinal(),SoundMode.DO_NOT_CHANGE.ordinal(),0));
            // Holiday, Free and Birth Day have all-zero times and a null duration. Both sound mode
            // fields on every shift hold the DO_NOT_CHANGE ordinal.
            dbHelper.shiftDAO().addShiftMast(new ShiftMast("4", "Holiday", "H", 0L, 0L, 0L, 0L, 0,
                    null,"#5178DA", "#FFFFFF", "12", 1, 4, SoundMode.DO_NOT_CHANGE.ordinal(),SoundMode.DO_NOT_CHANGE.ordinal(),0));
            dbHelper.shiftDAO().addShiftMast(new ShiftMast("5", "Free", "F", 0L, 0L, 0L, 0L, 0,
                    null,"#00B599", "#FFFFFF", "12", 1, 5, SoundMode.DO_NOT_CHANGE.ordinal(),SoundMode.DO_NOT_CHANGE.ordinal(),0));
            dbHelper.shiftDAO().addShiftMast(new ShiftMast("6", "Birth Day", "B", 0L, 0L, 0L, 0L, 0,
                    null,"#CA5BDB", "#FFFFFF", "12", 1, 6, SoundMode.DO_NOT_CHANGE.ordinal(),SoundMode.DO_NOT_CHANGE.ordinal(),0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addDefaultTagMast(final DBHelper dbHelper)
    {
        try {
            // Tag ids "0" to "7" each pair an icon file name with a label; id "0" is the None tag.
            dbHelper.tagDAO().addTagMast(new TagMast("0","none.png","None"));
            dbHelper.tagDAO().addTagMast(new TagMast("1","favourite.png","Favourite"));
            dbHelper.tagDAO().addTagMast(new TagMast("2","shift_change.png","Shift Change"));
            dbHelper.tagDAO().addTagMast(new TagMast("3","important.png","Important"));
            dbHelper.tagDAO().addTagMast(new TagMast("4","holiday.png","Holiday"));
            dbHelper.tagDAO().addTagMast(new TagMast("5","bank.png","Bank"));
            dbHelper.tagDAO().addTagMast(new TagMast("6","family_event.png","Family Event"));
            dbHelper.tagDAO().addTagMast(new TagMast("7","medical_care.png","Medical Care"));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
