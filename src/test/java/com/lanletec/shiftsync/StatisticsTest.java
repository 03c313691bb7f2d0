/*
 * Robolectric tests of the statistics screen's rows and totals. Each test starts from
 * firstStart(), sets pay rates through the shift editor and paints shifts onto days of the main
 * calendar. It can then enter times and incomes through a day's dialogs, open the statistics
 * screen from the intent the main screen recorded, and compare the shown text. The helpers read
 * ShadowDialog's latest dialog, so a dialog step has to come right after the click that opens that
 * dialog.
 */
package com.lanletec.shiftsync;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.activity.CurrencyActivity;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.SettingsActivity;
import com.lanletec.shiftsync.activity.NewShiftActivity;
import com.lanletec.shiftsync.activity.StatisticActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.lanletec.shiftsync.ShiftsTest.db;
import static com.lanletec.shiftsync.ShiftsTest.pickTime;
import static com.lanletec.shiftsync.ShiftsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsTest extends AppTest {

    /**
     * These static fields outlive a test's activities, so clearing them makes each test start with
     * no calendar chosen.
     */
    @Before
    public void resetMain() {
        MainActivity.calendarId = null;
        MainActivity.currentCalendar = null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shift editor opened on a shift, as the shift list opens it. */
    private static NewShiftActivity editor(String shiftId) {
        // Same extras as the shift list uses: the stored shift plus isUpdate, so saving edits that
        // shift instead of adding a new one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewShiftActivity.class)
                .putExtra("shift", db().shiftDAO().getShiftMaster(shiftId)).putExtra("isUpdate", true);
        return Robolectric.buildActivity(NewShiftActivity.class, intent).setup().get();
    }

    /**
     * The header's last button saves; the third test later reads the saved income type back from
     * the database after this click.
     */
    private static void setIncome(String shiftId, String perHour) {
        NewShiftActivity editor = editor(shiftId);
        ((EditText) editor.findViewById(R.id.etPerHour)).setText(perHour);
        editor.findViewById(R.id.header_last_button).performClick();
    }

    /** Taps a day of the shown month on the main screen's calendar. */
    private static void tapDay(MainActivity main, int day) {
        View calendar = main.findViewById(R.id.calendarView);
        // The month grid has 42 cells (6 rows of 7), tagged by index; the first cell whose number
        // text equals the day is clicked.
        for (int i = 1; i <= 42; i++) {
            ViewGroup cell = calendar.findViewWithTag("dayOfMonthContainer" + i);
            TextView number = calendar.findViewWithTag("dayOfMonthText" + i);
            if (cell != null && number.getText().toString().equals(String.valueOf(day))) {
                cell.performClick();
                idle(0);
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** Chooses a shift in the paint bar of the main screen. */
    private static void paintWith(MainActivity main, int position) {
        RecyclerView bar = main.findViewById(R.id.rvShift);
        // Scrolling one bar width first brings later entries, such as position 6 in the third
        // test, into the laid-out rows before they are clicked.
        bar.scrollBy(bar.getWidth(), 0);
        row(bar, position).performClick();
    }

    /** What the statistics list shows: name, count, time and amount of each row. */
    private static List<String> rows(StatisticActivity stats) {
        RecyclerView rv = stats.findViewById(R.id.rvStatisticsShift);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) views.add(rv.getChildAt(i));
        // Only laid-out children exist, and child order need not follow screen order, so rows are
        // sorted by their top edge. Each entry reads, for example, "Morning 2 10h,0m $ 100".
        views.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        List<String> out = new ArrayList<>();
        for (View v : views) {
            out.add(text(v, R.id.txtShift) + " " + text(v, R.id.txtCount) + " " + text(v, R.id.txtTime) + " " + text(v, R.id.txtAmount));
        }
        return out;
    }

    private static StatisticActivity openStatistics(MainActivity main) {
        // The click only records the intent, so the screen is built from it here.
        main.findViewById(R.id.header_last_second_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StatisticActivity.class.getName(), intent.getComponent().getClassName());
        StatisticActivity stats = Robolectric.buildActivity(StatisticActivity.class, intent).setup().get();
        idle(1);
        return stats;
    }

    private static void pickDate(Activity a, int viewId, int day) {
        a.findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        // Only the day is chosen; year and month are today's, so the test days 10 to 13 must be in
        // the month the main screen shows.
        picker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static boolean shows(Activity a, int id) {
        // INVISIBLE and GONE both count as not shown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void statisticsPerShiftForEachPeriodAndCalendar() throws Exception {
        MainActivity main = firstStart();
        // Morning earns 10 an hour and Afternoon 20.
        setIncome("1", "10");
        setIncome("2", "20");
        // Morning on the 10th and 11th, Afternoon (a split shift, 3 h + 3 h) also on the 11th.
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        tapDay(main, 10);
        tapDay(main, 11);
        paintWith(main, 1);
        tapDay(main, 11);

        StatisticActivity stats = openStatistics(main);
        View screen = stats.getWindow().getDecorView();
        // Morning: 2 × 5 h = 10 h, 10 h × 10 = 100. Afternoon: 3 h + 3 h = 6 h, 6 × 20 = 120.
        // Totals: 3 shifts, 16 h, 220.
        assertEquals(List.of("Morning 2 10h,0m $ 100", "Afternoon 1 6h,0m $ 120"), rows(stats));
        assertEquals("3 Shifts, 16h, 0m", text(screen, R.id.txtSumShiftTime));
        assertEquals("$ 220", text(screen, R.id.txtTotalAmount));
        // Leaving a shift out of the sum recomputes the totals.
        RecyclerView list = stats.findViewById(R.id.rvStatisticsShift);
        // Unticking Afternoon leaves Morning alone: 2 shifts, 10 h, $100.
        row(list, 1).findViewById(R.id.cbGlobal).performClick();
        assertEquals("2 Shifts, 10h, 0m", text(screen, R.id.txtSumShiftTime));
        assertEquals("$ 100", text(screen, R.id.txtTotal));

        Spinner period = stats.findViewById(R.id.swThisMonth);
        period.setSelection(1);
        idle(0);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(screen, R.id.DateOrYearSelection));
        assertEquals(2, rows(stats).size());
        // After switching to the year, the totals are back to all 3 shifts, so the untick made on
        // the month view no longer applies.
        assertEquals("3 Shifts, 16h, 0m", text(screen, R.id.txtSumShiftTime));

        period.setSelection(2);
        idle(0);
        // Position 2 is the custom range, which shows the from and to pickers.
        assertTrue(shows(stats, R.id.llDates));
        pickDate(stats, R.id.llFrom, 11);
        pickDate(stats, R.id.llTo, 11);
        // From the 11th to the 11th holds one Morning (5 h, $50) and the Afternoon (6 h, $120).
        assertEquals(List.of("Morning 1 5h,0m $ 50", "Afternoon 1 6h,0m $ 120"), rows(stats));
        pickDate(stats, R.id.llFrom, 12);
        pickDate(stats, R.id.llTo, 20);
        // The 12th to the 20th has no shifts, so the empty view replaces the list and the totals
        // go to zero.
        assertTrue(shows(stats, R.id.emptyList));
        assertFalse(shows(stats, R.id.rvStatisticsShift));
        assertEquals("0 Shifts, 0h, 0m", text(screen, R.id.txtSumShiftTime));

        // Another calendar: nothing was entered there.
        period.setSelection(0);
        idle(0);
        assertTrue(shows(stats, R.id.rvStatisticsShift));
        stats.findViewById(R.id.headerTitle).performClick();
        idle(0);
        Dialog calendars = ShadowDialog.getLatestDialog();
        // Row 1 is the second calendar; choosing it renames the header and reloads statistics for
        // a calendar with no shifts.
        row(calendars.findViewById(R.id.rvCalendar), 1).findViewById(R.id.rlMain).performClick();
        assertEquals("Calendar 2", text(screen, R.id.headerTitle));
        assertTrue(shows(stats, R.id.emptyList));
        assertEquals("$ 0", text(screen, R.id.txtTotalAmount));
    }

    @Test
    public void chosenCurrencyShowsInStatisticsAndTheDayDialog() throws Exception {
        MainActivity main = firstStart();
        setIncome("1", "10");
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        tapDay(main, 10);
        main.findViewById(R.id.ivHideBottom).performClick();
        idle(1);

        // Drawer > settings > currency: search, then choose.
        main.findViewById(R.id.currencyFormat).performClick();
        Intent toSettings = shadowOf(main).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        settings.findViewById(R.id.txtCurrency).performClick();
        Intent toCurrency = shadowOf(settings).getNextStartedActivityForResult().intent;
        CurrencyActivity currency = Robolectric.buildActivity(CurrencyActivity.class, toCurrency).setup().get();
        idle(0);
        RecyclerView list = currency.findViewById(R.id.currencyRV);
        // The full list is counted before searching so the back press can be checked to restore
        // every entry.
        int all = list.getAdapter().getItemCount();
        assertTrue(all > 100);
        currency.findViewById(R.id.header_last_button).performClick();
        ((EditText) currency.findViewById(R.id.searchETV)).setText("euro");
        idle(0);
        assertEquals("EUR, Euro", text(row(list, 0), R.id.currencyTV));
        // With a search open, back clears the search and keeps the screen, not finishing it.
        currency.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(all, list.getAdapter().getItemCount());
        assertFalse(currency.isFinishing());
        currency.findViewById(R.id.header_last_button).performClick();
        ((EditText) currency.findViewById(R.id.searchETV)).setText("EUR");
        idle(0);
        row(list, 0).performClick();
        assertTrue(currency.isFinishing());
        // The system does not return results here, so the currency screen's result is handed to
        // settings by hand; the settings line then reads "EUR,Euro", without the space the list
        // shows.
        shadowOf(settings).receiveResult(toCurrency, shadowOf(currency).getResultCode(), shadowOf(currency).getResultIntent());
        assertEquals("EUR,Euro", text(settings.getWindow().getDecorView(), R.id.currencySymbolTV));

        // main is never handed the settings result, yet the statistics must show €: 5 h × 10 = €
        // 50.
        StatisticActivity stats = openStatistics(main);
        assertEquals(List.of("Morning 1 5h,0m € 50"), rows(stats));
        assertEquals("€ 50", text(stats.getWindow().getDecorView(), R.id.txtTotalAmount));

        tapDay(main, 10);
        Dialog day = ShadowDialog.getLatestDialog();
        day.findViewById(R.id.llTimeIncome).performClick();
        // The latest dialog is now the times and incomes dialog opened from the day dialog, and
        // its symbol follows the chosen currency too.
        assertEquals("(€)", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtSymbol));
    }

    /** Early exit, extra time, paid and extra income of a day, in its "times and incomes" dialog. */
    private static void timesAndIncomes(MainActivity main, int day, Object... fields) {
        tapDay(main, day);
        Dialog dayDialog = ShadowDialog.getLatestDialog();
        idle(0);
        dayDialog.findViewById(R.id.llTimeIncome).performClick();
        Dialog incomes = ShadowDialog.getLatestDialog();
        idle(0);
        // fields come in pairs of view id and value: a string is typed into that EditText, null
        // clicks the view instead. An odd count runs past the array's end.
        for (int i = 0; i < fields.length; i += 2) {
            View field = incomes.findViewById((Integer) fields[i]);
            if (fields[i + 1] == null) field.performClick();
            else ((EditText) field).setText((String) fields[i + 1]);
        }
        // OK closes the incomes dialog; the day dialog's header button then saves the day.
        incomes.findViewById(R.id.llOk).performClick();
        dayDialog.findViewById(R.id.header_last_button).performClick();
        idle(1);
    }

    @Test
    public void numbersForOvernightRestEarlyExitExtraTimeAndIncomeTypes() throws Exception {
        MainActivity main = firstStart();
        // Late: 22:00 to 06:00 with 30 minutes of rest, 8 an hour, 12 an extra hour.
        NewShiftActivity late = Robolectric.buildActivity(NewShiftActivity.class).setup().get();
        ((EditText) late.findViewById(R.id.etShiftName)).setText("Late");
        // 22:00 to 06:00 crosses midnight: 8 h, less 30 min of rest, gives 7.5 h of paid time.
        pickTime(late, R.id.llStartTime, 22, 0);
        pickTime(late, R.id.llEndTime, 6, 0);
        ((EditText) late.findViewById(R.id.etRestTime)).setText("30");
        ((EditText) late.findViewById(R.id.etPerHour)).setText("8");
        ((EditText) late.findViewById(R.id.etExtraHour)).setText("12");
        late.findViewById(R.id.header_last_button).performClick();
        // Morning (5 h) paid "per shift": the statistics still price its hours.
        NewShiftActivity morning = editor("1");
        // The switch sets Morning to be paid per shift, which the assertion below reads as
        // getIsSplitIncome() == 1.
        morning.findViewById(R.id.swIncomesShift).performClick();
        ((EditText) morning.findViewById(R.id.etPerHour)).setText("10");
        morning.findViewById(R.id.header_last_button).performClick();
        assertEquals(1, db().shiftDAO().getShiftMaster("1").getIsSplitIncome());

        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        tapDay(main, 12);
        // Position 6 in the paint bar is the new Late shift; the 12th gets Morning and Late, the
        // 13th Late alone.
        paintWith(main, 6);
        tapDay(main, 12);
        tapDay(main, 13);
        main.findViewById(R.id.ivHideBottom).performClick();
        idle(1);
        // The 12th: Morning left an hour early; Late ran 1:30 over (paid, as it starts); 7 extra income.
        timesAndIncomes(main, 12, R.id.etHour, "1", R.id.etMinute, "0", R.id.etSecondExtraHour, "1",
                R.id.etSecondExtraMinute, "30", R.id.etIncome, "7");
        // The 13th: Late ran 2 hours over, unpaid.
        timesAndIncomes(main, 13, R.id.etExtraHour, "2", R.id.etExtraMinute, "0", R.id.llPaid, null);

        StatisticActivity stats = openStatistics(main);
        // Lookups go only through the block two levels above the sum line, not through the whole
        // window.
        View screen = (View) stats.findViewById(R.id.txtSumShiftTime).getParent().getParent();
        // Morning: 5 h − 1 h early = 4 h, × 10 = 40. Late: 2 × 7.5 h = 15 h, 2 × 7.5 × 8 = 120,
        // plus paid 1.5 h × 12 = 18, giving 138; the unpaid 2 h adds nothing.
        assertEquals(List.of("Morning 1 4h,0m $ 40", "Late 2 15h,0m $ 138"), rows(stats));
        assertEquals("3 Shifts, 19h, 0m", text(screen, R.id.txtSumShiftTime));
        assertEquals("1h, 30m", text(screen, R.id.txtExtraTimePaid));
        assertEquals("2h, 0m", text(screen, R.id.txtExtraTime));
        // Shift earnings 40 + 138 = 178; adding the extra income of 7 gives 185, and neither extra
        // time changes the hours in the sum.
        assertEquals("$ 178", text(screen, R.id.txtTotal));
        assertEquals("$ 7", text(screen, R.id.txtExtraIncome));
        assertEquals("$ 185", text(screen, R.id.txtTotalAmount));
    }

    @Test
    public void extraIncomeAloneIsNotShownAsShiftEarnings() throws Exception {
        MainActivity main = firstStart();
        // No shift is painted; the 10th gets only an extra income of 7.
        timesAndIncomes(main, 10, R.id.etIncome, "7");

        StatisticActivity stats = openStatistics(main);
        View screen = stats.getWindow().getDecorView();
        // Shift earnings stay 0 while the 7 shows as extra income and in the grand total.
        assertEquals("$ 0", text(screen, R.id.txtTotal));
        assertEquals("$ 7", text(screen, R.id.txtExtraIncome));
        assertEquals("$ 7", text(screen, R.id.txtTotalAmount));
    }
}
