/*
 * Robolectric tests for the shift list and shift editor: the defaults added on first start,
 * reordering by drag, creating, editing and deleting shifts, and the editor's input checks and
 * time totals. Screens are opened the way the app opens them: a click records an intent for
 * result, the test builds the next activity from that intent, and returnTo feeds the editor's
 * result back to the list. Results are checked both on screen, in row order, and in the Room-style
 * DAOs behind db(). openEditor and returnTo share the static editorIntent, so each returnTo must
 * follow the openEditor that started that editor.
 */
package com.lanletec.shiftsync;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.NewShiftActivity;
import com.lanletec.shiftsync.activity.ShiftActivity;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShiftsTest extends AppTest {

    static DBHelper db() {
        // Every call returns the same helper for the test application, so data written in one step
        // is visible to the next.
        return DBHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @Before
    public void resetMain() {
        // These MainActivity fields are static and stay on the class when a new activity is built;
        // clearing them makes every test start with null values.
        MainActivity.calendarId = null;
        MainActivity.currentCalendar = null;
    }

    private static List<String> names(List<ShiftMast> shifts) {
        // Names come out in the order the DAO returns them, which is the stored shift order.
        List<String> out = new ArrayList<>();
        for (ShiftMast s : shifts) out.add(s.getShiftName());
        return out;
    }

    /** The names the shift list shows, top to bottom. */
    private static List<String> shown(ShiftActivity list) {
        // Only attached rows are read, so a shift scrolled out of view would be missing.
        RecyclerView rv = list.findViewById(R.id.rvShift);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        // Child index need not match screen position after a drag moves views, so the rows are
        // sorted by their top edge to get top-to-bottom order.
        rows.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        List<String> out = new ArrayList<>();
        for (View row : rows) out.add(((TextView) row.findViewById(R.id.txtShiftName)).getText().toString());
        return out;
    }

    /** Opens the shift list the way the main screen does, from its shift button. */
    private static ShiftActivity openList(MainActivity main) {
        main.findViewById(R.id.fabShift).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ShiftActivity.class.getName(), started.intent.getComponent().getClassName());
        // setup() takes the list through create, start and resume with the intent main built, just
        // as a real launch would.
        ShiftActivity list = Robolectric.buildActivity(ShiftActivity.class, started.intent).setup().get();
        idle(1);
        return list;
    }

    /**
     * Kept by openEditor so returnTo can hand the list the same intent it started; receiveResult
     * matches the result to the request through it.
     */
    private static Intent editorIntent;
    /**
     * Kept so a test can pause and resume the running editor, as the Do Not Disturb check does.
     */
    private static ActivityController<NewShiftActivity> editorController;

    /**
     * Depth-first pre-order search that returns the first view of the given type, or null if there
     * is none.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row that shows the given adapter position. */
    static View row(RecyclerView rv, int position) {
        // Matches by layout position, not child index, because the two differ once the list
        // scrolls; throws when that position has no attached row.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildViewHolder(rv.getChildAt(i)).getLayoutPosition() == position) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + position);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text watchers, so anything the editor derives from this field
     * updates at once.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the editor that the list started. */
    private static NewShiftActivity openEditor(Activity list) {
        // Takes the intent the list started for result and keeps it for returnTo.
        editorIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(NewShiftActivity.class.getName(), editorIntent.getComponent().getClassName());
        editorController = Robolectric.buildActivity(NewShiftActivity.class, editorIntent).setup();
        idle(1);
        return editorController.get();
    }

    /** Hands the finished editor's result back to the list. */
    private static void returnTo(Activity list, NewShiftActivity editor) {
        // The editor must already have finished; its result code and data are then delivered to
        // the list as the answer to editorIntent.
        assertTrue(editor.isFinishing());
        shadowOf(list).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle(1);
    }

    private static void touch(View target, View in, int action, float dy) {
        int[] t = new int[2], r = new int[2];
        target.getLocationInWindow(t);
        in.getLocationInWindow(r);
        long now = SystemClock.uptimeMillis();
        // The point is the target's centre, moved into the receiver's coordinates and shifted down
        // by dy: a target at window y 300 with height 80 inside a view at window y 100 gives y =
        // 200 + 40 + dy.
        MotionEvent e = MotionEvent.obtain(now, now, action, t[0] - r[0] + target.getWidth() / 2f,
                t[1] - r[1] + target.getHeight() / 2f + dy, 0);
        in.dispatchTouchEvent(e);
        // The event is recycled only after dispatch, since the receiver reads it during the call.
        e.recycle();
    }

    static void pickTime(Activity a, int viewId, int hour, int minute) {
        a.findViewById(viewId).performClick();
        // Clicking the time row opens a TimePickerDialog; setting the time and pressing OK
        // delivers hour and minute to the editor's listener.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void firstStartAddsTheDefaultsOnce() throws Exception {
        firstStart();
        assertTrue(AppPref.isDefault());
        // First start adds six shifts in this order, 10 calendar rows and 8 tags.
        assertEquals(List.of("Morning", "Afternoon", "Night", "Holiday", "Free", "Birth Day"), names(db().shiftDAO().getShiftMast()));
        assertEquals(10, db().calenderDAO().getCalenderMasts().size());
        assertEquals(8, db().tagDAO().getTagMasts().size());

        // A default the user deleted does not come back on the next start.
        db().shiftDAO().deleteShiftMast(db().shiftDAO().getShiftMaster("6"));
        // After a default is deleted, a second start leaves 5 shifts and still 10 calendars, so
        // the defaults are not added again.
        start(MainActivity.class);
        idle(2);
        assertEquals(5, db().shiftDAO().getShiftMast().size());
        assertEquals(10, db().calenderDAO().getCalenderMasts().size());
    }

    @Test
    public void dragReordersTheListAndTheOrderIsKept() throws Exception {
        MainActivity main = firstStart();
        ShiftActivity list = openList(main);
        assertEquals(List.of("Morning", "Afternoon", "Night", "Holiday", "Free", "Birth Day"), shown(list));

        // Press Morning's handle and drag it down past Afternoon.
        RecyclerView rv = list.findViewById(R.id.rvShift);
        View handle = rv.getChildAt(0).findViewById(R.id.ivSwipe);
        int rowHeight = rv.getChildAt(0).getHeight();
        // Down, two moves and up go to the RecyclerView rather than the handle so its touch
        // handling sees the whole gesture; the finger ends 0.8 of a row height below the handle's
        // centre.
        touch(handle, rv, MotionEvent.ACTION_DOWN, 0);
        touch(handle, rv, MotionEvent.ACTION_MOVE, rowHeight * 0.4f);
        touch(handle, rv, MotionEvent.ACTION_MOVE, rowHeight * 0.8f);
        touch(handle, rv, MotionEvent.ACTION_UP, rowHeight * 0.8f);
        idle(1);
        assertEquals(List.of("Afternoon", "Morning", "Night", "Holiday", "Free", "Birth Day"), shown(list));

        // Closing and reopening the list reloads it, so the new order must have been stored, not
        // just drawn.
        list.getOnBackPressedDispatcher().onBackPressed();
        ShiftActivity again = openList(main);
        assertEquals(List.of("Afternoon", "Morning", "Night", "Holiday", "Free", "Birth Day"), shown(again));
    }

    @Test
    public void newShiftWithEveryFieldIsSavedAndListed() throws Exception {
        MainActivity main = firstStart();
        ShiftActivity list = openList(main);
        list.findViewById(R.id.fabNewShift).performClick();
        NewShiftActivity editor = openEditor(list);

        type(editor, R.id.etShiftName, "Late");
        // Until an abbreviation is typed, the preview shows the shift name.
        assertEquals("Late", text(editor, R.id.txtAbbrev));
        type(editor, R.id.etShiftAbbrev, "L");
        assertEquals("L", text(editor, R.id.txtAbbrev));
        // Text-colour row 1 is saved as #000000.
        row(editor.findViewById(R.id.textColorRV), 1).performClick();
        // The wheel: tap a swatch and take it.
        editor.findViewById(R.id.ivBGColor).performClick();
        android.app.AlertDialog wheel = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        View palette = find(wheel.getWindow().getDecorView(), com.flask.colorpicker.ColorPickerView.class);
        idle(0);
        // dy is 0.4h minus h/2, a point 0.1 of the palette's height above its centre; with h = 500
        // that is 200 - 250 = -50. A single UP event is enough to pick a swatch.
        touch(palette, palette, MotionEvent.ACTION_UP, palette.getHeight() * 0.4f - palette.getHeight() / 2f);
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((android.widget.Spinner) editor.findViewById(R.id.spinnerTextSize)).setSelection(6);
        idle(1);
        pickTime(editor, R.id.llStartTime, 14, 0);
        pickTime(editor, R.id.llEndTime, 22, 30);
        type(editor, R.id.etRestTime, "30");
        // 14:00 to 22:30 is 8 h 30 min; less 30 minutes of rest that gives 8 h 0 min, saved
        // unpadded as "8:0".
        assertEquals("8", text(editor, R.id.etHour));
        assertEquals("0", text(editor, R.id.etMinute));
        editor.findViewById(R.id.swIncomesShift).performClick();
        assertEquals(editor.getString(R.string.per_shift), text(editor, R.id.txtPerHour));
        type(editor, R.id.etPerHour, "100");
        type(editor, R.id.etExtraHour, "15");

        // Sound modes need Do Not Disturb access: the app asks for it first.
        ((RadioButton) editor.findViewById(R.id.startSoundOptionThird)).setChecked(true);
        // Choosing the silence option first shows a dialog asking for Do Not Disturb access; OK
        // opens the system policy-access settings.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.llOk).performClick();
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(editor).getNextStartedActivity().getAction());
        android.app.NotificationManager nm = editor.getSystemService(android.app.NotificationManager.class);
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        // Access is granted on the shadow and the editor is paused and resumed, as on return from
        // settings; the option stays checked once access exists.
        editorController.pause().resume();
        assertTrue(((RadioButton) editor.findViewById(R.id.startSoundOptionThird)).isChecked());
        ((RadioButton) editor.findViewById(R.id.endSoundOptionFirst)).setChecked(true);

        editor.findViewById(R.id.header_last_button).performClick();
        returnTo(list, editor);
        assertEquals(List.of("Morning", "Afternoon", "Night", "Holiday", "Free", "Birth Day", "Late"), shown(list));

        // Position 6 is the seventh shift, the new one; its order is 7, after the six defaults.
        ShiftMast late = db().shiftDAO().getShiftMast().get(6);
        assertEquals("L", late.getShiftAbbreviation());
        assertEquals("#000000", late.getTextColor());
        assertEquals("14", late.getTextSize());
        assertEquals("8:0", late.getTotalShiftTime());
        assertEquals(30, late.getRestTime());
        // Start and end keep the full 8.5 hours; rest is only taken off the total text.
        assertEquals(8.5 * 3600000, late.getEndTime() - late.getStartTime(), 0);
        assertEquals(1, late.getIsSplitIncome());
        assertEquals(100f, late.getAmountHour(), 0);
        assertEquals(15f, late.getAmountExtraHour(), 0);
        assertEquals(7, late.getOrderBy());
        assertEquals(com.lanletec.shiftsync.enum_classes.SoundMode.SILENCE_MODE.ordinal(), late.getSoundStartMode());
        assertEquals(com.lanletec.shiftsync.enum_classes.SoundMode.RING_MODE.ordinal(), late.getSoundEndMode());
        // The saved background is an opaque lower-case hex colour and differs from #ffec6969, so
        // the wheel's pick was stored.
        assertTrue(late.getBgColor().matches("#ff[0-9a-f]{6}"));
        assertFalse(late.getBgColor().equals("#ffec6969"));
    }

    @Test
    public void editKeepsTheIdAndDeleteAsksFirst() throws Exception {
        MainActivity main = firstStart();
        ShiftActivity list = openList(main);
        row(list.findViewById(R.id.rvShift), 0).performClick();
        NewShiftActivity editor = openEditor(list);
        assertEquals("Morning", text(editor, R.id.etShiftName));
        type(editor, R.id.etShiftName, "Early");
        type(editor, R.id.etPerHour, "12.5");
        editor.findViewById(R.id.header_last_button).performClick();
        returnTo(list, editor);
        assertEquals("Early", shown(list).get(0));
        // The edited row keeps id "1"; the shift count stays 6, so saving updated the row rather
        // than adding one.
        ShiftMast early = db().shiftDAO().getShiftMaster("1");
        assertEquals("Early", early.getShiftName());
        assertEquals(12.5f, early.getAmountHour(), 0);
        assertEquals(6, db().shiftDAO().getShiftMast().size());

        // Night is on a day; deleting it asks, "No" keeps it, "Yes" removes it and its days.
        com.lanletec.shiftsync.model.DailyWorkShifts onDay = new com.lanletec.shiftsync.model.DailyWorkShifts();
        onDay.setDwShiftId("d1");
        onDay.setRefDwId("w1");
        onDay.setRefShiftId("3");
        // A daily entry links shift "3" to work id "w1", so deleting that shift must also clear
        // the entry.
        db().dailyWorkShiftsDAO().addDailyWorkShifts(onDay);
        row(list.findViewById(R.id.rvShift), 2).performClick();
        editor = openEditor(list);
        editor.findViewById(R.id.header_last_second_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog; shift "3" is still stored.
        confirm.findViewById(R.id.llCancel).performClick();
        assertFalse(confirm.isShowing());
        assertNotNull(db().shiftDAO().getShiftMaster("3"));
        editor.findViewById(R.id.header_last_second_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
        returnTo(list, editor);
        assertEquals(List.of("Early", "Afternoon", "Holiday", "Free", "Birth Day"), shown(list));
        assertEquals(null, db().shiftDAO().getShiftMaster("3"));
        // After OK the list drops Night and no daily entry for w1 remains.
        assertEquals(0, db().dailyWorkShiftsDAO().getShiftId("w1").size());
    }

    @Test
    public void editorChecksInputAndCountsOvernightAndSplitTimes() throws Exception {
        MainActivity main = firstStart();
        ShiftActivity list = openList(main);
        list.findViewById(R.id.fabNewShift).performClick();
        NewShiftActivity editor = openEditor(list);

        View done = editor.findViewById(R.id.header_last_button);
        // An empty name blocks saving with an error on the field.
        done.performClick();
        assertEquals("Required Field", ((EditText) editor.findViewById(R.id.etShiftName)).getError());
        type(editor, R.id.etShiftName, "Split");
        type(editor, R.id.etPerHour, ".");
        // A lone "." is rejected as a number; the editor stays open and no shift is added.
        done.performClick();
        assertEquals("Enter valid Number!", ((EditText) editor.findViewById(R.id.etPerHour)).getError());
        assertFalse(editor.isFinishing());
        assertEquals(6, db().shiftDAO().getShiftMast().size());
        type(editor, R.id.etPerHour, "9");

        // 22:00 to 06:00 crosses midnight: 8 hours, and no split part is offered.
        pickTime(editor, R.id.llStartTime, 22, 0);
        // 22:00 to 06:00 crosses midnight: 24 - 22 + 6 = 8 hours, and the split switch is hidden.
        pickTime(editor, R.id.llEndTime, 6, 0);
        assertEquals(View.GONE, editor.findViewById(R.id.swSplitShift).getVisibility());
        assertEquals("8", text(editor, R.id.etHour));
        type(editor, R.id.etRestTime, "45");
        // 8 h less 45 min of rest shows as 7:15.
        assertEquals("7:15", text(editor, R.id.etHour) + ":" + text(editor, R.id.etMinute));

        // 08:00-12:00 plus a split part 13:00-17:00, less 45 minutes of rest.
        pickTime(editor, R.id.llStartTime, 8, 0);
        pickTime(editor, R.id.llEndTime, 12, 0);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.swSplitShift).getVisibility());
        editor.findViewById(R.id.swSplitShift).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.llSplitTime).getVisibility());
        // A split start of 10:00 lies before the main end of 12:00 and is refused with a toast;
        // 13:00 is then accepted.
        pickTime(editor, R.id.llStartSplitTime, 10, 0);
        assertEquals("End time should be greater than shift end time", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pickTime(editor, R.id.llStartSplitTime, 13, 0);
        pickTime(editor, R.id.llEndSplitTime, 17, 0);
        // 4 h + 4 h less 45 min of rest gives 7:15 again.
        assertEquals("7:15", text(editor, R.id.etHour) + ":" + text(editor, R.id.etMinute));

        // Without Do Not Disturb access a cancelled request falls back to "Do not change".
        ((RadioButton) editor.findViewById(R.id.endSoundOptionSecond)).setChecked(true);
        // Cancelling the access request for the second end-sound option falls back to the fourth,
        // do not change.
        ShadowDialog.getLatestDialog().findViewById(R.id.llCancel).performClick();
        assertTrue(((RadioButton) editor.findViewById(R.id.endSoundOptionFourth)).isChecked());

        done.performClick();
        returnTo(list, editor);
        ShiftMast split = db().shiftDAO().getShiftMast().get(6);
        assertEquals("Split", split.getShiftName());
        assertEquals(1, split.isSplitShift());
        // Each part is stored on its own as 4 hours; the total comes only from the text.
        assertEquals(4 * 3600000L, split.getEndTime() - split.getStartTime());
        assertEquals(4 * 3600000L, split.getSplitEndTime() - split.getSplitStartTime());
        assertEquals("7:15", split.getTotalShiftTime());
        assertEquals(com.lanletec.shiftsync.enum_classes.SoundMode.DO_NOT_CHANGE.ordinal(), split.getSoundEndMode());
        assertEquals(List.of("Morning", "Afternoon", "Night", "Holiday", "Free", "Birth Day", "Split"), shown(list));
    }
}
