/*
 * Tests the holiday flow: a country is picked in CountryListActivity, the account chooser may
 * open, the holiday calendar of each chosen country is fetched and listed in AddHolidayActivity,
 * and saving stores DailyWork rows flagged as holidays that the month grid marks. Before each
 * test, the setup writes one JSON file of events per calendar id into the app's files directory
 * and starts the main screen. The helpers start each screen by hand from the intent its caller
 * asked for, hand results back with receiveResult, and join the fetch threads. The field request
 * is set by openHolidays and read by save, so every save follows an openHolidays or
 * reopenHolidays.
 */
package com.lanletec.shiftsync;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.activity.AddHolidayActivity;
import com.lanletec.shiftsync.activity.CountryListActivity;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HolidaysTest extends AppTest {
    /**
     * Calendar ids of the two countries; each id is also the name of the JSON file that calendar()
     * writes for it.
     */
    static final String JAPAN = "en.japanese.official#holiday@group.v.calendar.google.com";
    static final String NORWAY = "en.norwegian.official#holiday@group.v.calendar.google.com";
    /**
     * Fixes the year and month that every event date and every grid check refers to.
     */
    Calendar now;
    MainActivity main;
    Intent request;

    @Before
    public void holidayCalendars() throws Exception {
        now = Calendar.getInstance();
        // calendarId is static on MainActivity, so it is cleared here to keep a value from an
        // earlier test out of this one.
        MainActivity.calendarId = null;
        int year = now.get(Calendar.YEAR);
        // The holiday calendars of the stand-in Calendar service: one file per calendar id.
        calendar(JAPAN, event("Japan Day", date(year, 17)) + "," + event("Old Japan Day", date(year - 1, 17)));
        calendar(NORWAY, event("Norway Day", date(year, 20)));
        main = startMain();
        // Robolectric keeps one queue of started activities: drop the main screen's own requests.
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        while (shadowOf(main).getNextStartedActivity() != null) ;
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1. For example, month index 2 and day 17 give
     * "...-03-17" in the current year's format yyyy-MM-dd.
     */
    String date(int year, int day) {
        return String.format("%04d-%02d-%02d", year, now.get(Calendar.MONTH) + 1, day);
    }

    /**
     * One event object with a summary and an all-day start.date; the summary is put into the JSON
     * as it stands.
     */
    static String event(String summary, String date) {
        return "{\"summary\":\"" + summary + "\",\"start\":{\"date\":\"" + date + "\"}}";
    }

    /**
     * The file sits under files/google/calendar/ and is named by the id. Writing again replaces
     * it, so a test can swap the setup's events for its own.
     */
    static void calendar(String id, String events) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "google/calendar/" + id + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("[" + events + "]").getBytes(StandardCharsets.UTF_8));
    }

    /** Main screen menu, "Add holiday". */
    AddHolidayActivity openHolidays() {
        main.findViewById(R.id.addHoliday).performClick();
        // The intent is kept in request: save() needs it to hand the screen's result back to the
        // main screen.
        request = shadowOf(main).getNextStartedActivityForResult().intent;
        AddHolidayActivity screen = Robolectric.buildActivity(AddHolidayActivity.class, request).setup().get();
        idle(1);
        return screen;
    }

    /** Opens the screen again and waits for the fetches of its saved countries. */
    AddHolidayActivity reopenHolidays() throws InterruptedException {
        // Threads alive before the screen opens are snapshotted, so that only the fetches it
        // starts are joined.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        AddHolidayActivity screen = openHolidays();
        joinNewThreads(before);
        return screen;
    }

    /** Picks a country in CountryListActivity (by its search) and waits for its holidays. */
    static void pickCountry(AddHolidayActivity screen, String name) throws Exception {
        screen.findViewById(R.id.selectHoliday).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        CountryListActivity list = Robolectric.buildActivity(CountryListActivity.class, request.intent).setup().get();
        // header_last_button opens the search. The typed name must narrow the list to exactly one
        // row, which is then tapped.
        list.findViewById(R.id.header_last_button).performClick();
        ((EditText) list.findViewById(R.id.searchETV)).setText(name);
        idle(1);
        RecyclerView countries = list.findViewById(R.id.countryNameRV);
        assertEquals(1, countries.getChildCount());
        countries.getChildAt(0).performClick();
        // The tap finishes the list with a result, which is delivered by hand to the holiday
        // screen.
        assertTrue(list.isFinishing());
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        shadowOf(screen).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // After the first pick an account is known, so later picks open no chooser. The Iceland
        // test sets a login email first for the same reason.
        if (chooser != null) {
            // Not signed in yet: the account chooser opens; the user picks the stand-in account.
            assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                    null, null, null, null).getComponent(), chooser.intent.getComponent());
            shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK,
                    new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "user@example.com"));
        }
        joinNewThreads(before);
    }

    /** Waits for the fetch threads started since before, then runs what they posted. */
    static void joinNewThreads(Set<Thread> before) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The screen's fetches run on plain new Threads.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) thread.join(10000);
        }
        idle(1);
    }

    /**
     * Collects the text of each laid-out child row, in display order.
     */
    static List<String> rows(Activity screen, int listId, int textId) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Saves, waits for the screen to close, and hands its result back to the main screen. */
    void save(AddHolidayActivity screen) {
        screen.findViewById(R.id.setHolidayBtn).performClick();
        idle(4);
        assertTrue(screen.isFinishing());
        // Returns the holiday screen's result code and intent to the main screen under the request
        // it started.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(2);
    }

    /** Whether the month view marks this day of the shown month as a holiday. */
    boolean holidayShown(int day) {
        View grid = main.findViewById(R.id.calendarView);
        // Cells are tagged 1 to 42, and the first cell showing the number wins. A 42-cell grid
        // shows at most 6 days of the previous month (22nd or later) and at most 14 of the next
        // month (1st to 14th), so days 17, 18 and 20 match only the shown month.
        for (int i = 1; i <= 42; i++) {
            TextView text = grid.findViewWithTag("dayOfMonthText" + i);
            if (text != null && text.getText().toString().equals(String.valueOf(day))) {
                // A visible dayViewBG is the grid's holiday mark.
                return grid.findViewWithTag("dayViewBG" + i).getVisibility() == View.VISIBLE;
            }
        }
        throw new AssertionError("no day " + day);
    }

    List<DailyWork> holidays() {
        List<DailyWork> holidays = new ArrayList<>();
        for (DailyWork work : DBHelper.getInstance(main).dailyWorkDAO().getAllDailyWork()) {
            // Only rows with isHoliday() == 1 are counted; other stored days are left out.
            if (work.isHoliday() == 1) holidays.add(work);
        }
        return holidays;
    }

    @Test
    public void chosenCountriesListTheirHolidaysOfTheYear() throws Exception {
        AddHolidayActivity screen = openHolidays();
        pickCountry(screen, "Japan");
        pickCountry(screen, "Norway");
        // The picked account name is shown in idSelector.
        assertEquals("user@example.com", ((TextView) screen.findViewById(R.id.idSelector)).getText().toString());
        assertEquals(List.of("Japan", "Norway"), rows(screen, R.id.selectedCountyRV, R.id.countryName));
        assertEquals(List.of("Japan Day", "Norway Day"), rows(screen, R.id.calenderHolidayRV, R.id.holidayName));
        // The date column shows each event's start date as the yyyy-MM-dd string from the calendar
        // file.
        assertEquals(List.of(date(now.get(Calendar.YEAR), 17), date(now.get(Calendar.YEAR), 20)),
                rows(screen, R.id.calenderHolidayRV, R.id.txtDate));
    }

    @Test
    public void savedHolidaysShowOnTheirDaysOnce() throws Exception {
        AddHolidayActivity screen = openHolidays();
        pickCountry(screen, "Japan");
        pickCountry(screen, "Norway");
        save(screen);
        assertTrue(holidayShown(17));
        assertTrue(holidayShown(20));
        assertFalse(holidayShown(18));
        // Two rows: one per holiday day, not one per country.
        assertEquals(2, holidays().size());

        // Reopened, the screen finds the saved countries again and fetches their holidays; saving
        // again updates the same days instead of adding rows.
        screen = reopenHolidays();
        assertEquals(2, rows(screen, R.id.calenderHolidayRV, R.id.holidayName).size());
        save(screen);
        List<DailyWork> holidays = holidays();
        assertEquals(2, holidays.size());
        for (DailyWork work : holidays) {
            // Each event's summary is its country's name plus " Day", so after the second save
            // every row's note still matches its own country.
            assertEquals(work.getHolidayNote(), work.getCountryHoliday() + " Day");
        }
    }

    @Test
    public void savingAgainLeavesAnotherCalendarsDayAlone() throws Exception {
        // Another calendar has a day on the 17th, stored before this calendar's holiday.
        DailyWork other = new DailyWork();
        // This row is stored with no holiday flag, so holidays() leaves it out; the asserts below
        // show that saving twice neither turns it into a holiday row nor writes a second Japan
        // row.
        other.setDwId("other");
        other.setCalenderId("another calendar");
        Calendar day = (Calendar) now.clone();
        day.set(Calendar.DAY_OF_MONTH, 17);
        other.setDwDate(day.getTimeInMillis());
        other.setTagId1("0");
        DBHelper.getInstance(main).dailyWorkDAO().addDailyWork(other);
        AddHolidayActivity screen = openHolidays();
        pickCountry(screen, "Japan");
        save(screen);
        save(reopenHolidays());
        List<DailyWork> holidays = holidays();
        assertEquals(1, holidays.size());
        assertEquals("Japan Day", holidays.get(0).getHolidayNote());
    }

    /** Taps a country's remove button and answers the confirmation. */
    static void removeCountry(AddHolidayActivity screen, int row, boolean confirm) {
        ViewGroup countries = screen.findViewById(R.id.selectedCountyRV);
        countries.getChildAt(row).findViewById(R.id.removeCountryHolidayBtn).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Either answer closes the dialog; only llOk removes the country.
        dialog.findViewById(confirm ? R.id.llOk : R.id.llCancel).performClick();
        assertFalse(dialog.isShowing());
        idle(1);
    }

    @Test
    public void deletedCountryLeavesTheListAndTheMonth() throws Exception {
        AddHolidayActivity screen = openHolidays();
        pickCountry(screen, "Japan");
        pickCountry(screen, "Norway");
        // Cancelled: both countries stay listed.
        removeCountry(screen, 0, false);
        assertEquals(List.of("Japan", "Norway"), rows(screen, R.id.selectedCountyRV, R.id.countryName));
        removeCountry(screen, 0, true);
        assertEquals(List.of("Norway"), rows(screen, R.id.selectedCountyRV, R.id.countryName));
        assertEquals(List.of("Norway Day"), rows(screen, R.id.calenderHolidayRV, R.id.holidayName));
        save(screen);
        assertFalse(holidayShown(17));
        assertTrue(holidayShown(20));
        assertEquals("Norway Day", holidays().get(0).getHolidayNote());

        // The last country removed: saving clears the calendar's holidays.
        screen = reopenHolidays();
        removeCountry(screen, 0, true);
        // With no country left, the empty-list view shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyList).getVisibility());
        save(screen);
        assertFalse(holidayShown(20));
        assertTrue(holidays().isEmpty());
    }

    @Test
    public void countryWithoutCalendarFileFetchesNothing() throws Exception {
        AppPref.setLoginEmail("user@example.com");
        AddHolidayActivity screen = openHolidays();
        // No file is written for Iceland's calendar, so its fetch finds no events.
        pickCountry(screen, "Iceland");
        assertFalse(screen.isFinishing());
        // The service's 404 is logged and told in a toast: the country stays listed, with no holidays.
        assertEquals(List.of("Iceland"), rows(screen, R.id.selectedCountyRV, R.id.countryName));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.calenderHolidayRV)).getChildCount());
        save(screen);
        assertTrue(holidays().isEmpty());
    }

    @Test
    public void savedHolidaysSurviveAFailedFetch() throws Exception {
        AddHolidayActivity screen = openHolidays();
        pickCountry(screen, "Japan");
        pickCountry(screen, "Norway");
        save(screen);
        assertEquals(2, holidays().size());

        // Reopened while the service has no calendars: nothing is listed, nothing was removed.
        File calendars = new File(RuntimeEnvironment.getApplication().getFilesDir(), "google/calendar");
        // delete() returning true proves that both files existed before the reopen.
        assertTrue(new File(calendars, JAPAN + ".json").delete());
        assertTrue(new File(calendars, NORWAY + ".json").delete());
        screen = reopenHolidays();
        assertEquals(List.of("Japan", "Norway"), rows(screen, R.id.selectedCountyRV, R.id.countryName));
        save(screen);
        assertEquals(2, holidays().size());
        // The stored rows stay and are still shown after a save with nothing fetched.
        assertTrue(holidayShown(17));
    }

    @Test
    public void germanyListsItsHolidays() throws Exception {
        // Germany has no file from the setup, so one is written before the screen opens.
        calendar("en.german.official#holiday@group.v.calendar.google.com", event("Germany Day", date(now.get(Calendar.YEAR), 3)));
        AddHolidayActivity screen = openHolidays();
        pickCountry(screen, "Germany");
        assertEquals(List.of("Germany Day"), rows(screen, R.id.calenderHolidayRV, R.id.holidayName));
    }

    /** The saved holiday row of this day of the shown month. */
    DailyWork holidayOn(int day) {
        // Reads the day of the month of each holiday row's time and returns the first match.
        Calendar date = Calendar.getInstance();
        for (DailyWork work : holidays()) {
            date.setTimeInMillis(work.getDwDate());
            if (date.get(Calendar.DAY_OF_MONTH) == day) return work;
        }
        throw new AssertionError("no holiday on " + day);
    }

    @Test
    public void sharedDayKeepsEachCountryOnceAndLosesTheRemovedOne() throws Exception {
        int year = now.get(Calendar.YEAR);
        // These files replace the setup's: Japan now has the 17th and the 18th, and Norway shares
        // the 17th.
        calendar(JAPAN, event("Japan Day", date(year, 17)) + "," + event("Japan Second Day", date(year, 18)));
        calendar(NORWAY, event("Norway Day", date(year, 17)));
        AddHolidayActivity screen = openHolidays();
        pickCountry(screen, "Japan");
        pickCountry(screen, "Norway");
        save(screen);

        // Saved again: the shared day names each country and holiday once.
        screen = reopenHolidays();
        save(screen);
        // The shared day is one row naming both countries and both holidays, comma-separated in
        // the order they were picked, with no repeat after the second save.
        assertEquals("Japan, Norway", holidayOn(17).getCountryHoliday());
        assertEquals("Japan Day, Norway Day", holidayOn(17).getHolidayNote());

        // Japan removed: only Norway's name and holiday stay on the shared day.
        screen = reopenHolidays();
        // Row 0 is Japan, the first country picked.
        removeCountry(screen, 0, true);
        assertEquals(List.of("Norway"), rows(screen, R.id.selectedCountyRV, R.id.countryName));
        save(screen);
        assertEquals("Norway", holidayOn(17).getCountryHoliday());
        assertEquals("Norway Day", holidayOn(17).getHolidayNote());
    }
}
