/*
 * Robolectric tests that drive day editing on the month grid of MainActivity and then check two
 * things: the DailyWork rows stored through DBHelper, and the views inside each day cell, which
 * are found by tag. The tests tap, paint or drag cells to open dialogs, click their views, and
 * read the newest dialog through ShadowDialog, so the order of clicks decides which dialog each
 * helper sees. Dates come from the shared static MainActivity.currentCalendar and calendarId, so
 * switching month in a test also moves every later date(d). Before each test, the static
 * MonthFragment.isEdit2 and the exact-alarm permission of ShadowAlarmManager are reset.
 */
package com.lanletec.shiftsync;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.NoteImageActivity;
import com.lanletec.shiftsync.activity.PremiumVersion;
import com.lanletec.shiftsync.enum_classes.SoundMode;
import com.lanletec.shiftsync.fragment.MonthFragment;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Day editing on the month view of the main screen (MonthFragment as MainActivity hosts it). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DayEditTest extends AppTest {

    /**
     * Both values are static, so whatever an earlier test left in them would otherwise carry over.
     * Exact alarms start off; tests that need them turn them on and first check that the settings
     * page is asked for.
     */
    @Before
    public void resetState() {
        MonthFragment.isEdit2 = false;
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
    }

    // ---- helpers shared with DayRulesTest ----

    /** The grid cell of day d of the shown month. */
    static View cell(Activity main, int d) {
        View root = main.getWindow().getDecorView();
        // The grid's tagged cells include leading cells before the 1st, so the loop scans
        // dayOfMonthText1, 2, … until one reads "1". For example, if the 1st sits in cell 4, day
        // 10 is container 4 + 10 - 1 = 13.
        int first = 1;
        while (!"1".equals(((TextView) root.findViewWithTag("dayOfMonthText" + first)).getText().toString())) first++;
        return root.findViewWithTag("dayOfMonthContainer" + (first + d - 1));
    }

    static View inCell(Activity main, int d, String tag) {
        View c = cell(main, d);
        // The container's tag is "dayOfMonthContainer" plus its index, and that prefix is 19
        // characters long, so substring(19) yields the index. For example, "dayOfMonthContainer13"
        // with tag "firstShift" looks up "firstShift13" inside that cell.
        return c.findViewWithTag(tag + ((String) c.getTag()).substring(19));
    }

    static Calendar date(int d) {
        // The clone keeps set(DAY_OF_MONTH) from moving the shared calendar. The result keeps the
        // current time of day, which is why some comparisons below allow a tolerance.
        Calendar c = (Calendar) MainActivity.currentCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, d);
        return c;
    }

    /** The stored day d of the shown month, or null. */
    static DailyWork day(Activity main, int d) {
        // The lookup key is the date formatted with AppConstants.simpleDateFormat, together with
        // the calendar currently shown.
        return DBHelper.getInstance(main).dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(date(d).getTime()), MainActivity.calendarId);
    }

    static List<String> shifts(Activity main, int d) {
        // Names come in stored order, and a day with no row gives an empty list, so List.of()
        // covers both an erased day and one never stored.
        List<String> names = new ArrayList<>();
        DailyWork w = day(main, d);
        if (w != null) for (int i = 0; i < w.getDailyWorkShiftModels().size(); i++)
            names.add(w.getDailyWorkShiftModels().get(i).getShiftMast().getShiftName());
        return names;
    }

    static Dialog dialog() {
        // This is the most recently shown dialog, so after a nested dialog opens it returns the
        // nested one; callers keep the day's dialog in a variable before opening another.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps day d: the day's dialog opens (its edit sheet in edit mode). */
    static Dialog open(Activity main, int d) {
        // A plain tap opens the day's dialog; in edit mode the same tap opens the edit sheet
        // instead.
        cell(main, d).performClick();
        idle(1);
        return dialog();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle(1);
    }

    static void pickListItem(Dialog d, int list, int position) {
        ((RecyclerView) d.findViewById(list)).getChildAt(position).performClick();
        idle(1);
    }

    static String message(Dialog d) {
        return ((TextView) d.findViewById(R.id.txtMessage)).getText().toString();
    }

    /** Lets the app's background (io) work end and its results reach the main thread. */
    static void settle() throws InterruptedException {
        // Thirty rounds of 40 ms give the background work about 1.2 s of real time, and each round
        // idles so results posted to the main thread are handled.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(40);
            idle(1);
        }
    }

    /** Paint mode: picks the paint bar's shift at position shift, taps the days, closes the bar. */
    static void paint(MainActivity main, int shift, int... days) {
        // The bar's shift is chosen once and each following cell tap applies it; tapping the same
        // day twice takes it off again, as the paint tests show.
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        ((RecyclerView) main.findViewById(R.id.rvShift)).getChildAt(shift).performClick();
        for (int d : days) cell(main, d).performClick();
        main.findViewById(R.id.ivHideBottom).performClick();
        idle(1);
    }

    /** Drags a selection in edit mode from one day to another; the release opens the edit sheet. */
    static void drag(Activity main, int from, int to) {
        // All three events go to the start cell, while MOVE and UP carry the centre of the target
        // cell, so the cell that got the DOWN sees the finger travel to the end day.
        View start = cell(main, from);
        touch(start, MotionEvent.ACTION_DOWN, start);
        touch(start, MotionEvent.ACTION_MOVE, cell(main, to));
        touch(start, MotionEvent.ACTION_UP, cell(main, to));
        idle(1);
    }

    private static void touch(View v, int action, View at) {
        int[] xy = new int[2];
        at.getLocationOnScreen(xy);
        // The point is the centre of the target view in screen coordinates; down time, event time
        // and meta state are all 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + at.getWidth() / 2f, xy[1] + at.getHeight() / 2f, 0));
    }

    static void pickDate(Calendar c) {
        // The newest dialog must be a date picker here. Calendar.MONTH is zero-based like the
        // picker's month, so it is passed unchanged.
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Covers putting a shift on a day, the save-or-discard question on leaving with changes, and
     * two ways of erasing.
     */
    @Test
    public void aShiftIsPutOnADayChangedAndErased() {
        MainActivity main = startMain();
        Dialog day = open(main, 10);
        click(day, R.id.rlFShiftData);
        pickListItem(dialog(), R.id.rvShift, 0);
        // The header's last button saves and closes the sheet; the stored row and the letter in
        // the cell's first slot are then checked.
        click(day, R.id.header_last_button);
        assertFalse(day.isShowing());
        assertEquals(List.of("Morning"), shifts(main, 10));
        assertEquals("M", text(inCell(main, 10, "firstShift")));

        // A change left by the back button asks first: Discard keeps the day, Save stores the change.
        for (int button : new int[]{R.id.llCancel, R.id.llOk}) {
            // Discard runs first, so day 10 still holds Morning on the Save pass and list position
            // 0 again means Afternoon. Only Save can leave Afternoon stored.
            day = open(main, 10);
            click(day, R.id.rlFShiftData);
            pickListItem(dialog(), R.id.rvShift, 0); // Morning is left out of the list: Afternoon
            click(day, R.id.backBtn);
            Dialog confirm = dialog();
            assertEquals("There are changes in this day.\n\nDo you want to save changes? ", message(confirm));
            click(confirm, button);
            assertFalse(day.isShowing());
        }
        assertEquals(List.of("Afternoon"), shifts(main, 10));

        // Erased from the shift list of the day's dialog.
        day = open(main, 10);
        click(day, R.id.rlFShiftData);
        click(dialog(), R.id.llErase);
        click(day, R.id.header_last_button);
        assertEquals(List.of(), shifts(main, 10));
        // With no shift left, the cell's topView is hidden, not just emptied.
        assertEquals(View.GONE, inCell(main, 10, "topView").getVisibility());

        // Erased in edit mode, after its confirmation.
        paint(main, 2, 11);
        main.findViewById(R.id.fabEdit).performClick();
        click(open(main, 11), R.id.llErase);
        Dialog confirm = dialog();
        // The question shows the date in the display format simpleDateFormat1, not the storage
        // format.
        assertEquals("Are you sure want to erase all shifts of the day '" + AppConstants.simpleDateFormat1.format(date(11).getTime()) + "' ?", message(confirm));
        click(confirm, R.id.llOk);
        assertEquals(List.of(), shifts(main, 11));
    }

    /**
     * Bar position 1 gives Afternoon and position 0 Morning, as the stored names show. Shifts are
     * kept in the order painted, and a third shift on a full day is refused with a toast.
     */
    @Test
    public void paintModePutsTheShiftOnEachTappedDay() {
        MainActivity main = startMain();
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llBottomPaint).getVisibility());
        RecyclerView bar = main.findViewById(R.id.rvShift);
        bar.getChildAt(1).performClick();
        for (int d = 10; d <= 12; d++) cell(main, d).performClick();
        cell(main, 11).performClick(); // a second tap takes it off again
        bar.getChildAt(0).performClick();
        cell(main, 10).performClick();
        bar.getChildAt(2).performClick();
        cell(main, 10).performClick(); // both cells of the day are taken
        assertEquals("The two available cells are filled with other shifts", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Afternoon", "Morning"), shifts(main, 10));
        assertEquals(List.of(), shifts(main, 11));
        assertEquals(List.of("Afternoon"), shifts(main, 12));
        assertEquals("A", text(inCell(main, 12, "firstShift")));

        // In erase mode a tap clears only the tapped day; day 12 keeps its Afternoon.
        main.findViewById(R.id.llErase).performClick(); // erase mode
        cell(main, 10).performClick();
        assertEquals(List.of(), shifts(main, 10));
        assertEquals(List.of("Afternoon"), shifts(main, 12));
    }

    /**
     * After the bar is scrolled and laid out again, tapping its rightmost item must still paint
     * that item's shift, the last in the list.
     */
    @Test
    public void thePaintBarKeepsItsScrollSoTheLastShiftCanBePainted() {
        MainActivity main = startMain();
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        RecyclerView bar = main.findViewById(R.id.rvShift);
        bar.scrollBy(10000, 0); // swiped to its end
        bar.requestLayout(); // and laid out again
        idle(1);
        View last = bar.getChildAt(0);
        // Picking by right edge, not by child index, finds the rightmost visible item whatever
        // order the children are held in.
        for (int i = 1; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getRight() > last.getRight()) last = bar.getChildAt(i);
        }
        last.performClick();
        cell(main, 10).performClick();
        assertEquals(List.of("Birth Day"), shifts(main, 10));
    }

    @Test
    public void theDaysDetailsAreSavedAndShownAgain() {
        MainActivity main = startMain();
        paint(main, 0, 10);
        Dialog day = open(main, 10);
        ((EditText) day.findViewById(R.id.etNotes)).setText("Bring the keys");
        ((Spinner) day.findViewById(R.id.spTag1)).setSelection(3);
        idle(1);
        // In the income dialog, extra time is 1 h 15 m, stored as 1 * 60 + 15 = 75 minutes.
        // Clicking llPaid marks it unpaid, stored as 0.
        click(day, R.id.llTimeIncome);
        Dialog incomes = dialog();
        ((EditText) incomes.findViewById(R.id.etIncome)).setText("12.5");
        ((EditText) incomes.findViewById(R.id.etHour)).setText("1");
        ((EditText) incomes.findViewById(R.id.etMinute)).setText(""); // no minutes: early exit not taken
        ((EditText) incomes.findViewById(R.id.etExtraHour)).setText("1");
        ((EditText) incomes.findViewById(R.id.etExtraMinute)).setText("15");
        click(incomes, R.id.llPaid); // extra time not paid
        click(incomes, R.id.llOk);
        // The sheet shows the entered income before anything is saved.
        assertEquals("12.5", text(day.findViewById(R.id.incomeExtra)));
        click(day, R.id.header_last_button);

        DailyWork w = day(main, 10);
        assertEquals("Bring the keys", w.getNotes());
        // Spinner position 3 is stored as tag id "3", and on reopening it shows the tag named
        // "Important".
        assertEquals("3", w.getTagId1());
        assertEquals(12.5, w.getExtraAmount(), 0.001);
        assertEquals(75L, w.getFirstDailyWorkShiftModel().getDailyWorkShifts().getExtraTime());
        assertEquals(0L, w.getFirstDailyWorkShiftModel().getDailyWorkShifts().getEarlyExit());
        assertEquals(0, w.getFirstDailyWorkShiftModel().getDailyWorkShifts().isPaid());
        assertEquals("Bring the keys", text(inCell(main, 10, "dayNote")));
        assertEquals(View.VISIBLE, inCell(main, 10, "dayTag").getVisibility());

        day = open(main, 10);
        assertEquals("Bring the keys", ((EditText) day.findViewById(R.id.etNotes)).getText().toString());
        assertEquals("Important", ((com.lanletec.shiftsync.model.TagMast) ((Spinner) day.findViewById(R.id.spTag1)).getSelectedItem()).getTagName());
        click(day, R.id.llTimeIncome);
        assertEquals("1", ((EditText) dialog().findViewById(R.id.etExtraHour)).getText().toString());
        assertEquals("15", ((EditText) dialog().findViewById(R.id.etExtraMinute)).getText().toString());
    }

    /**
     * An overload for a view already found, next to text(Activity, int), which looks the view up
     * by id.
     */
    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * A free user tapping the image box is sent to PremiumVersion.
     */
    @Test
    public void anImageIsPickedForTheDayShownAndOpenedFullSize() throws Exception {
        MainActivity free = startMain();
        click(open(free, 10), R.id.cvImage);
        assertEquals(PremiumVersion.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        // The purchase, with purchaseState 0, is set before a second MainActivity starts, so that
        // activity lets the image be picked instead of sending the user to the premium screen.
        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"monthly_workshift\",\"purchaseToken\":\"t\",\"purchaseState\":0}", ""));
        MainActivity main = start(MainActivity.class);
        // A 40 x 30 red PNG in the app's files dir acts as the picked document.
        File photo = new File(main.getFilesDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Dialog day = open(main, 10);
        click(day, R.id.cvImage);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The picker starts as a chooser whose wrapped intent opens a document, and the result is
        // fed back with the file's Uri.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One settle lets the picked image load; the second, after saving, lets the copy into the
        // image dir finish before the file is checked.
        settle();
        click(day, R.id.header_last_button);
        settle();

        String name = day(main, 10).getImageName();
        File saved = new File(AppConstants.getImageFileDir(main), name);
        // The saved copy is stored under the name held in the day's row and must not be empty; the
        // cell's dayMsg marker then shows.
        assertTrue(saved.length() > 0);
        assertEquals(View.VISIBLE, inCell(main, 10, "dayMsg").getVisibility());

        click(open(main, 10), R.id.cvImage);
        click(dialog(), R.id.txtViewImage);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteImageActivity.class.getName(), open.getComponent().getClassName());
        // The full-size viewer receives the saved file's Uri as a string extra, not the Uri that
        // was picked.
        assertEquals(Uri.fromFile(saved).toString(), open.getStringExtra("noteImageUri"));
    }

    @Test
    public void copyAndPasteOnADayOnARangeAndWithRepeat() throws Exception {
        MainActivity main = startMain();
        paint(main, 0, 3);
        paint(main, 1, 4);
        main.findViewById(R.id.fabEdit).performClick();
        idle(1);

        // Two days copied and repeated: the second choice (x10) fills the next 20 days.
        drag(main, 3, 4);
        // Two days repeated ten times cover 2 * 10 = 20 days, from day 5 to day 24. Day 5 gets
        // Morning, day 6 Afternoon, and the pattern alternates up to day 24, which gets Afternoon.
        click(dialog(), R.id.llTimes1);
        settle();
        Dialog confirm = dialog();
        assertEquals("Shifts of the days '" + AppConstants.simpleDateFormat1.format(date(5).getTime()) + "' to '"
                + AppConstants.simpleDateFormat1.format(date(24).getTime()) + "' will be overwritten.\n\nDo you want to continue? ", message(confirm));
        click(confirm, R.id.llOk);
        settle();
        assertEquals(List.of("Morning"), shifts(main, 5));
        assertEquals(List.of("Afternoon"), shifts(main, 6));
        assertEquals(List.of("Afternoon"), shifts(main, 24));
        assertEquals(List.of(), shifts(main, 25));

        // One day copied and pasted on another.
        click(open(main, 25), R.id.llPaste);
        // The repeat leaves nothing to paste, so pasting before an explicit copy gives the
        // empty-clipboard toast.
        assertEquals("Clipboard is empty.", ShadowToast.getTextOfLatestToast());
        click(open(main, 4), R.id.llCopy);
        settle();
        // Pasting over a day asks for confirmation first, and the paste runs in the background,
        // hence the settle.
        click(open(main, 27), R.id.llPaste);
        click(dialog(), R.id.llOk);
        settle();
        assertEquals(List.of("Afternoon"), shifts(main, 27));

        // The day's shifts pasted on the days after a start date up to an end date.
        Dialog sheet = open(main, 3);
        // In this sheet llTo picks the start date and llFromTo the end date; asking for an end
        // date first is refused with a toast.
        click(sheet, R.id.llFromTo);
        assertEquals("First select start date", ShadowToast.getTextOfLatestToast());
        click(sheet, R.id.llTo);
        pickDate(date(25));
        click(sheet, R.id.llFromTo);
        // The end picker's minimum is the chosen start. The one-minute tolerance allows for
        // date(25) keeping the current time of day.
        assertEquals(date(25).getTimeInMillis(), ((DatePickerDialog) dialog()).getDatePicker().getMinDate(), 60000);
        pickDate(date(25));
        // An end date equal to the start is rejected with a toast.
        assertEquals("Select correct from and to dates", ShadowToast.getTextOfLatestToast());
        click(sheet, R.id.llTo);
        pickDate(date(25));
        click(sheet, R.id.llFromTo);
        pickDate(date(28));
        click(dialog(), R.id.llOk);
        settle();
        // The start day itself stays empty, while days 26 to 28 gain Morning. Day 27 already held
        // Afternoon, so Morning fills its second slot.
        assertEquals(List.of(), shifts(main, 25));
        assertEquals(List.of("Morning"), shifts(main, 26));
        assertEquals(List.of("Afternoon", "Morning"), shifts(main, 27));
        assertEquals(List.of("Morning"), shifts(main, 28));
    }

    /** Answers the last permission request as the system does; gives the permission asked for. */
    private static String answer(Activity main, int result) {
        // Builds the intent that the platform's permission result carries and calls Activity's
        // hidden dispatchRequestPermissionsResult, so the activity's permission callback runs as
        // for a real answer.
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, ask.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        idle(1);
        return ask.requestedPermissions[0];
    }

    /** Waits while the clock is within a few minutes of midnight, so "today" holds for the test. */
    private static void awayFromMidnight() throws InterruptedException {
        // Next midnight is taken as 00:00:01 of the following day. Under five minutes left, for
        // example at 23:57:00 with 181 s to go, the method sleeps past it. This keeps "today" the
        // same for the test and the app, and keeps now + 2 minutes within the same day.
        Calendar now = Calendar.getInstance();
        Calendar midnight = (Calendar) now.clone();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 1);
        long left = midnight.getTimeInMillis() - now.getTimeInMillis();
        if (left < 5 * 60 * 1000) Thread.sleep(left);
    }

    /**
     * Two refused notification requests lead to the exact-alarm dialog and its settings page. With
     * both granted, a first alarm two minutes ahead is set for today and must be scheduled.
     */
    @Test
    public void anAlarmOfTheDayIsScheduledAfterThePermissionDialogs() throws Exception {
        awayFromMidnight();
        MainActivity main = startMain();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Dialog day = open(main, today);
        for (int refusal = 1; refusal <= 2; refusal++) {
            click(day, R.id.header_last_second_button);
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, answer(main, PackageManager.PERMISSION_DENIED));
        }
        assertEquals("Permission denied. Please allow notifications.", ShadowToast.getTextOfLatestToast());
        assertEquals("Alarms & reminders", text(dialog().findViewById(R.id.txtTitle))); // the second refusal: exact alarms
        click(dialog(), R.id.llOk);
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(main).getNextStartedActivity().getAction());

        // Exact alarms are allowed before asking again, so the grant path gets past the
        // exact-alarm check.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        click(day, R.id.header_last_second_button);
        // Granting on the shadow application makes later permission checks pass; answer only
        // delivers the callback.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        answer(main, PackageManager.PERMISSION_GRANTED);
        Dialog alarms = dialog();
        click(alarms, R.id.rlFirstAlarm);
        click(alarms, R.id.txtFirstAlarmTime);
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 2);
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickListItem(alarms, R.id.musicRV1, 0);
        click(alarms, R.id.llOk);
        click(day, R.id.header_last_button);

        AlarmManager manager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // The day's alarm is the pending intent whose saved extra REQUEST_CODE_ALARM_NAME equals
        // 1111; any other scheduled alarms are skipped.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(manager).getScheduledAlarms())
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0) == 1111) alarm = a;
        assertNotNull(alarm);
        Calendar fires = Calendar.getInstance();
        fires.setTimeInMillis(alarm.getTriggerAtMs());
        // Hour and minute are compared as minutes of the day, for example 14:07 as 847, because
        // the trigger may carry seconds.
        assertEquals(at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE), fires.get(Calendar.HOUR_OF_DAY) * 60 + fires.get(Calendar.MINUTE));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("default.mp3", fired.getStringExtra("SoundName"));
        // With no note typed, the alarm's message is "Empty Note" and the sound is the first item
        // of the list.
        assertEquals("Empty Note", fired.getStringExtra("NOTIFICATION_MSG"));
        assertEquals(View.VISIBLE, inCell(main, today, "dayAlarm").getVisibility());
    }

    /** Day 10 of the shown month at the clock time of the given instant. */
    private static String at(long time) {
        // date(10) follows MainActivity.currentCalendar, so after a month switch it gives day 10
        // of the month now shown.
        Calendar clock = Calendar.getInstance(), day = date(10);
        clock.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        day.set(Calendar.SECOND, 0);
        // Seconds are set to 0 so the string can match a trigger time formatted the same way.
        return AppConstants.simpleDateTimeFormat1.format(day.getTime());
    }

    /**
     * Morning, the first stored shift, is set to silence at its start and ring at its end.
     * Painting it on a day ahead schedules two ringer alarms, and taking it off cancels them.
     */
    @Test
    public void ringerModeChangesFollowTheShiftsTimesAndGoWithTheShift() {
        MainActivity main = startMain();
        DBHelper db = DBHelper.getInstance(main);
        ShiftMast morning = db.shiftDAO().getShiftMast().get(0);
        morning.setSoundStartMode(SoundMode.SILENCE_MODE.ordinal());
        morning.setSoundEndMode(SoundMode.RING_MODE.ordinal());
        db.shiftDAO().updateShiftMast(morning);
        // Day 10 of the current month may already be past, which could keep the alarms from being
        // set.
        main.findViewById(R.id.rightButton).performClick(); // next month: the times lie ahead
        idle(1);
        AlarmManager manager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);

        paint(main, 0, 10); // without exact-alarm access the settings page is asked for
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(shadowOf(manager).getScheduledAlarms().isEmpty());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Day 10 already holds Morning from the first paint, so the first tap takes it off and the
        // second puts it back with alarm access.
        paint(main, 0, 10, 10); // off and on again
        List<String> set = new ArrayList<>();
        Calendar fires = Calendar.getInstance();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            fires.setTimeInMillis(alarm.getTriggerAtMs());
            set.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("ringer_mode", -1) + "@" + AppConstants.simpleDateTimeFormat1.format(fires.getTime()));
        }
        // Set.copyOf ignores the order of alarms and any duplicates. Each entry pairs the ringer
        // mode with the trigger time, as at() formats it.
        assertEquals(Set.of(AudioManager.RINGER_MODE_SILENT + "@" + at(morning.getStartTime()), AudioManager.RINGER_MODE_NORMAL + "@" + at(morning.getEndTime())), Set.copyOf(set));

        paint(main, 0, 10); // the shift is taken off the day
        assertTrue(shadowOf(manager).getScheduledAlarms().isEmpty());
    }

    @Test
    public void storedHolidaysShowOnTheirDays() {
        MainActivity main = startMain();
        DailyWork holiday = new DailyWork();
        holiday.setDwId("h1");
        holiday.setCalenderId(MainActivity.calendarId);
        holiday.setDwDate(date(25).getTimeInMillis());
        holiday.setIsHoliday(1);
        holiday.setHolidayNote("Christmas Day");
        holiday.setTagId1("0");
        DBHelper.getInstance(main).dailyWorkDAO().addDailyWork(holiday); // as AddHolidayActivity stores it
        // Going to the next month and back reloads the shown month, so the row written directly to
        // the database is read.
        main.findViewById(R.id.rightButton).performClick();
        main.findViewById(R.id.leftButton).performClick();
        idle(1);
        assertEquals(View.VISIBLE, inCell(main, 25, "dayViewBG").getVisibility());
        assertEquals(View.GONE, inCell(main, 24, "dayViewBG").getVisibility());

        Dialog day = open(main, 25);
        assertEquals("Christmas Day", text(day.findViewById(R.id.etHolidayNotes)));
        click(day, R.id.openHoildayClick);
        Dialog dialog = dialog();
        assertTrue(((android.widget.CheckBox) dialog.findViewById(R.id.cbHoliday)).isChecked());
        // Clicking activeHoliday clears the checked box, so the saved row has isHoliday 0 and the
        // background is hidden.
        click(dialog, R.id.activeHoliday);
        click(dialog, R.id.llOk);
        click(day, R.id.header_last_button);
        assertEquals(0, day(main, 25).isHoliday());
        assertEquals(View.GONE, inCell(main, 25, "dayViewBG").getVisibility());
    }

    @Test
    public void theStatisticsLineFollowsTheChangesAndTheMonth() {
        MainActivity main = startMain();
        assertEquals(AppConstants.simpleDateFormat1.format(date(1).getTime()) + " - "
                + AppConstants.simpleDateFormat1.format(date(date(1).getActualMaximum(Calendar.DAY_OF_MONTH)).getTime()), text(main, R.id.txtFromTO));
        assertEquals("0 Shifts, 0h, 0m | Extra 0h, 0m | Paid 0h, 0m", text(main, R.id.txtSumShiftTime));
        paint(main, 0, 10, 11);
        paint(main, 2, 12);
        // Unchecking row 0 later leaves 1 shift and 5 h, so row 0 holds the two equal shifts on
        // days 10 and 11 (10 h) and day 12's shift adds 5 h, giving 15 h.
        assertEquals("3 Shifts, 15h, 0m | Extra 0h, 0m | Paid 0h, 0m", text(main, R.id.txtSumShiftTime));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rvStatisticsShift)).getAdapter().getItemCount());

        Dialog day = open(main, 12);
        click(day, R.id.llTimeIncome);
        ((EditText) dialog().findViewById(R.id.etIncome)).setText("20");
        click(dialog(), R.id.llOk);
        click(day, R.id.header_last_button);
        // The total line reads 0 + 20 = 20 after 20 income is entered on day 12.
        assertEquals("0 + 20 = 20 $", text(main, R.id.txtTotal));

        // Leaving a shift out of the sum.
        RecyclerView rows = main.findViewById(R.id.rvStatisticsShift);
        rows.getChildAt(0).findViewById(R.id.cbGlobal).performClick();
        // Each statistics row has its own checkbox; unchecking it drops that shift's days from the
        // sum.
        assertEquals("1 Shifts, 5h, 0m | Extra 0h, 0m | Paid 0h, 0m", text(main, R.id.txtSumShiftTime));

        main.findViewById(R.id.rightButton).performClick();
        idle(1);
        // The next month has no shifts and its range starts at its own 1st. Coming back shows all
        // 3 shifts again, so the unchecked row is not kept across the month change.
        assertEquals("0 Shifts, 0h, 0m | Extra 0h, 0m | Paid 0h, 0m", text(main, R.id.txtSumShiftTime));
        assertEquals(AppConstants.simpleDateFormat1.format(date(1).getTime()), text(main, R.id.txtFromTO).split(" - ")[0]);
        main.findViewById(R.id.leftButton).performClick();
        idle(1);
        assertEquals("3 Shifts, 15h, 0m | Extra 0h, 0m | Paid 0h, 0m", text(main, R.id.txtSumShiftTime));
    }

    @Test
    public void aScreenshotOfTheMonthIsWrittenAndShared() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.header_last_button).performClick();
        idle(1);
        click(dialog(), R.id.txtImage);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.lanletec.shiftsync.myFileProvider/images/ShiftSync_monthly.jpg", image.toString());
        Bitmap shot;
        // The shared file is read back through the content resolver, and its size must equal the
        // frame container's measured size.
        try (InputStream in = main.getContentResolver().openInputStream(image)) {
            shot = BitmapFactory.decodeStream(in);
        }
        View frame = main.findViewById(R.id.frame_container);
        assertEquals(frame.getWidth(), shot.getWidth());
        assertEquals(frame.getHeight(), shot.getHeight());
    }
}
