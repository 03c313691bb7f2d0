/*
 * Robolectric tests of the app's alarms, worked through the shadow AlarmManager: each test stores
 * data, calls the scheduling code or clicks through MainActivity, checks which alarms are set for
 * which receiver and request code, fires them, and checks the resulting notification, ringer mode,
 * Bluetooth state or sound player. Helpers find scheduled alarms by receiver class and request
 * code, read and write AlarmReceiver's static mediaPlayer by reflection, and move the default time
 * zone so that a chosen hour is the local time now. Setup clears static state left by earlier
 * tests, and the zone is restored after each one.
 */
package com.lanletec.shiftsync;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.activity.FirstActivity;
import com.lanletec.shiftsync.adapter.MusicAdapter;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.dailyAlarm.AlarmReceiver;
import com.lanletec.shiftsync.dailyAlarm.AlarmUtil;
import com.lanletec.shiftsync.enum_classes.SoundMode;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.receiver_files.BluetoothControlReceiver;
import com.lanletec.shiftsync.receiver_files.RingerModeChangeReceiver;
import com.lanletec.shiftsync.receiver_files.Utils.BluetoothScheduler;
import com.lanletec.shiftsync.receiver_files.Utils.RingerModeScheduler;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.MusicPlayerHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlarmsTest extends AppTest {

    /**
     * Default zone at the start of each test; itIsNow replaces it, and zoneBack puts it back so
     * later tests see the real one.
     */
    private TimeZone zone;

    @Before
    public void silence() throws Exception {
        zone = TimeZone.getDefault();
        // calendarId and AlarmReceiver's player are static, so values left by an earlier test are
        // cleared before each one.
        MainActivity.calendarId = null;
        player(null);
        // The user has allowed exact alarms (a new install on Android 14 has not).
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // A device decodes the sound file; Robolectric's player only needs to be told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void zoneBack() {
        TimeZone.setDefault(zone);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static DBHelper db() {
        return DBHelper.getInstance(app());
    }

    private static ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The alarm scheduled for the receiver with the request code, or null. */
    private static ScheduledAlarm alarm(Class<?> receiver, int requestCode) {
        // Matches the component class of the PendingIntent's saved intent and its request code,
        // returning the first match in the shadow's list.
        for (ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())
                    && shadowOf(a.operation).getRequestCode() == requestCode) return a;
        }
        return null;
    }

    /**
     * The request codes asked for below (1103, 1112, 1124) all belong to AlarmReceiver alarms.
     */
    private static ScheduledAlarm alarm(int requestCode) {
        return alarm(AlarmReceiver.class, requestCode);
    }

    /** The one note alarm of the days that is set (the ids count every alarm of today, set or not). */
    private static ScheduledAlarm dayAlarm() {
        ScheduledAlarm found = null;
        for (ScheduledAlarm a : alarms(AlarmReceiver.class)) {
            // Note alarms carry 1111 in REQUEST_CODE_ALARM_NAME; the assertNull fails the test if
            // a second one is set.
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0) == 1111) {
                assertNull(found);
                found = a;
            }
        }
        return found;
    }

    private static List<ScheduledAlarm> alarms(Class<?> receiver) {
        List<ScheduledAlarm> out = new ArrayList<>();
        for (ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) out.add(a);
        }
        return out;
    }

    /** The system's delivery of an alarm: its broadcast reaches the app's receiver. */
    private static void fire(ScheduledAlarm a) {
        // A missing alarm fails here as an assertion rather than as a null pointer inside the
        // shadow.
        assertNotNull(a);
        alarmManager().fireAlarm(a);
        idle(0);
    }

    private static MediaPlayer player() throws Exception {
        // The field is static, so get and set take null as the object; setAccessible lets the test
        // reach it whatever its access.
        Field f = AlarmReceiver.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(null);
    }

    private static void player(MediaPlayer p) throws Exception {
        Field f = AlarmReceiver.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        f.set(null, p);
    }

    /** Today (local time) at hour:minute, 24:00 being the next midnight. */
    private static long today(int hour, int minute) {
        // Uses the current default zone, so after itIsNow it is that zone's today; hour 24 rolls
        // over to the next midnight because Calendar is lenient by default.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Puts the device in a time zone where it is now hour:00 (and some seconds). */
    private static void itIsNow(int hour) {
        // The app's date formats keep the zone they were made in (and outlive the test): make them first.
        assertNotNull(AppConstants.simpleDayFormat);
        assertNotNull(Constant.NOTE_DATE_FORMAT);
        long utcMinutes = (System.currentTimeMillis() / 60000) % (24 * 60);
        // At 14:37 UTC with hour 3: 180 - 877 floor-mod 1440 is 743, which exceeds 720 and becomes
        // -697, giving GMT-11:37, where it is 03:00.
        long offset = Math.floorMod(hour * 60 - utcMinutes, 24 * 60);
        if (offset > 12 * 60) offset -= 24 * 60;
        // Sign, hours and minutes of the offset form a custom zone ID such as GMT+05:30.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    /** A day of the current calendar with a note alarm, as the day's alarm dialog stores it. */
    private static void dayWithAlarm(String id, String note, long alarmTime) {
        DailyWork day = new DailyWork();
        day.setDwId(id);
        day.setCalenderId("1");
        day.setDwDate(today(12, 0));
        day.setNotes(note);
        day.setIsFirstNoteAlarm(1);
        day.setFirstNoteAlarmTime(alarmTime);
        day.setFirstNoteAlarmSound("default.mp3");
        db().dailyWorkDAO().addDailyWork(day);
    }

    @Test
    public void aDaysAlarmRingsWithItsNoteUntilStopped() throws Exception {
        onboarded();
        // One millisecond before the next midnight, so the alarm is still ahead whenever the test
        // runs.
        long late = today(24, 0) - 1;
        dayWithAlarm("a", "Bring the keys", late);
        // What the day dialog's save does for an alarm set today.
        AlarmUtil.cancelAlarm(app());
        AlarmUtil.setAlarm(app());
        assertEquals(late, dayAlarm().getTriggerAtMs());

        fire(dayAlarm());
        Notification n = notifications().get(0);
        assertEquals("Note : Bring the keys", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app().getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(player().isPlaying());
        // The sound loops, so it keeps ringing until something stops it.
        assertTrue(player().isLooping());

        // STOP in the notification ends the sound and clears the notification.
        assertEquals("STOP", n.actions[0].title);
        // Sending the action's PendingIntent does what a tap on STOP does.
        n.actions[0].actionIntent.send();
        idle(0);
        assertNull(player());
        assertTrue(notifications().isEmpty());

        // Tapping the notification opens the splash, which stops the sound as well.
        AlarmUtil.setAlarm(app());
        // Set and fired a second time to try the other way of stopping the sound.
        fire(dayAlarm());
        // Kept so the test can still check this player's state once the field is cleared.
        MediaPlayer playing = player();
        notifications().get(0).contentIntent.send();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(FirstActivity.class, opened).create();
        idle(0);
        assertNull(player());
        assertFalse(shadowOf(playing).getState() == ShadowMediaPlayer.State.STARTED);
    }

    @Test
    public void anUnstoppedAlarmFallsSilentAfterFifteenSeconds() throws Exception {
        onboarded();
        dayWithAlarm("a", "", today(24, 0) - 1);
        AlarmUtil.setAlarm(app());
        fire(dayAlarm());
        // An empty note still tells what it is.
        assertEquals("Note : Empty Note", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // The two waits fall either side of the fifteen-second limit: still playing at 14, gone by
        // 16.
        idle(14);
        assertTrue(player().isPlaying());
        idle(2);
        assertNull(player());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void dailyReminderTimeFromTheMenuIsScheduledAndReminds() {
        // Granted up front so the daily reminder is on when MainActivity starts, as the next
        // assert checks.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = startMain();
        // At 03:00 local, 06:00, 19:30 and midnight are all still ahead, so each of them gets an
        // alarm.
        itIsNow(3);
        assertTrue(main.findViewById(R.id.rlDailyReminder).isSelected());
        main.findViewById(R.id.rlDailyReminderTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(19, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("19:30", ((TextView) main.findViewById(R.id.txtDailyReminderTime)).getText().toString());

        // 1112 is the daily reminder at the picked time, 1103 the 06:00 run and 1124 the midnight
        // run.
        assertEquals(today(19, 30), alarm(1112).getTriggerAtMs());
        assertEquals(today(6, 0), alarm(1103).getTriggerAtMs());
        assertEquals(today(24, 0), alarm(1124).getTriggerAtMs());

        fire(alarm(1112));
        Notification n = notifications().get(0);
        assertEquals("Don't forget to update your work schedule.", n.extras.getString(Notification.EXTRA_TEXT));
        // A missing or empty actions array both count as no buttons, unlike the note alarm's STOP.
        assertEquals(0, n.actions == null ? 0 : n.actions.length);
    }

    @Test
    public void dailyCycleSchedulesOnlyTimesStillAhead() {
        onboarded();
        itIsNow(20);
        AppPref.setNotificationTime("19:30");
        AppPref.setDailyNotification(false);
        AlarmUtil.setAllAlarm(app());
        // 06:00 and 19:30 have passed today: only the midnight run is set.
        assertNull(alarm(1103));
        assertNull(alarm(1112));
        assertEquals(today(24, 0), alarm(1124).getTriggerAtMs());

        // The midnight run (1124) sets the day's runs still ahead, but not the next midnight...
        AppPref.setNotificationTime("21:15");
        // The reminder time changed after setAllAlarm, so 21:15 showing up proves the midnight run
        // reads the stored time afresh.
        fire(alarm(1124));
        assertEquals(today(21, 15), alarm(1112).getTriggerAtMs());
        assertNull(alarm(1103));
        assertNull(alarm(1124));
        // ...the 06:00 run (1103) does.
        itIsNow(5);
        // With the clock at 05:00, remind3hour sets the 06:00 alarm that is fired next.
        AlarmUtil.remind3hour(app());
        fire(alarm(1103));
        assertEquals(today(24, 0), alarm(1124).getTriggerAtMs());

        // With the daily reminder off, its alarm posts nothing.
        fire(alarm(1112));
        // 1112 was scheduled by the midnight run even with the reminder off; the setting is
        // checked only when it fires.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void rebootSetsTheStoredAlarmsAgain() {
        onboarded();
        long late = today(24, 0) - 1;
        // Midnight today is already behind the current time, so this day's alarm is past.
        dayWithAlarm("a", "Past", today(0, 0));
        dayWithAlarm("b", "Late", late);
        // The system's boot broadcast, sent as a restart would send it, reaches the app's
        // receivers.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        assertEquals(today(24, 0), alarm(1124).getTriggerAtMs());
        // Today's past alarm is not set again; the late one is.
        assertEquals(late, dayAlarm().getTriggerAtMs());
        // The NOTIFICATION_MSG extra shows it is day b, not the past day a, that was set.
        assertEquals("Late", shadowOf(dayAlarm().operation).getSavedIntent().getStringExtra("NOTIFICATION_MSG"));
    }

    @Test
    public void aShiftSilencesThePhoneAtItsStartAndRingsAgainAtItsEnd() {
        MainActivity main = startMain();
        // The first stored shift gets a silent start and a ringing end before being painted.
        ShiftMast shift = db().shiftDAO().getShiftMast().get(0);
        shift.setSoundStartMode(SoundMode.SILENCE_MODE.ordinal());
        shift.setSoundEndMode(SoundMode.RING_MODE.ordinal());
        db().shiftDAO().updateShiftMast(shift);
        // Paint the shift on a day in the middle of next month.
        main.findViewById(R.id.rightButton).performClick();
        main.findViewById(R.id.fabPaint).performClick();
        idle(1);
        ((RecyclerView) main.findViewById(R.id.rvShift)).getChildAt(0).performClick();
        // Cell tags count grid positions, not dates; cell 17 of next month's grid is a future day,
        // so both mode changes are ahead.
        main.getWindow().getDecorView().findViewWithTag("dayOfMonthContainer17").performClick();
        idle(1);

        List<ScheduledAlarm> modes = alarms(RingerModeChangeReceiver.class);
        // One alarm for the start's silent mode and one for the end's ring mode.
        assertEquals(2, modes.size());
        ScheduledAlarm silence = modes.get(0), ring = modes.get(1);
        // Alarm order is not relied on; the silent one is told apart by its ringer_mode extra.
        if (shadowOf(silence.operation).getSavedIntent().getIntExtra("ringer_mode", -1) != AudioManager.RINGER_MODE_SILENT) {
            silence = modes.get(1);
            ring = modes.get(0);
        }
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        fire(silence);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        fire(ring);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void theAlarmDialogPlaysTheSoundsToChooseFrom() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = startMain();
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        View decor = main.getWindow().getDecorView();
        // Cell tags number grid positions, and leading cells can hold the previous month's days,
        // so the loop walks forward from the day number until a cell shows today's date.
        int cell = Integer.parseInt(day);
        while (!((TextView) decor.findViewWithTag("dayOfMonthText" + cell)).getText().toString().equals(day)) cell++;
        decor.findViewWithTag("dayOfMonthContainer" + cell).performClick();
        idle(1);
        // A header button of the day dialog opens the alarms dialog used below.
        ShadowDialog.getLatestDialog().findViewById(R.id.header_last_second_button).performClick();
        idle(1);
        android.app.Dialog alarms = ShadowDialog.getLatestDialog();
        alarms.findViewById(R.id.rlFirstAlarm).performClick();
        idle(1);
        RecyclerView sounds = alarms.findViewById(R.id.musicRV1);
        assertEquals("default.mp3", ((TextView) sounds.getChildAt(0).findViewById(R.id.musicName)).getText().toString());
        // Taken from the adapter so the test watches the same helper the rows use.
        MusicPlayerHelper preview = ((MusicAdapter) sounds.getAdapter()).getMusicPlayerHelper();
        sounds.getChildAt(0).findViewById(R.id.playPauseBtn).performClick();
        // Playing relies on the media length given to Robolectric's player in setup.
        assertTrue(preview.isPlaying());
        // Closing the dialog ends the preview.
        alarms.findViewById(R.id.llCancel).performClick();
        idle(1);
        assertFalse(preview.isPlaying());
    }

    @Test
    public void bluetoothIsSwitchedAtTheScheduledTime() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR, 2);
        // false asks for Bluetooth off at that time; the alarm is fired at once rather than waited
        // for.
        BluetoothScheduler.scheduleBluetoothChange(app(), false, at);
        ScheduledAlarm off = alarms(BluetoothControlReceiver.class).get(0);
        assertEquals(at.getTimeInMillis(), off.getTriggerAtMs());
        // Without the Bluetooth permission the switch is left alone.
        fire(off);
        assertTrue(adapter.isEnabled());
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Scheduled again now that the permission is held, then fired.
        BluetoothScheduler.scheduleBluetoothChange(app(), false, at);
        fire(alarms(BluetoothControlReceiver.class).get(0));
        assertFalse(adapter.isEnabled());
        // true switches it back on.
        BluetoothScheduler.scheduleBluetoothChange(app(), true, at);
        fire(alarms(BluetoothControlReceiver.class).get(0));
        assertTrue(adapter.isEnabled());
    }

    @Test
    public void withoutExactAlarmsNothingIsSetAndTheSettingIsAskedFor() {
        onboarded();
        // Reset by setup, so this refusal lasts for this test only.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        AlarmUtil.setAllAlarm(app());
        // Nothing at all is set, not even the midnight run.
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());

        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = startMain();
        // Starting MainActivity shows a dialog asking for the exact-alarm setting; its OK opens
        // that screen.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.llOk).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());
        // The settings screen is aimed at this app through a package: URI.
        assertEquals("package:" + app().getPackageName(), settings.getDataString());

        // A shift's ringer change asks for the setting instead of being set.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR, 2);
        RingerModeScheduler.scheduleRingerModeChange(main, AudioManager.RINGER_MODE_SILENT, later);
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
    }

    @Test
    public void deniedNotificationsKeepTheDailyReminderOff() {
        MainActivity main = startMain();
        // MainActivity asks for notification permission on start, since this test has not granted
        // it.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.findViewById(R.id.rlDailyReminder).performClick();
        // Tapping the reminder asks again, with request code 101.
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
        // The result is delivered directly in place of the user's answer in the system dialog.
        main.onRequestPermissionsResult(101, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(main.findViewById(R.id.rlDailyReminder).isSelected());
        assertFalse(AppPref.isDailyNotification());

        // A later grant with the same code turns the reminder on.
        main.onRequestPermissionsResult(101, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(main.findViewById(R.id.rlDailyReminder).isSelected());
        assertTrue(AppPref.isDailyNotification());
    }
}
