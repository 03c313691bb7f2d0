/*
 * Schedules a one-shot exact alarm that fires BluetoothControlReceiver at a given time, with a
 * flag telling it to switch Bluetooth on or off. On Android 12 and up, if exact alarms are not
 * allowed, it opens the system settings screen and returns without scheduling, so the call must be
 * repeated after the user grants access.
 */
package com.lanletec.shiftsync.receiver_files.Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.lanletec.shiftsync.receiver_files.BluetoothControlReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BluetoothScheduler {
    /**
     * Encodes month, day, hour and minute as an int: month 3, day 5, 14:30 gives "03051430",
     * parsed as 3051430. The year and seconds are dropped, so the same minute on the same month
     * and day in any year gives the same code.
     */
    private static int generateRequestCode(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmm", Locale.getDefault());
        String dateTimeString = sdf.format(calendar.getTime());
        return Integer.parseInt(dateTimeString);
    }

    public static void scheduleBluetoothChange(Context context, boolean turnBluetoothOn, Calendar calendar) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        

        if (alarmManager == null) {
            Log.e("BluetoothScheduler", "AlarmManager is not available.");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            context.startActivity(intent);
            Log.d("BluetoothScheduler", "Requesting permission to schedule exact alarms.");
            return;
        }

        try {
            // Intent for the BroadcastReceiver
            Intent intent = new Intent(context, BluetoothControlReceiver.class);
            // The key must match the one BluetoothControlReceiver reads, because the receiver
            // ignores a broadcast without it.
            intent.putExtra("turn_bluetooth_on", turnBluetoothOn);

            // Request code derived from the alarm time, offset to differ from ringer mode alarms
            int requestCode = generateRequestCode(calendar)+1;

            // Pending intent for the BroadcastReceiver
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Schedule the alarm
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            Log.d("BluetoothScheduler", "Bluetooth change scheduled with request code: " + requestCode);
        } catch (SecurityException e) {
            Log.e("BluetoothScheduler", "SecurityException: " + e.getMessage());
        }
    }
}
