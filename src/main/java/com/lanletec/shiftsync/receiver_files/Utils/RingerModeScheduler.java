/*
 * Schedules and cancels exact alarms that deliver a ringer mode to RingerModeChangeReceiver at a
 * chosen time. Each alarm is keyed by a request code built from the start time's month, day, hour
 * and minute. cancelRingerModeChange must therefore be given the same calendar minute used when
 * scheduling to reach the same alarm. Both paths first check exact-alarm permission and, when it
 * is missing, open the system settings screen instead of acting. Security exceptions from the
 * alarm service are caught and logged.
 */
package com.lanletec.shiftsync.receiver_files.Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.lanletec.shiftsync.receiver_files.RingerModeChangeReceiver;
import com.lanletec.shiftsync.utils.AppConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RingerModeScheduler {

    /**
     * Formats as MMddHHmm and parses the result. Month 12, day 31, 23:59 gives 12312359, the
     * largest possible value and well inside int range. Leading zeros vanish, so month 1, day 2,
     * 08:05 gives 1020805.
     */
    private static int generateRequestCode(Calendar calendar) {
        // Ensure correct formatting with zero-padding
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmm", Locale.getDefault());
        String dateTimeString = sdf.format(calendar.getTime());
        return Integer.parseInt(dateTimeString);
    }

    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                return alarmManager.canScheduleExactAlarms();
            }
        }
        return true; // Below Android S, or without an AlarmManager, assume the permission is granted.
    }

    public static void requestExactAlarmPermission(Context context) {
        // Opens the system screen where the user grants exact alarms. The result is not awaited,
        // so the caller must retry scheduling after the user returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms(context)) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            context.startActivity(intent);
        }
    }

    public static void scheduleRingerModeChange(Context context, int ringerMode, Calendar calendarStart) {
        try {
            if (canScheduleExactAlarms(context)) {
                // Intent for the BroadcastReceiver
                Intent intent = new Intent(context, RingerModeChangeReceiver.class);
                intent.putExtra("ringer_mode", ringerMode);

                // Request code derived from the alarm time
                int requestCode = generateRequestCode(calendarStart);
                intent.putExtra("request_code", requestCode);

                // Pending intent for the BroadcastReceiver
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Schedule the alarm
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {

                    AppConstants.simpleDateTimeFormat1.format(calendarStart.getTimeInMillis());
                    long alarmTime = calendarStart.getTimeInMillis();

                    // Times at or before now are rejected and logged, because an exact alarm set
                    // in the past would fire at once.
                    if (alarmTime <= System.currentTimeMillis()) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
                        String readableTime = sdf.format(alarmTime);
                        Log.e("RingerModeScheduler", "⛔ Alarm time is in the past! " + readableTime);
                        return; // Skip scheduling
                    }

                    // The PendingIntent uses FLAG_UPDATE_CURRENT with the same receiver and code,
                    // so scheduling the same minute again replaces the earlier alarm and its
                    // ringer mode rather than adding a second one.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarStart.getTimeInMillis(), pendingIntent);
                }
            } else {
                // Request permission if it's not granted
                requestExactAlarmPermission(context);
            }
        } catch (SecurityException e) {
            Log.e("RingerModeScheduler", "SecurityException: " + e.getMessage());
        }
    }

    public static void cancelRingerModeChange(Context context, Calendar calendarStart) {
        try {
            if (canScheduleExactAlarms(context)) {
                // Create the PendingIntent based on the same Intent and requestCode used for scheduling
                int requestCode = generateRequestCode(calendarStart);
                Intent intent = new Intent(context, RingerModeChangeReceiver.class);
                // This intent carries no extras, but PendingIntent matching ignores extras and
                // compares the receiver and request code, so it finds the alarm set by
                // scheduleRingerModeChange for the same minute.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Get the AlarmManager instance
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // Cancel the alarm
                    alarmManager.cancel(pendingIntent);
                }
            } else {
                // Request permission if it's not granted
                requestExactAlarmPermission(context);
            }

        } catch (SecurityException e) {
            Log.e("RingerModeScheduler", "SecurityException: " + e.getMessage());
        }
    }
}
