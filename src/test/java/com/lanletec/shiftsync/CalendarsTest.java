/*
 * Tests the calendar features of the main screen: choosing and renaming calendars from the header
 * sheet, comparing calendars month by month, importing the device's calendars with their events,
 * and building and sharing the month export. Days and shifts are written straight through the DAOs
 * with putShift. The device's calendars come from DeviceCalendars, an in-memory content provider
 * registered under CalendarContract's authority in the tests that need it. Screens the app starts
 * are found with started and built with next. The app's background work runs on real threads here,
 * so until keeps idling the main looper and sleeping until a condition holds. Static state is
 * cleared before each test.
 */
package com.lanletec.shiftsync;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.shiftsync.activity.CompareCalenderActivity;
import com.lanletec.shiftsync.activity.ExportCalendar;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.PremiumVersion;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calendars: choose and rename, compare, import of the device's calendars, the month export. */
public class CalendarsTest extends AppTest {

    @Before
    public void resetStatics() {
        // The chosen calendar id and the checklist are static, so they would carry over from the
        // previous test without this.
        MainActivity.calendarId = null;
        AppConstants.calenderMastsCheckList.clear();
    }

    /** Lets the main thread and the app's background work (RxJava io threads) run until ok. */
    private static void until(BooleanSupplier ok) throws InterruptedException {
        // At most 200 rounds of one idle second plus a 20 ms sleep, which gives the io threads
        // real time to finish.
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(20);
        }
        // One more idle runs whatever the background work posted as it finished, before the last
        // check.
        idle(1);
        assertTrue(ok.getAsBoolean());
    }

    private static MainActivity mainScreen() throws InterruptedException {
        MainActivity main = startMain();
        // The main screen is ready once the background seeding has chosen a calendar.
        until(() -> MainActivity.calendarId != null);
        return main;
    }

    /** The main screen after the device calendars were imported, with premium and permissions. */
    private static MainActivity importedDeviceCalendars() throws Exception {
        // Granted before the screen starts, so the import click goes straight to ExportCalendar
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        premium();
        MainActivity main = mainScreen();
        main.findViewById(R.id.importCalender).performClick();
        // Following the import click into ExportCalendar is the step the event tests rely on
        // before they read a day's events.
        next(main, ExportCalendar.class);
        return main;
    }

    private static void premium() throws Exception {
        // The test purchase and the ad-free preference together make the app treat the user as
        // premium from the next start.
        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"monthly_workshift\",\"purchaseToken\":\"t\",\"purchaseState\":0}", ""));
        AppPref.setIsAdfree(true);
    }

    private static DBHelper db() {
        // The singleton the app itself uses, so putShift writes where the screens read.
        return DBHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Today's date moved to the given day and hour of this month, with minutes, seconds and
     * milliseconds zeroed; thisMonth(15, 0) is midnight at the start of the 15th.
     */
    private static Calendar thisMonth(int day, int hour) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date;
    }

    /** Puts a shift on a day of this month in a calendar, as the day dialog stores it. */
    private static void putShift(String calendarId, int day, String shiftId, String notes) {
        long date = thisMonth(day, 0).getTimeInMillis();
        // Looks up the day by its formatted date in that calendar, so a second shift on the same
        // day joins the existing DailyWork instead of making a second one.
        DailyWork work = db().dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(date), calendarId);
        if (work == null) {
            work = new DailyWork();
            work.setDwId(UUID.randomUUID().toString());
            work.setCalenderId(calendarId);
            work.setDwDate(date);
            // Notes are only stored when the day is created; a later call's notes for the same day
            // are ignored.
            work.setNotes(notes);
            db().dailyWorkDAO().addDailyWork(work);
        }
        // Each call adds one link row with a random id from the day to the shift.
        DailyWorkShifts shift = new DailyWorkShifts();
        shift.setDwShiftId(UUID.randomUUID().toString());
        shift.setRefDwId(work.getDwId());
        shift.setRefShiftId(shiftId);
        db().dailyWorkShiftsDAO().addDailyWorkShifts(shift);
    }

    /** The main screen's month grid cell (1 to 42) of this month's day. */
    private static int cell(View grid, int day) {
        // Scans the grid cells by tag and returns the first whose number matches the day; a
        // missing tag is skipped.
        for (int i = 1; i < 43; i++) {
            TextView number = grid.findViewWithTag("dayOfMonthText" + i);
            if (number != null && number.getText().toString().equals(String.valueOf(day))) return i;
        }
        throw new AssertionError("no day " + day);
    }

    private static String shownShift(View grid, int day) {
        TextView first = grid.findViewWithTag("firstShift" + cell(grid, day));
        // A hidden first-shift view counts as no shift, so the result is "".
        return first.getVisibility() == View.VISIBLE ? first.getText().toString() : "";
    }

    /** Opens the day's dialog and returns the titles of the device's events it shows. */
    private static String eventsOn(MainActivity main, int day) throws InterruptedException {
        View grid = main.findViewById(R.id.calendarView);
        // Tapping the cell's container opens the day dialog.
        grid.findViewWithTag("dayOfMonthContainer" + cell(grid, day)).performClick();
        idle(1);
        View events = ShadowDialog.getLatestDialog().findViewById(R.id.eventNoteLL);
        // Waits for the events row to become visible before reading its text.
        until(() -> events.getVisibility() == View.VISIBLE);
        return ((TextView) events.findViewById(R.id.eventNote)).getText().toString();
    }

    /** Opens the calendar sheet from the header and returns its list. */
    private static RecyclerView calendarSheet(Activity main) {
        // The header title opens the bottom sheet of calendars; its recycler is returned.
        main.findViewById(R.id.headerTitle).performClick();
        idle(1);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rvCalendar);
    }

    private static Intent started(Activity from, Class<?> type) {
        // Walks the recorded started intents in order, consuming any of another class, until it
        // reaches the wanted one; fails if none is left.
        for (Intent started = shadowOf(from).getNextStartedActivity(); started != null; started = shadowOf(from).getNextStartedActivity())
            if (started.getComponent() != null && started.getComponent().getClassName().equals(type.getName())) return started;
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(from, type)).setup().get();
        idle(1);
        return activity;
    }

    private static int importedCalendars(MainActivity main) {
        main.findViewById(R.id.importCalender).performClick();
        // The count of device calendars the export screen lists after this import.
        return ((RecyclerView) next(main, ExportCalendar.class).findViewById(R.id.recycle)).getAdapter().getItemCount();
    }

    /** The device's calendars: CalendarContract's two tables, queried with the app's own SQL. */
    public static class DeviceCalendars extends ContentProvider {
        /**
         * An in-memory database holding the provider's two tables.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The columns are named with CalendarContract's constants, so the app's projections
            // and selections match them.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, " + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " TEXT, "
                    + CalendarContract.Calendars.ACCOUNT_NAME + " TEXT, " + CalendarContract.Calendars.CALENDAR_COLOR + " INTEGER)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, " + Events.CALENDAR_ID + " INTEGER, " + Events.TITLE + " TEXT, "
                    + Events.DTSTART + " INTEGER, " + Events.DTEND + " INTEGER, " + Events.DURATION + " TEXT, " + Events.RRULE + " TEXT, "
                    + Events.ALL_DAY + " INTEGER, " + Events.EVENT_TIMEZONE + " TEXT, " + Events.LAST_DATE + " INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The table is the URI's last segment, which is calendars for Calendars.CONTENT_URI
            // and events for Events.CONTENT_URI.
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row id appended, which deviceCalendar parses back into
            // the calendar's id.
            return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Used by premiumAndPermissionGates to change a calendar's colour on the device.
            return db.update(uri.getLastPathSegment(), values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes nothing and reports no rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private static long deviceCalendar(String name, int color) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, "me@example.com");
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, color);
        // In the fresh in-memory table, ids start at 1 and follow insertion order.
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, values));
    }

    /** An event as the platform keeps it: a one-off one has an end, a series a rule and a duration. */
    private static void deviceEvent(long calendarId, String title, long start, String rule, String duration, boolean allDay, String zone) {
        ContentValues values = new ContentValues();
        values.put(Events.CALENDAR_ID, calendarId);
        values.put(Events.TITLE, title);
        values.put(Events.DTSTART, start);
        // A one-off event ends an hour after its start; a series leaves DTEND unset and relies on
        // its rule and duration.
        if (rule == null) values.put(Events.DTEND, start + 3600_000L);
        values.put(Events.RRULE, rule);
        values.put(Events.DURATION, duration);
        values.put(Events.ALL_DAY, allDay ? 1 : 0);
        values.put(Events.EVENT_TIMEZONE, zone);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Events.CONTENT_URI, values);
    }

    /** A one-hour event at hour on a day of this month, in this device's zone. */
    private static void deviceEvent(long calendarId, String title, int day, int hour) {
        // The device's default zone is stored, so the event falls on the same local day the grid
        // shows.
        deviceEvent(calendarId, title, thisMonth(day, hour).getTimeInMillis(), null, null, false, TimeZone.getDefault().getID());
    }

    @Test
    public void chooseAndRenameACalendar() throws Exception {
        MainActivity main = mainScreen();
        // The Morning shift ("1") goes into calendar 2 on the 15th while calendar 1 is still the
        // one shown.
        putShift("2", 15, "1", null);
        View grid = main.findViewById(R.id.calendarView);
        TextView header = main.findViewById(R.id.headerTitle);
        // The first seeded calendar is the one chosen on first start.
        assertEquals("Calendar 1", header.getText().toString());

        RecyclerView list = calendarSheet(main);
        // The sheet lists ten seeded calendars, and the one in use has its check selected.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.checkBtn).isSelected());
        // Picking row 1 makes calendar 2 current, renames the header and closes the sheet.
        list.getChildAt(1).findViewById(R.id.rlMain).performClick();
        idle(1);
        assertEquals("2", MainActivity.calendarId);
        assertEquals("Calendar 2", header.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Each calendar keeps its own shifts: the Morning shift put in calendar 2 shows only there.
        assertEquals("M", shownShift(grid, 15));

        list = calendarSheet(main);
        // The edit icon of row 1 opens the rename dialog for calendar 2.
        list.getChildAt(1).findViewById(R.id.ivEdit).performClick();
        idle(1);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etCalendar)).setText("Night team");
        rename.findViewById(R.id.llOk).performClick();
        idle(1);
        assertEquals("Night team", header.getText().toString());
        // The new name is stored in the calendar's row and shown in the header.
        assertEquals("Night team", db().calenderDAO().getCalenderNameById("2").getCalenderName());
        // The recycler from the earlier sheet is reused; row 0 switches back to calendar 1, which
        // has no shift on the 15th.
        list.getChildAt(0).findViewById(R.id.rlMain).performClick();
        idle(1);
        assertEquals("", shownShift(grid, 15));
    }

    @Test
    public void choiceAndNamesOutliveARestart() throws Exception {
        MainActivity main = mainScreen();
        // Chooses calendar 3 from a first sheet, then renames calendar 1 (row 0) in a second one.
        calendarSheet(main).getChildAt(2).findViewById(R.id.rlMain).performClick();
        RecyclerView list = calendarSheet(main);
        list.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        idle(1);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etCalendar)).setText("  ");
        rename.findViewById(R.id.llOk).performClick();
        idle(1);
        // A blank name is kept and shown as "Unnamed"; the header keeps the calendar in use.
        assertEquals("Unnamed", ((TextView) list.getChildAt(0).findViewById(R.id.txtCalendar)).getText().toString());
        assertEquals("  ", db().calenderDAO().getCalenderNameById("1").getCalenderName());
        // Renaming another calendar leaves the header on calendar 3.
        assertEquals("Calendar 3", ((TextView) main.findViewById(R.id.headerTitle)).getText().toString());

        // A second main screen in the same process must still show calendar 3 and the blank name.
        MainActivity again = start(MainActivity.class);
        TextView header = again.findViewById(R.id.headerTitle);
        assertEquals("3", MainActivity.calendarId);
        assertEquals("Calendar 3", header.getText().toString());
        calendarSheet(again).getChildAt(0).findViewById(R.id.rlMain).performClick();
        // Switching to calendar 1 shows its blank name as "Unnamed" in the header too.
        assertEquals("Unnamed", header.getText().toString());
        assertEquals("1", MainActivity.calendarId);
    }

    /** Day 15's first shift in each row of the comparison, as "name:abbreviation". */
    private static String compared(RecyclerView rows) {
        // For each laid-out row, reads the calendar's name and the 15th's first shift, shown only
        // when the row's topView is visible; rows are joined by spaces and trimmed.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Child 14 of the row's grid is taken as the 15th, the grid's children being counted
            // from 0.
            View day15 = ((ViewGroup) row.findViewById(R.id.gridLayout)).getChildAt(14);
            TextView first = day15.findViewById(R.id.firstShift);
            shown.append(((TextView) row.findViewById(R.id.calenderName)).getText()).append(':')
                    .append(day15.findViewById(R.id.topView).getVisibility() == View.VISIBLE ? first.getText() : "").append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void compareTwoCalendars() throws Exception {
        MainActivity main = mainScreen();
        // Shift "1" (Morning, "M") goes on the 15th of calendar 1 and shift "3" (Night, "N") on
        // the 15th of calendar 3.
        putShift("1", 15, "1", null);
        putShift("3", 15, "3", null);
        main.findViewById(R.id.compareCalender).performClick();
        CompareCalenderActivity compare = next(main, CompareCalenderActivity.class);
        RecyclerView rows = compare.findViewById(R.id.compareRV);
        // At first the comparison shows only the calendar in use.
        assertEquals("Calendar 1:M", compared(rows));

        compare.findViewById(R.id.selectCalender).performClick();
        idle(1);
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView calendars = pick.findViewById(R.id.calendarRV);
        // Offered: the calendars that hold shifts.
        assertEquals(2, calendars.getAdapter().getItemCount());
        // Row 1 of the two offered calendars is calendar 3; confirming adds it as a second
        // comparison row.
        calendars.getChildAt(1).performClick();
        pick.findViewById(R.id.llOk).performClick();
        // The comparison reloads in the background until its progress view is hidden.
        until(() -> compare.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        assertEquals("Calendar 1:M Calendar 3:N", compared(rows));

        // Another month of the same calendars: no shifts there.
        Calendar other = Calendar.getInstance();
        // The next month, or the previous one in December, so the year stays the same and only the
        // month picker is needed.
        other.add(Calendar.MONTH, other.get(Calendar.MONTH) == Calendar.DECEMBER ? -1 : 1);
        compare.findViewById(R.id.selectMonth).performClick();
        idle(1);
        Dialog month = ShadowDialog.getLatestDialog();
        ((NumberPicker) month.findViewById(R.id.monthPicker)).setValue(other.get(Calendar.MONTH));
        month.findViewById(R.id.llOk).performClick();
        until(() -> compare.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        // The month button shows the month's full name and the year.
        assertEquals(other.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + other.get(Calendar.YEAR),
                ((TextView) compare.findViewById(R.id.selectMonth)).getText().toString());
        // Both rows stay, but no shift shows in the other month.
        assertEquals("Calendar 1: Calendar 3:", compared(rows));
    }

    @Test
    public void importDeviceCalendarsAndShowTheirEvents() throws Exception {
        // Registers DeviceCalendars under CalendarContract's authority, so the app's queries reach
        // the in-memory tables.
        Robolectric.setupContentProvider(DeviceCalendars.class, CalendarContract.AUTHORITY);
        long work = deviceCalendar("Work", 0xFF2E7D32), family = deviceCalendar("Family", 0xFF1565C0), sports = deviceCalendar("Sports", 0xFFC62828);
        // One event on the 12th in each device calendar, plus a Family event on the 13th.
        deviceEvent(work, "Standup", 12, 9);
        deviceEvent(family, "Dentist", 12, 14);
        deviceEvent(sports, "Match", 12, 18);
        deviceEvent(family, "Party", 13, 20);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        premium();
        MainActivity main = mainScreen();

        main.findViewById(R.id.importCalender).performClick();
        ExportCalendar export = next(main, ExportCalendar.class);
        RecyclerView list = export.findViewById(R.id.recycle);
        // All three device calendars are listed in insertion order, each with its account name as
        // its type.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Family", ((TextView) list.getChildAt(1).findViewById(R.id.txtDisplayName)).getText().toString());
        assertEquals("me@example.com", ((TextView) list.getChildAt(0).findViewById(R.id.txtType)).getText().toString());
        // Taps Family and then Work; Sports stays off.
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        idle(1);
        List<String> selected = new ArrayList<>();
        for (CalenderMast calendar : db().calenderDAO().getSelectedCalendarList()) selected.add(calendar.getCalenderId());
        // Row 0 is always on; the device's ids are stored 10 higher.
        assertEquals(Arrays.asList(String.valueOf(work + 10), String.valueOf(family + 10)), selected);
        export.getOnBackPressedDispatcher().onBackPressed();
        // Going back returns isChange = true, so the main screen reloads.
        assertTrue(shadowOf(export).getResultIntent().getBooleanExtra("isChange", false));

        // Only the selected calendars' events show on the 12th, so Sports' Match is left out.
        assertEquals("Standup, Dentist", eventsOn(main, 12));
    }

    @Test
    public void yearlyEventsOnTheirDays() throws Exception {
        Robolectric.setupContentProvider(DeviceCalendars.class, CalendarContract.AUTHORITY);
        long family = deviceCalendar("Family", 0xFF1565C0);
        // An all-day series is kept at UTC midnight of its first day.
        Calendar born = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        born.clear();
        born.set(1990, Calendar.getInstance().get(Calendar.MONTH), 20);
        // A yearly all-day series from 1990 on the 20th of this month at UTC midnight, lasting one
        // day.
        deviceEvent(family, "Ann's birthday", born.getTimeInMillis(), "FREQ=YEARLY", "P1D", true, "UTC");
        deviceEvent(family, "Lunch", 20, 12);
        // A series that starts in the shown month, with no BYDAY/BYMONTHDAY in its rule.
        deviceEvent(family, "Team party", thisMonth(20, 18).getTimeInMillis(), "FREQ=YEARLY;WKST=SU", "P3600S", false, TimeZone.getDefault().getID());
        MainActivity main = importedDeviceCalendars();

        // The birthday series, the one-off lunch and the yearly party all show on the 20th.
        assertEquals("Ann's birthday, Lunch, Team party", eventsOn(main, 20));
    }

    @Test
    public void weeklySeriesOnTheirLaterDays() throws Exception {
        Robolectric.setupContentProvider(DeviceCalendars.class, CalendarContract.AUTHORITY);
        long family = deviceCalendar("Family", 0xFF1565C0);
        String zone = TimeZone.getDefault().getID();
        // A weekly series whose rule names no weekday and no week start, from the 10th.
        deviceEvent(family, "Yoga", thisMonth(10, 18).getTimeInMillis(), "FREQ=WEEKLY", "P3600S", false, zone);
        // Five weekly meetings, the first four weeks before the 15th: the last is on the 15th.
        Calendar first = thisMonth(15, 9);
        // Going back 28 days keeps the weekday: the five meetings fall 28, 21, 14 and 7 days
        // before the 15th and on the 15th itself.
        first.add(Calendar.DATE, -28);
        // The rule's weekday is written with the app's own weekday name for that day of the week.
        String weekday = AppConstants.getWeekDayName(first.get(Calendar.DAY_OF_WEEK));
        deviceEvent(family, "Choir", first.getTimeInMillis(), "FREQ=WEEKLY;COUNT=5;BYDAY=" + weekday + ";WKST=MO", "P3600S", false, zone);
        deviceEvent(family, "Lunch", 15, 12);
        MainActivity main = importedDeviceCalendars();

        // On the 10th only Yoga shows; its series starts that day.
        assertEquals("Yoga", eventsOn(main, 10));
        // Closes the day dialog before the next day is opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.backBtn).performClick();
        // The one-off Lunch and the last Choir meeting share the 15th.
        assertEquals("Lunch, Choir", eventsOn(main, 15));
    }

    @Test
    public void dailySeriesUntilItsCountIsUsedUp() throws Exception {
        Robolectric.setupContentProvider(DeviceCalendars.class, CalendarContract.AUTHORITY);
        long family = deviceCalendar("Family", 0xFF1565C0);
        // 20 days from two weeks before the 1st: the last one is on the 6th.
        Calendar first = thisMonth(1, 8);
        // From 14 days before the 1st, 20 daily events cover days -14 to +5 from the 1st, so the
        // last one is on the 1 + 5 = 6th.
        first.add(Calendar.DATE, -14);
        deviceEvent(family, "Swim", first.getTimeInMillis(), "FREQ=DAILY;COUNT=20", "P3600S", false, TimeZone.getDefault().getID());
        deviceEvent(family, "Lunch", 6, 12);
        deviceEvent(family, "Lunch", 8, 12);
        MainActivity main = importedDeviceCalendars();

        // On the 6th the series' last event shows beside Lunch; on the 8th the count is used up
        // and only Lunch is left.
        assertEquals("Lunch, Swim", eventsOn(main, 6));
        ShadowDialog.getLatestDialog().findViewById(R.id.backBtn).performClick();
        assertEquals("Lunch", eventsOn(main, 8));
    }

    @Test
    public void monthlySeriesOnTheSecondWeekdayOfTheMonth() throws Exception {
        Robolectric.setupContentProvider(DeviceCalendars.class, CalendarContract.AUTHORITY);
        long family = deviceCalendar("Family", 0xFF1565C0);
        // A month whose first week lacks the week's first weekday (Sunday in en-US), so that its
        // second Sunday is not the Sunday of its second week.
        Calendar month = thisMonth(1, 19);
        int moves = 0;
        // Moves forward a month at a time until the 1st is not the week's first day; moves counts
        // the steps so the main screen can page the same distance.
        for (; month.get(Calendar.DAY_OF_WEEK) == month.getFirstDayOfWeek(); moves++) month.add(Calendar.MONTH, 1);
        int weekStart = month.getFirstDayOfWeek();
        Calendar first = (Calendar) month.clone(), second = (Calendar) month.clone();
        // The series starts three months before the tested month, so the tested day is a later
        // occurrence.
        first.add(Calendar.MONTH, -3);
        for (Calendar date : new Calendar[]{first, second}) {
            // Both dates become the second occurrence of the week-start weekday in their own
            // month.
            date.set(Calendar.DAY_OF_WEEK_IN_MONTH, 2);
            date.set(Calendar.DAY_OF_WEEK, weekStart);
        }
        String zone = TimeZone.getDefault().getID();
        // The rule names the second week-start weekday of each month, with the app's name for that
        // weekday.
        deviceEvent(family, "Book club", first.getTimeInMillis(), "FREQ=MONTHLY;BYDAY=2" + AppConstants.getWeekDayName(weekStart), "P3600S", false, zone);
        second.set(Calendar.HOUR_OF_DAY, 12);
        deviceEvent(family, "Lunch", second.getTimeInMillis(), null, null, false, zone);
        MainActivity main = importedDeviceCalendars();
        // Pages the main screen forward by the same number of months the loop moved.
        for (int i = 0; i < moves; i++) main.findViewById(R.id.rightButton).performClick();

        // The tested day shows both the lunch and the monthly series.
        assertEquals("Lunch, Book club", eventsOn(main, second.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void exportTheMonth() throws Exception {
        premium();
        MainActivity main = mainScreen();
        putShift("1", 15, "1", "Bring keys");
        // The header's last button opens the share dialog and loads the month page into the
        // WebView.
        main.findViewById(R.id.header_last_button).performClick();
        idle(1);
        Dialog share = ShadowDialog.getLatestDialog();
        WebView page = main.findViewById(R.id.webView);
        // Waits until the page has been loaded, which happens after the background work.
        until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // native-lib's stand-in gives an empty template, so the page is empty too. (The WebView's
        // print adapter is WebViewPrintShadow's, set for all tests in robolectric.properties.)
        assertEquals("", shadowOf(page).getLastLoadDataWithBaseURL().data);
        // Sharing as PDF writes the file and starts a chooser.
        share.findViewById(R.id.sharePdfLL).performClick();
        idle(1);

        // Exactly one PDF is written to the temp folder under the app's files dir, named with
        // digits.
        File[] pdfs = new File(main.getFilesDir(), "temp").listFiles();
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].getName().matches("ShiftSync_\\d+\\.pdf"));
        // The file holds only the PDF header line the print adapter writes.
        assertEquals("%PDF-1.4\n", new String(Files.readAllBytes(pdfs[0].toPath())));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The file is shared as a content URI from the app's file provider, under files/temp.
        assertEquals(Uri.parse("content://com.lanletec.shiftsync.myFileProvider/files/temp/" + pdfs[0].getName()), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The month table that the export builds from the database, where createHtml puts it.
        String table = main.createHtml("#summary");
        // The table for the summary placeholder holds the shift's name and the day's note.
        assertTrue(table, table.contains("Morning") && table.contains("Bring keys"));
    }

    @Test
    public void monthTableRows() throws Exception {
        MainActivity main = mainScreen();
        // Two shifts on the 16th attach to one day row, and the 3rd gets one shift with a note.
        putShift("1", 16, "1", null);
        putShift("1", 16, "3", null);
        putShift("1", 3, "2", "Early");
        // A day in calendar 2, which the export of calendar 1 must leave out.
        putShift("2", 3, "3", "Other calendar");
        // A template of three placeholders joined by '|', so each replaced part can be checked on
        // its own.
        String[] parts = main.createHtml("#calendarname|#monthofshift|#summary").split("\\|");
        assertTrue(parts[0], parts[0].contains(">Calendar 1<"));
        Calendar now = Calendar.getInstance();
        assertTrue(parts[1], parts[1].contains(now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + now.get(Calendar.YEAR)));
        // One row a day in date order; a day with two shifts stacks one block per shift.
        String[] rows = parts[2].split("<tr>");
        assertEquals(3, rows.length);
        // Dates in the table use the format chosen in the app's preferences.
        SimpleDateFormat date = new SimpleDateFormat(AppPref.getDateFormat(), Locale.getDefault());
        assertTrue(rows[1], rows[1].contains(date.format(thisMonth(3, 0).getTime())) && rows[1].contains("Afternoon") && rows[1].contains("Early"));
        assertTrue(rows[2], rows[2].contains(date.format(thisMonth(16, 0).getTime())) && rows[2].contains("Morning") && rows[2].contains("Night"));
        // The number of split pieces minus one counts the time_end blocks: two shifts on the 16th
        // give two.
        assertEquals(2, rows[2].split("class=\"time_end\" style").length - 1);
        assertFalse(parts[2].contains("Other calendar"));
    }

    @Test
    public void premiumAndPermissionGates() throws Exception {
        // A free user is sent to PremiumVersion both by the PDF share, which writes no file, and
        // by the import.
        MainActivity free = mainScreen();
        free.findViewById(R.id.header_last_button).performClick();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.sharePdfLL).performClick();
        started(free, PremiumVersion.class);
        String[] pdfs = new File(free.getFilesDir(), "temp").list();
        assertTrue(pdfs == null || pdfs.length == 0);
        free.findViewById(R.id.importCalender).performClick();
        started(free, PremiumVersion.class);

        // Premium without the calendar permission: asked first, imported once granted (a device
        // without calendars gives an empty list).
        Robolectric.setupContentProvider(DeviceCalendars.class, CalendarContract.AUTHORITY);
        premium();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.importCalender).performClick();
        // Without the permission, the import asks for it first, with request code 1500.
        assertEquals(1500, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        int granted = PackageManager.PERMISSION_GRANTED;
        // Calls the permission result directly, as if the user granted both permissions; the
        // import then goes ahead.
        main.onRequestPermissionsResult(1500, MainActivity.PERMISSIONS, new int[]{granted, granted});
        // The provider has no calendars yet, so the list is empty.
        assertEquals(0, ((RecyclerView) next(main, ExportCalendar.class).findViewById(R.id.recycle)).getAdapter().getItemCount());

        // Importing again adds the device's new calendars and takes its colours, without repeats.
        long work = deviceCalendar("Work", 0xFF2E7D32);
        assertEquals(1, importedCalendars(main));
        deviceCalendar("Family", 0xFF1565C0);
        ContentValues colour = new ContentValues();
        colour.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF000000);
        // Changes Work's colour on the device after it was first imported.
        main.getContentResolver().update(CalendarContract.Calendars.CONTENT_URI, colour, "_id = ?", new String[]{String.valueOf(work)});
        // The second import lists Work and Family once each, and Work's stored row takes the new
        // colour.
        assertEquals(2, importedCalendars(main));
        assertEquals(0xFF000000, db().calenderDAO().getCalenderNameById(String.valueOf(work + 10)).getColor());
    }
}
