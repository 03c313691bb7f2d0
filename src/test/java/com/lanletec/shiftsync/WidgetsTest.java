/*
 * Robolectric tests that run each home-screen widget the way the launcher does: a widget is bound
 * through the shadow AppWidgetManager, its configure activity is started with the new id, and the
 * view the provider last applied is read back with getViewFor. place, placedId and systemUpdate
 * play the launcher's and the system's side of that exchange, while the tests change data through
 * the app's own screens or the DAOs and then read the widget's view again. The shift widget test
 * also drives MainActivity and uses todayCell to find today in its month grid. The note tests pass
 * through MyNotesActivity, RenderWidgetActivity and the preview screens, linking them by taking
 * each started Intent from the shadows.
 */
package com.lanletec.shiftsync;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.notes.Activty.CheckListPreviewActivity;
import com.lanletec.notes.Activty.MyNotesActivity;
import com.lanletec.notes.Activty.NotesPreviewActivity;
import com.lanletec.notes.Activty.RenderWidgetActivity;
import com.lanletec.notes.WidgetClass.ConfigurableWidget;
import com.lanletec.notes.WidgetClass.ConfigurableWidgetConfigureActivity;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.dao.roomDatabase.NotesModel;
import com.lanletec.shiftsync.WidgetClass.WorkShiftConfigurableWidget;
import com.lanletec.shiftsync.WidgetClass.WorkShiftConfigurableWidgetActivity;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.ShiftMast;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WidgetsTest extends AppTest {

    @Before
    public void noCalendarYet() {
        // calendarId is a static field, so it is cleared before every test rather than left
        // holding whatever an earlier test stored; the shift test reads it after startMain.
        MainActivity.calendarId = null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static DBHelper db() {
        return DBHelper.getInstance(app());
    }

    private static AppWidgetManager widgets() {
        return AppWidgetManager.getInstance(app());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The launcher places a widget of the provider and opens its configure screen for it. */
    private static <T extends Activity> T place(Class<?> provider, int layout, Class<T> configure) {
        // createWidget binds a fresh widget id to the provider and inflates the given layout for
        // it; asSubclass throws ClassCastException if the class is not an AppWidgetProvider.
        int id = shadowOf(widgets()).createWidget(provider.asSubclass(android.appwidget.AppWidgetProvider.class), layout);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(app(), configure))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // setup() runs create, start and resume with this intent, so the configure activity sees
        // EXTRA_APPWIDGET_ID from its first callback.
        T activity = Robolectric.buildActivity(configure, intent).setup().get();
        idle(1);
        return activity;
    }

    private static int placedId(Activity configure) {
        // A configure screen reports success by finishing with RESULT_OK and the widget id in its
        // result Intent; -1 comes back if that extra is missing.
        assertTrue(configure.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        return shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
    }

    /** The system's update broadcast for a provider's widgets. */
    private static void systemUpdate(Class<?> provider, int id) {
        // The explicit component means only this provider gets the broadcast, and the ids array
        // holds just the one widget.
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app(), provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle(1);
    }

    /** The month view's cell of today. */
    private static View todayCell(MainActivity main) {
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        View decor = main.getWindow().getDecorView();
        // Cell tags count grid cells from 1, and the search starts at today's number, taking
        // today's cell index to be at least that; if the grid began with three cells before day 1,
        // then on the 15th cells 15 to 17 are checked before cell 18 reads "15". The loop has no
        // upper bound: if no cell matches, findViewWithTag gives null and the getText call throws
        // NullPointerException.
        for (int i = Integer.parseInt(day); ; i++) {
            if (((TextView) decor.findViewWithTag("dayOfMonthText" + i)).getText().toString().equals(day)) {
                return decor.findViewWithTag("dayOfMonthContainer" + i);
            }
        }
    }

    @Test
    public void shiftWidgetShowsTheWeekOfItsCalendarAndFollowsTheApp() {
        MainActivity main = startMain();
        String calendar = MainActivity.calendarId;
        WorkShiftConfigurableWidgetActivity setup = place(WorkShiftConfigurableWidget.class, R.layout.configurable_calendar, WorkShiftConfigurableWidgetActivity.class);
        // Done with no calendar chosen keeps the screen open.
        setup.findViewById(R.id.header_last_button).performClick();
        assertFalse(setup.isFinishing());
        List<CalenderMast> calendars = db().calenderDAO().getCalenderMastsList();
        // Rows are taken to follow the order of getCalenderMastsList; the loop finds the calendar
        // MainActivity chose and throws IndexOutOfBoundsException if it is not listed.
        int row = 0;
        while (!calendars.get(row).getCalenderId().equals(calendar)) row++;
        RecyclerView list = setup.findViewById(R.id.rvCalander);
        list.getChildAt(row).findViewById(R.id.mcvCalander).performClick();
        setup.findViewById(R.id.header_last_button).performClick();
        int id = placedId(setup);

        // The widget's view is fetched again after each change below, so every assertion reads the
        // latest applied update.
        View widget = shadowOf(widgets()).getViewFor(id);
        assertEquals("Today", text(widget, R.id.dayOfWeek1));
        // Slot 1 is today, zero-padded: on the 5th it reads "05"; Locale.US keeps the digits
        // ASCII.
        assertEquals(String.format(Locale.US, "%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(widget, R.id.dayOfMonthText1));
        assertEquals(app().getColor(R.color.current_day_of_month), ((TextView) widget.findViewById(R.id.dayOfMonthText1)).getCurrentTextColor());
        // No shift is on today yet, so the shift row of slot 1 is hidden.
        assertEquals(View.GONE, widget.findViewById(R.id.topViewLL1).getVisibility());

        // A shift painted on today in the app shows on the widget at once.
        ShiftMast shift = db().shiftDAO().getShiftMast().get(0);
        // The paint button and a tap on the first shift row put the month view into painting that
        // shift, the one get(0) returned; tapping today's cell then paints it.
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        ((RecyclerView) main.findViewById(R.id.rvShift)).getChildAt(0).performClick();
        todayCell(main).performClick();
        idle(1);
        // No broadcast is sent here, so the widget must have been refreshed by the app itself when
        // the day was painted.
        widget = shadowOf(widgets()).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.topViewLL1).getVisibility());
        assertEquals(shift.getShiftAbbreviation(), text(widget, R.id.firstShift1));

        // A holiday stored for tomorrow shows when the system asks the widget to update.
        DailyWork holiday = new DailyWork();
        holiday.setDwId("h");
        holiday.setCalenderId(calendar);
        // Now plus 86,400,000 ms falls on tomorrow's date, which the widget shows in slot 2.
        holiday.setDwDate(System.currentTimeMillis() + 24 * 3600 * 1000L);
        holiday.setIsHoliday(1);
        holiday.setHolidayNote("Festival");
        db().dailyWorkDAO().addDailyWork(holiday);
        // Writing the row through the DAO alone leaves slot 2 unchanged; only the update broadcast
        // below brings the holiday in.
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.dayViewBG2).getVisibility());
        systemUpdate(WorkShiftConfigurableWidget.class, id);
        widget = shadowOf(widgets()).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.dayViewBG2).getVisibility());

        // Tapping the widget opens the app on the widget's calendar.
        widget.findViewById(R.id.rlWideget).performClick();
        // The click runs the widget's pending intent, and the shadow application records the
        // activity it started.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(calendar, open.getStringExtra("CalanderId"));
        assertTrue(open.getBooleanExtra("fromWidget", false));
    }

    /** In the note widget's configure dialog: picks the first note of the list. */
    private static Dialog pickFirstNote(Activity setup) throws InterruptedException {
        // The configure activity opens its dialog while being set up, so the latest dialog is its
        // own.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSelectNote).performClick();
        // The select button starts the notes list for a result; the same Intent is used to build
        // that screen and later to match the returned result.
        Intent pick = shadowOf(setup).getNextStartedActivityForResult().intent;
        MyNotesActivity notes = Robolectric.buildActivity(MyNotesActivity.class, pick).setup().get();
        RecyclerView noteList = notes.findViewById(R.id.rvMyNotesList);
        // Waits for the list to get a row, up to 200 rounds of idle plus a 20 ms sleep, about 4
        // seconds; if none appears, getChildAt(0) gives null and the click throws
        // NullPointerException.
        for (int i = 0; i < 200 && noteList.getChildCount() == 0; i++) {
            idle(1);
            Thread.sleep(20);
        }
        noteList.getChildAt(0).findViewById(R.id.mcvNotesItem).performClick();
        // Hands the notes screen's result code and Intent back to the configure activity, as the
        // system would after the notes screen finishes.
        shadowOf(setup).receiveResult(pick, shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());
        return dialog;
    }

    @Test
    public void noteWidgetShowsThePickedNoteOpensItAndTellsWhenItIsDeleted() throws Exception {
        onboarded();
        db().notesDao().insert(new NotesModel("1", "0", "Shopping", "milk and bread", 1, "#e3e3e3", "", false, 1000, 6000));
        ConfigurableWidgetConfigureActivity setup = place(ConfigurableWidget.class, R.layout.configurable_widget, ConfigurableWidgetConfigureActivity.class);
        Dialog dialog = pickFirstNote(setup);
        assertEquals("Shopping", text(dialog.getWindow().getDecorView(), R.id.txtselectNote));
        ((RecyclerView) dialog.findViewById(R.id.rvWidgetColor)).getChildAt(2).performClick();
        dialog.findViewById(R.id.btnSave).performClick();
        int id = placedId(setup);

        View widget = shadowOf(widgets()).getViewFor(id);
        assertEquals("Shopping", text(widget, R.id.tvWidget));
        assertEquals(Color.parseColor("#bbdefb"), ((ColorDrawable) widget.findViewById(R.id.relMain).getBackground()).getColor());

        // Tapping opens the note.
        widget.findViewById(R.id.relMain).performClick();
        Intent render = shadowOf(app()).getNextStartedActivity();
        assertEquals(RenderWidgetActivity.class.getName(), render.getComponent().getClassName());
        // RenderWidgetActivity only forwards: it starts the note preview with the note id and
        // finishes.
        RenderWidgetActivity opener = Robolectric.buildActivity(RenderWidgetActivity.class, render).setup().get();
        Intent preview = shadowOf(opener).getNextStartedActivity();
        assertEquals(NotesPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("1", preview.getStringExtra("widgetNotesId"));
        assertTrue(opener.isFinishing());

        // Deleting the note from its preview leaves the widget telling so.
        NotesPreviewActivity note = Robolectric.buildActivity(NotesPreviewActivity.class, preview).setup().get();
        idle(1);
        // Option menu, delete, then confirmation: each step opens a new dialog, so the latest one
        // is looked up each time.
        note.findViewById(R.id.option_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
        idle(1);
        // The widget keeps its id after the note is gone and shows this two-line text in place of
        // the title.
        assertEquals("Note\nDeleted!", text(shadowOf(widgets()).getViewFor(id), R.id.tvWidget));
    }

    @Test
    public void checklistWidgetCountsItsOpenItemsAndOpensTheChecklist() throws Exception {
        onboarded();
        db().notesDao().insert(new NotesModel("3", "0", "Packing", "", 2, "#e3e3e3", "", false, 2000, 5000));
        // Of the two items one has true and one false for the flag, and the title counts them as
        // "(1)".
        db().checkListDao().insert(new CheckListModel("c1", "3", "socks", true, 0));
        db().checkListDao().insert(new CheckListModel("c2", "3", "passport", false, 1));
        ConfigurableWidgetConfigureActivity setup = place(ConfigurableWidget.class, R.layout.configurable_widget, ConfigurableWidgetConfigureActivity.class);
        // Saving without tapping a colour keeps the first one, which gives the white background
        // asserted below.
        pickFirstNote(setup).findViewById(R.id.btnSave).performClick();
        View widget = shadowOf(widgets()).getViewFor(placedId(setup));
        assertEquals("Packing(1)", text(widget, R.id.tvWidget));
        // The first colour is the default.
        assertEquals(Color.WHITE, ((ColorDrawable) widget.findViewById(R.id.relMain).getBackground()).getColor());
        widget.findViewById(R.id.relMain).performClick();
        RenderWidgetActivity opener = Robolectric.buildActivity(RenderWidgetActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        // This note was inserted with 2 where the note test used 1, and the same tap opens the
        // checklist preview instead of the note preview.
        assertEquals(CheckListPreviewActivity.class.getName(), shadowOf(opener).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheConfigurationPlacesNoWidget() throws Exception {
        onboarded();
        db().notesDao().insert(new NotesModel("1", "0", "Shopping", "milk and bread", 1, "#e3e3e3", "", false, 1000, 6000));
        // Without a widget id there is nothing to configure.
        WorkShiftConfigurableWidgetActivity noId = Robolectric.buildActivity(WorkShiftConfigurableWidgetActivity.class).setup().get();
        assertTrue(noId.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).getResultCode());
        // Saving with no note picked keeps the dialog; cancelling it closes the screen unplaced.
        ConfigurableWidgetConfigureActivity setup = place(ConfigurableWidget.class, R.layout.configurable_widget, ConfigurableWidgetConfigureActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Save with no note picked is refused: the dialog stays on screen.
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        idle(1);
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setup).getResultCode());
        // Cancelling stored no widget data at all, so the saved list is still null.
        assertEquals(null, com.lanletec.shiftsync.utils.AppPref.getWidgetDataList());
    }
}
