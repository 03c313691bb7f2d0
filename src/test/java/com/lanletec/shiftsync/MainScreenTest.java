/*
 * Robolectric tests drive MainActivity through its month grid, year view, drawer, back handling
 * and first-start tour, and check what each shows against shift rows written straight into the
 * database. Helpers store days with shift ids, build noon dates inside a month, read texts and the
 * month grid's cells by view tag, and count pixels of one exact colour in a drawn view. Calendar
 * state held in static fields on MainActivity is cleared before every test. The drawer tests empty
 * the shadow's queue of started intents before each tap, so each intent returned belongs to that
 * tap.
 */
package com.lanletec.shiftsync;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.shiftsync.activity.AddHolidayActivity;
import com.lanletec.shiftsync.activity.BackupActivity;
import com.lanletec.shiftsync.activity.CompareCalenderActivity;
import com.lanletec.shiftsync.activity.ExportCalendar;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.PremiumVersion;
import com.lanletec.shiftsync.activity.SettingsActivity;
import com.lanletec.shiftsync.activity.StatisticActivity;
import com.lanletec.shiftsync.fragment.YearFragment;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: month view, year view and the month/year switch, the drawer, the first-start tour. */
public class MainScreenTest extends AppTest {

    @Before
    public void resetMain() {
        // calendarId and currentCalendar are static, so they outlive an activity within one test
        // run. Clearing them before each test stops one test's chosen calendar from deciding what
        // the next test shows.
        MainActivity.calendarId = null;
        MainActivity.currentCalendar = null;
    }


    /** Stores a day of a calendar holding the given default shifts ("1" Morning M, "2" Afternoon A, "3" Night N). */
    private static void storeDay(String calendarId, Calendar day, String... shiftIds) {
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // One DailyWork row is stored per call, and each shift id becomes its own DailyWorkShifts
        // row that points back at it, in the order the ids are given.
        DailyWork work = new DailyWork();
        work.setDwId(UUID.randomUUID().toString());
        work.setDwDate(day.getTimeInMillis());
        work.setCalenderId(calendarId);
        db.dailyWorkDAO().addDailyWork(work);
        for (String shiftId : shiftIds) {
            DailyWorkShifts shift = new DailyWorkShifts();
            shift.setDwShiftId(UUID.randomUUID().toString());
            // The link uses the generated dwId, which is why the work gets its id before it is
            // stored.
            shift.setRefDwId(work.getDwId());
            shift.setRefShiftId(shiftId);
            db.dailyWorkShiftsDAO().addDailyWorkShifts(shift);
        }
    }

    private static Calendar day(Calendar month, int dayOfMonth) {
        // Cloning leaves the month passed in unchanged. Setting noon keeps the stored instant well
        // inside the wanted date, whatever hour the test runs at.
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day.set(Calendar.HOUR_OF_DAY, 12);
        return day;
    }

