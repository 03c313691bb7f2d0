/*
 * Checks the month view's day-editing rules: the parsing of dd/MM/yyyy dates into SQLite dates,
 * shifts painted on next-month cells of the grid, pasting a day's shifts over a range, and erasing
 * or swapping one of a day's two shifts. The screen-driving helpers (paint, open, drag, click,
 * settle, shifts) come from DayEditTest. The painting tests share one numbering of shifts: judging
 * by the asserts, row 0 is "Morning", row 1 "Afternoon" and row 2 "Night".
 */
package com.lanletec.shiftsync;

import android.app.Dialog;
import android.view.View;

import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.fragment.MonthFragment;
import com.lanletec.shiftsync.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static com.lanletec.shiftsync.DayEditTest.cell;
import static com.lanletec.shiftsync.DayEditTest.click;
import static com.lanletec.shiftsync.DayEditTest.date;
import static com.lanletec.shiftsync.DayEditTest.dialog;
import static com.lanletec.shiftsync.DayEditTest.drag;
import static com.lanletec.shiftsync.DayEditTest.inCell;
import static com.lanletec.shiftsync.DayEditTest.message;
import static com.lanletec.shiftsync.DayEditTest.open;
import static com.lanletec.shiftsync.DayEditTest.paint;
import static com.lanletec.shiftsync.DayEditTest.settle;
import static com.lanletec.shiftsync.DayEditTest.shifts;
import static com.lanletec.shiftsync.DayEditTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the month view's day editing rests on. */
public class DayRulesTest extends AppTest {

    @Before
    public void resetState() {
        // isEdit2 is static on MonthFragment, so a value left by one test could carry into the
        // next; each test starts with it off.
        MonthFragment.isEdit2 = false;
    }

    @Test
    public void datesBecomeSqliteDatesAndBadOnesNone() {
        // The input is read as day/month/year, so "05/03/2026" is the 5th of March.
        assertEquals("2026-03-05", MonthFragment.convertToSQLiteDate("05/03/2026"));
        assertEquals("2026-02-01", MonthFragment.convertToSQLiteDate("32/01/2026")); // lenient: rolls over
        // A string that does not match the day/month/year pattern gives null rather than an
        // exception, and so does the empty string.
        assertNull(MonthFragment.convertToSQLiteDate("2026-03-05"));
        assertNull(MonthFragment.convertToSQLiteDate(""));
    }

    @Test
    public void theGridShowsTheShiftsOfTheNeighbouringMonthsDaysToo() {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        // Paint mode: pick the first shift in rvShift, then tap cells to put that shift on their
        // days.
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.rvShift)).getChildAt(0).performClick();
        cell(main, 1).performClick();
        // The grid has 42 cells (6 rows of 7), so cell 42 always falls after the shown month's
        // last day.
        root.findViewWithTag("dayOfMonthContainer42").performClick(); // the last cell: a day of the next month
        main.findViewById(R.id.ivHideBottom).performClick();
        idle(1);
        assertEquals(View.VISIBLE, inCell(main, 1, "topView").getVisibility());
        assertEquals(View.VISIBLE, root.findViewWithTag("topView42").getVisibility());
        // The day number in cell 42 is read now so that the same date can be found after moving to
        // the next month.
        int nextMonthsDay = Integer.parseInt(text(root.findViewWithTag("dayOfMonthText42")));
        // rightButton shows the next month; the shift painted on cell 42 must then appear on that
        // date as a day of the new month.
        main.findViewById(R.id.rightButton).performClick();
        idle(1);
        assertEquals(List.of("Morning"), shifts(main, nextMonthsDay));
        assertEquals(View.VISIBLE, inCell(main, nextMonthsDay, "topView").getVisibility());
    }

    @Test
    public void pastingOverARangeLeavesFullDaysAndPutsNoShiftTwice() throws Exception {
        MainActivity main = startMain();
        // Days 3, 6, 13 and 14 get Morning, day 4 gets Afternoon, day 5 gets Morning and Night,
        // and day 7 gets Night.
        paint(main, 0, 3, 5, 6, 13, 14);
        paint(main, 1, 4, 16);
        paint(main, 2, 5, 7, 15);
        main.findViewById(R.id.fabEdit).performClick();
        idle(1);

        // One day repeated on the 10 days after it: the day itself is not pasted again.
        click(open(main, 3), R.id.llTimes1);
        assertEquals("All Shifts in the range (" + AppConstants.simpleDateFormat1.format(date(4).getTime()) + "-"
                + AppConstants.simpleDateFormat1.format(date(13).getTime()) + ") of days will be overwritten.\n\nDo you want to continue? ", message(dialog()));
        click(dialog(), R.id.llOk);
        settle();
        assertEquals(List.of("Morning"), shifts(main, 3));
        assertEquals(List.of("Afternoon", "Morning"), shifts(main, 4));
        assertEquals(List.of("Morning", "Night"), shifts(main, 5)); // full
        assertEquals(List.of("Morning"), shifts(main, 6)); // has it already
        assertEquals(List.of("Night", "Morning"), shifts(main, 7));
        assertEquals(List.of("Morning"), shifts(main, 13));
        assertEquals(List.of("Morning"), shifts(main, 14));

        // Two days (selected backwards) repeated on the 20 days after them, in turn.
        drag(main, 16, 15);
        click(dialog(), R.id.llTimes1);
        // A multi-day paste asks twice: the repeat choice first, then a separate confirmation
        // dialog. Each must settle before the next is read.
        settle();
        Dialog confirm = dialog();
        assertEquals("Shifts of the days '" + AppConstants.simpleDateFormat1.format(date(17).getTime()) + "' to '"
                + AppConstants.simpleDateFormat1.format(date(36).getTime()) + "' will be overwritten.\n\nDo you want to continue? ", message(confirm));
        click(confirm, R.id.llOk);
        settle();
        assertEquals(List.of("Night"), shifts(main, 17));
        assertEquals(List.of("Afternoon"), shifts(main, 18));
        assertEquals(List.of("Night"), shifts(main, 27));
        assertEquals(List.of("Afternoon"), shifts(main, 28));
    }

    @Test
    public void oneOfTwoShiftsIsErasedOrSwappedAndOnlyOnADayWithTwo() {
        MainActivity main = startMain();
        paint(main, 0, 10, 11, 12, 13);
        paint(main, 1, 10, 11, 12, 13);
        paint(main, 1, 12); // painting one of the day's shifts again takes only that one off
        // Day 12 now has one shift; days 10, 11 and 13 keep two.
        assertEquals(List.of("Morning"), shifts(main, 12));

        main.findViewById(R.id.fabEdit).performClick();
        open(main, 12);
        // On a day with a single shift, neither the erase choices nor the swap choice are offered.
        assertEquals(View.GONE, dialog().findViewById(R.id.llEraseShifts).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.llSwapShift).getVisibility());
        // The dialog is cancelled so that the next open() finds the new dialog instead of this
        // one.
        dialog().cancel();
        idle(1);

        open(main, 10);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.llEraseShifts).getVisibility());
        // Erasing the second shift of Morning, Afternoon leaves Morning.
        click(dialog(), R.id.llEraseSecond);
        assertEquals(List.of("Morning"), shifts(main, 10));

        // Swapping reverses the order. The cell's first label then shows "A", for Afternoon.
        click(open(main, 11), R.id.llSwapShift);
        assertEquals(List.of("Afternoon", "Morning"), shifts(main, 11));
        assertEquals("A", text(inCell(main, 11, "firstShift")));
        // After the swap Afternoon is first, so erasing the first shift leaves Morning.
        click(open(main, 11), R.id.llEraseFirst);
        assertEquals(List.of("Morning"), shifts(main, 11));

        // Day 13 has two shifts and day 14 has none. Selecting the pair still opens a dialog, but
        // without the swap choice.
        drag(main, 13, 14); // two days selected: no swapping
        assertEquals(View.GONE, dialog().findViewById(R.id.llSwapShift).getVisibility());
    }
}