    private static String monthTitle(Calendar month) {
        // The month name comes from the default locale and its first letter is upper-cased, then a
        // space and the four-digit year follow. This matches the title row that the tests compare
        // it with.
        String name = new DateFormatSymbols(Locale.getDefault()).getMonths()[month.get(Calendar.MONTH)];
        return name.substring(0, 1).toUpperCase() + name.substring(1) + " " + month.get(Calendar.YEAR);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The view overload limits the lookup to one part of the screen, such as a statistics panel,
     * when the same id also appears elsewhere.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The statistics under the year calendar (the year view also holds a hidden copy for its screenshot). */
    private static View yearStatistics(MainActivity main) {
        // This walks the platform fragment manager, not the AndroidX one, to find the year
        // fragment. A lookup by id on the whole activity could instead hit the hidden copy.
        for (android.app.Fragment fragment : main.getFragmentManager().getFragments()) {
            if (fragment instanceof YearFragment) return fragment.getView().findViewById(R.id.rlStatistic);
        }
        throw new AssertionError("no year view");
    }

    /** The shift names shown in the month grid's cell of a day of the shown month ("" when none). */
    private static String cell(Activity main, int dayOfMonth) {
        // Tags run from 1 to 42. A cell counts only if its overlay is GONE and its number equals
        // the day, so a cell with that number under a visible overlay is skipped.
        for (int i = 1; i < 43; i++) {
            View overlay = main.getWindow().getDecorView().findViewWithTag("overlayLayout" + i);
            TextView number = main.getWindow().getDecorView().findViewWithTag("dayOfMonthText" + i);
            if (overlay.getVisibility() == View.GONE && number.getText().toString().equals(String.valueOf(dayOfMonth))) {
                StringBuilder shifts = new StringBuilder();
                // Only the first and second shift slots are read. A name counts only when it and
                // its parent are both VISIBLE, so hidden stale text adds nothing. Morning alone
                // gives "M"; Afternoon then Night gives "AN".
                for (String tag : new String[]{"firstShift", "secondShift"}) {
                    TextView name = main.getWindow().getDecorView().findViewWithTag(tag + i);
                    if (name.getVisibility() == View.VISIBLE && ((View) name.getParent()).getVisibility() == View.VISIBLE) {
                        shifts.append(name.getText());
                    }
                }
                return shifts.toString();
            }
        }
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    /** How many pixels of the view, drawn, have the colour. */
    private static int pixels(View view, String colour) {
        // The view is drawn off-screen into a bitmap of its laid-out size. A view that has not
        // been laid out has zero width, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // parseColor on a six-digit string gives a fully opaque colour, so only pixels with
        // exactly that RGB at full alpha are counted; blended edge pixels do not add.
        int wanted = Color.parseColor(colour), count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == wanted) count++;
            }
        }
        return count;
    }

    @Test
    public void monthOpensOnTheCurrentMonthWithItsShiftsAndMoves() throws Exception {
        firstStart().finish();
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        // Pinning the day to 1 before adding a month makes next the first of the following month.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        // other is any day except today (2 when today is the 1st), so the empty-cell check never
        // looks at the day just filled.
        int today = now.get(Calendar.DAY_OF_MONTH), other = today == 1 ? 2 : 1;
        storeDay("1", day(now, today), "1");
        // Afternoon then Night on the 2nd of next month, which that month's cell must show as
        // "AN".
        storeDay("1", day(next, 2), "2", "3");

        MainActivity main = start(MainActivity.class);
        assertEquals(monthTitle(now), text(main, R.id.dateTitle));
        // The grid fills the room between the title row and the bottom bar.
        int[] grid = new int[2], bar = new int[2];
        View calendar = main.findViewById(R.id.calendarView);
        calendar.getLocationInWindow(grid);
        main.findViewById(R.id.bottomLL).getLocationInWindow(bar);
        // The grid must be taller than half the bar's top offset and end at or above it, so it has
        // neither collapsed nor slid under the bar.
        assertTrue(calendar.getHeight() > bar[1] / 2 && grid[1] + calendar.getHeight() <= bar[1]);
        assertEquals("M", cell(main, today));
        assertEquals("", cell(main, other));

        main.findViewById(R.id.rightButton).performClick();
        assertEquals(monthTitle(next), text(main, R.id.dateTitle));
        assertEquals("AN", cell(main, 2));
        assertEquals("", cell(main, 3));

        main.findViewById(R.id.leftButton).performClick();
        // Two steps back from next lands on the month before the current one, where nothing is
        // stored on the 2nd.
        main.findViewById(R.id.leftButton).performClick();
        Calendar previous = (Calendar) next.clone();
        previous.add(Calendar.MONTH, -2);
        assertEquals(monthTitle(previous), text(main, R.id.dateTitle));
        assertEquals("", cell(main, 2));
    }

    @Test
    public void yearViewShowsTheYearsShiftsAndStatistics() throws Exception {
        Calendar now = Calendar.getInstance();
        Calendar lastYear = (Calendar) now.clone();
        lastYear.add(Calendar.YEAR, -1);
        MainActivity main = firstStart();
        storeDay("1", day(now, 1), "1");
        storeDay("1", day(now, 2), "1", "3");
        storeDay("1", day(lastYear, 3), "2");

        View tab = main.findViewById(R.id.calendarTab);
        tab.performClick();
        idle(1);
        View year = main.findViewById(R.id.zCalendarView);
        assertTrue(tab.isSelected() && year.isShown());
        assertFalse(main.findViewById(R.id.calendarView).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.bottomLLInSideLL).getVisibility());
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), text(main, R.id.dateTitle));
        // Both days of this year are filled with their first shift's colour (Morning), not the second's (Night).
        int morning = pixels(year, "#7058CD");
        assertTrue(morning > 0);
        assertEquals(0, pixels(year, "#04677E"));
        assertEquals(0, pixels(year, "#769479"));
        // Three shifts: Morning on the 1st, then Morning and Night on the 2nd. The other checks
        // give a lone Morning 5h and a lone Afternoon 6h, so 15h means Night counts 5h. The list
        // has two rows, matching the two kinds of shift worked this year.
        assertEquals("3 Shifts, 15h, 0m", text(yearStatistics(main), R.id.txtSumShiftTime));
        assertEquals(2, ((RecyclerView) yearStatistics(main).findViewById(R.id.rvStatisticsShift)).getAdapter().getItemCount());

        // Last year holds only the Afternoon on the 3rd. So the Morning colour is gone, #769479
        // appears, and the figures are 1 shift of 6h.
        main.findViewById(R.id.leftButton).performClick();
        assertEquals(String.valueOf(lastYear.get(Calendar.YEAR)), text(main, R.id.dateTitle));
        assertEquals(0, pixels(year, "#7058CD"));
        assertTrue(pixels(year, "#769479") > 0);
        assertEquals("1 Shifts, 6h, 0m", text(yearStatistics(main), R.id.txtSumShiftTime));
        // The hidden copy used for the year's screenshot follows the year too.
        assertEquals("1 Shifts, 6h, 0m", text(main.findViewById(R.id.yearViewBack), R.id.txtSumShiftTime));

        // Back on this year, the Morning pixel count returns to exactly its first value, so moving
        // away and back redraws the same days.
        main.findViewById(R.id.rightButton).performClick();
        assertEquals(morning, pixels(year, "#7058CD"));

        // A second tap toggles back to the month grid and brings back the bottom bar.
        tab.performClick();
        idle(1);
        assertFalse(tab.isSelected() || year.isShown());
        assertTrue(main.findViewById(R.id.calendarView).isShown());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomLLInSideLL).getVisibility());
        assertEquals("M", cell(main, 1));
    }

    @Test
    public void yearStatisticsForAChosenRange() throws Exception {
        Calendar now = Calendar.getInstance();
        MainActivity main = firstStart();
        storeDay("1", day(now, 5), "1");
        storeDay("1", day(now, 20), "2");
        // The switch closes an open paint bar first.
        main.findViewById(R.id.fabPaint).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llBottomPaint).getVisibility());
        main.findViewById(R.id.calendarTab).performClick();
        idle(1);
        assertEquals(View.GONE, main.findViewById(R.id.llBottomPaint).getVisibility());
        View statistics = yearStatistics(main);
        // 11h is Morning on the 5th (5h) plus Afternoon on the 20th (6h).
        assertEquals("2 Shifts, 11h, 0m", text(statistics, R.id.txtSumShiftTime));

        Switch thisYear = statistics.findViewById(R.id.swThisMonth), range = statistics.findViewById(R.id.swRange);
        // Turning the range switch on clears the this-year switch, because the two act as a pair.
        range.performClick();
        assertFalse(thisYear.isChecked());
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.llDates).getVisibility());
        pickDate(statistics, R.id.llFrom, day(now, 4));
        // The range from the 4th to the 6th takes in only the Morning on the 5th, hence 1 shift
        // and 5h.
        pickDate(statistics, R.id.llTo, day(now, 6));
        assertEquals("1 Shifts, 5h, 0m", text(statistics, R.id.txtSumShiftTime));
        // In range mode, moving the year keeps the range's figures.
        main.findViewById(R.id.leftButton).performClick();
        assertEquals("1 Shifts, 5h, 0m", text(statistics, R.id.txtSumShiftTime));
        main.findViewById(R.id.rightButton).performClick();
        // The screenshot's hidden copy keeps the whole year's figures.
        assertEquals("2 Shifts, 11h, 0m", text(main.findViewById(R.id.yearViewBack), R.id.txtSumShiftTime));

        // setChecked is enough here: the pair still reacts, clearing the range switch and hiding
        // the date row.
        thisYear.setChecked(true);
        assertFalse(range.isChecked());
        assertEquals(View.GONE, statistics.findViewById(R.id.llDates).getVisibility());
        assertEquals("2 Shifts, 11h, 0m", text(statistics, R.id.txtSumShiftTime));
        // The header's statistics button opens them for the year while the year view shows.
        main.findViewById(R.id.header_last_second_button).performClick();
        // isMonth is read with a default of true, so the check passes only if the intent carries
        // false explicitly.
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("isMonth", true));
    }

    private static void pickDate(View statistics, int field, Calendar date) {
        statistics.findViewById(field).performClick();
        // The newest dialog is taken as the picker that the tap opened. Calendar months are
        // 0-based, as DatePickerDialog also expects, so they pass through unchanged.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(1);
    }

    @Test
    public void theChosenCalendarIsShown() throws Exception {
        firstStart().finish();
        Calendar now = Calendar.getInstance();
        storeDay("1", day(now, 10), "1");
        storeDay("5", day(now, 10), "3");
        // Index 2 selects calendar id "3", which holds nothing. So the 10th shows empty even
        // though calendar "1" has a Morning there.
        AppPref.setIntegerData("CalendarSelected", 2);
        MainActivity main = start(MainActivity.class);
        assertEquals("3", MainActivity.calendarId);
        assertEquals("Calendar 3", text(main, R.id.headerTitle));
        assertEquals("", cell(main, 10));

        // The widget names the calendar it shows.
        Intent fromWidget = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fromWidget", true).putExtra("CalanderId", "5");
        // The activity is built from the intent so both extras reach it. The "CalanderId" key is
        // used as written. Calendar "5" holds Night on the 10th, hence "N".
        main = Robolectric.buildActivity(MainActivity.class, fromWidget).setup().get();
        idle(1);
        assertEquals("Calendar 5", text(main, R.id.headerTitle));
        assertEquals("N", cell(main, 10));

        // A calendar table that does not start with calendar "1" is set back to the defaults.
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        db.calenderDAO().deleteAllcalenderMast();
        db.calenderDAO().addCalenderMast(new CalenderMast("7", "Mine", 0));
        AppPref.setIntegerData("CalendarSelected", 0);
        main = start(MainActivity.class);
        // After the start the table holds 10 calendars again, and calendar "1" is shown with its
        // Morning on the 10th.
        assertEquals(10, db.calenderDAO().getCalenderMasts().size());
        assertEquals("Calendar 1", text(main, R.id.headerTitle));
        assertEquals("M", cell(main, 10));
    }

    @Test
    public void backClosesWhatIsOpenThenAsksForARatingThenLeaves() throws Exception {
        MainActivity main = firstStart();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // The header's back button opens the drawer, and the first back press only closes it.
        main.findViewById(R.id.backBtn).performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.fabEdit).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llBottomEdit).getVisibility());
        // The second press closes the edit bar and brings back endItemLL instead of leaving.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertEquals(View.GONE, main.findViewById(R.id.llBottomEdit).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.endItemLL).getVisibility());
        assertFalse(main.isFinishing());

        // With nothing open, back shows the rating dialog and records in AppPref that it was
        // shown. Only after the dialog is dismissed does back finish the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPref.IsRateUs());
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Intent tapInDrawer(MainActivity main, int id) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // getNextStartedActivity removes the intent it returns. So this empty loop drains every
        // earlier start, and the value returned at the end belongs to this tap alone.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // forget what started before (the start's permission request)
        }
        main.findViewById(R.id.backBtn).performClick();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(id).performClick();
        idle(1);
        // This is null when the entry opens a dialog instead of a screen, as for rating and the
        // daily reminder.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen an intent names, as Android would. */
    private static void assertStarts(Class<? extends Activity> type, Intent intent) {
        // The target class is checked by name, then the screen is really built from the intent. It
        // must not finish at once, so an entry whose screen cannot start from its extras fails
        // here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        idle(1);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void drawerEntriesStartTheirScreens() throws Exception {
        MainActivity main = firstStart();
        assertStarts(PremiumVersion.class, tapInDrawer(main, R.id.cardPremium));
        assertStarts(CompareCalenderActivity.class, tapInDrawer(main, R.id.compareCalender));
        // Following an entry closes the drawer, which is why each tapInDrawer call can open it
        // again and assert that it is open.
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        assertStarts(AddHolidayActivity.class, tapInDrawer(main, R.id.addHoliday));
        assertStarts(SettingsActivity.class, tapInDrawer(main, R.id.currencyFormat));
        // Import and backup are premium: without a purchase they lead to the premium screen.
        assertEquals(PremiumVersion.class.getName(), tapInDrawer(main, R.id.importCalender).getComponent().getClassName());
        assertEquals(PremiumVersion.class.getName(), tapInDrawer(main, R.id.backupRestore).getComponent().getClassName());
        Intent share = tapInDrawer(main, R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals(Intent.ACTION_VIEW, tapInDrawer(main, R.id.privacyPolicy).getAction());
        assertEquals(Intent.ACTION_VIEW, tapInDrawer(main, R.id.termsOfService).getAction());
        assertNull(tapInDrawer(main, R.id.rateUs));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(tapInDrawer(main, R.id.rlDailyReminderTime));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The header's statistics button opens the statistics of the shown month.
        main.findViewById(R.id.header_last_second_button).performClick();
        Intent statistics = shadowOf(main).getNextStartedActivity();
        // The default here is false, so the month view must send isMonth=true.
        assertTrue(statistics.getBooleanExtra("isMonth", false));
        assertStarts(StatisticActivity.class, statistics);
    }

    @Test
    public void premiumDrawerEntriesStartImportAndBackup() throws Exception {
        // A purchase of the monthly product is set before the start, so the app counts as ad-free,
        // as the assertion below checks.
        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"monthly_workshift\",\"purchaseToken\":\"t\",\"purchaseState\":0}", ""));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        MainActivity main = firstStart();
        assertTrue(AppPref.getIsAdfree());
        // (ExportCalendar itself needs a device calendar: CalendarsTest.)
        assertEquals(ExportCalendar.class.getName(), tapInDrawer(main, R.id.importCalender).getComponent().getClassName());
        assertStarts(BackupActivity.class, tapInDrawer(main, R.id.backupRestore));
    }

    @Test
    public void firstStartTourShowsOverTheScreenOnce() throws Exception {
        MainActivity main = firstStart();
        View content = main.findViewById(android.R.id.content);
        // The tour has 8 steps. Each dismiss button reads "Next" except the eighth, which reads
        // "Finish".
        for (int step = 1; step <= 8; step++) {
            idle(1);
            TextView next = main.findViewById(uk.co.deanwild.materialshowcaseview.R.id.tv_dismiss);
            assertEquals(step == 8 ? "Finish" : "Next", next.getText().toString());
            if (step == 1) {
                // The mask lets the screen below show through: the blue header and the grey calendar stay apart.
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                content.draw(new Canvas(bitmap));
                // A pixel near the top-left corner and one halfway down must differ. That fails if
                // the mask covers the whole screen in one flat colour.
                assertNotEquals(bitmap.getPixel(5, 5), bitmap.getPixel(5, content.getHeight() / 2));
            }
            next.performClick();
        }
        idle(1);
        assertNull(main.findViewById(uk.co.deanwild.materialshowcaseview.R.id.tv_dismiss));

        // A second start, given two idle rounds, shows no tour, because finishing it once is
        // remembered.
        MainActivity again = start(MainActivity.class);
        idle(2);
        assertNull(again.findViewById(uk.co.deanwild.materialshowcaseview.R.id.tv_dismiss));
    }
}
