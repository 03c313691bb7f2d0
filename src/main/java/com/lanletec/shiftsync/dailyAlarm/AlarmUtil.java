/*
 * Schedules the app's exact wake-up alarms, all delivered to AlarmReceiver and told apart by a
 * request-code extra. remind3hour targets 06:00 today and remind24 the coming midnight. When they
 * fire, the receiver calls back here so each run schedules the other, together with today's user
 * alarms and the daily reminder. Every method except remind24 skips a time that has already passed
 * today. On Android 12 and later, nothing is scheduled unless the app may set exact alarms.
 * cancelAlarm clears the user-alarm request codes.
 */
package com.lanletec.shiftsync.dailyAlarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.Calendar;
import java.util.List;

public class AlarmUtil {


    /**
     * Schedules today's reminder at the "H:M" time stored in AppPref. If that time has already
     * passed, nothing is set here, and the next midnight run schedules it for the new day.
     */
    public static void setAlarmAt7(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME, AppConstants.REQUEST_CODE_SET_ALARM_AT_7);
        // Request code REQUEST_CODE_SET_ALARM_AT_7 keeps this PendingIntent separate from the
        // others. FLAG_UPDATE_CURRENT makes rescheduling replace it rather than add a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, AppConstants.REQUEST_CODE_SET_ALARM_AT_7,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        String notificationTime = AppPref.getNotificationTime();
        // Example: "19:30" splits into hour 19 and minute 30.
        String[] values = notificationTime.split(":");
        int hour = 7;
        int mint = 0;

        if (values.length > 0) {
            hour = Integer.parseInt(values[0]);
            mint = Integer.parseInt(values[1]);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, mint);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            if (am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }


    /**
     * Schedules each of today's stored alarms by moving its time of day onto the current date.
     * Request codes start at 2000 and rise in list order, the range that cancelAlarm clears.
     */
    public static void setAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();


        Calendar calendarAlarmTime = Calendar.getInstance();

        List<AlarmModel> todaysAlarmlist = DBHelper.getInstance(context).daoAccess().getTodaysAlarms(calendar.getTimeInMillis());

        int alarmId = 2000;

        for (int i = 0; i < todaysAlarmlist.size(); i++) {

            Intent intent1 = new Intent(context, AlarmReceiver.class);
            intent1.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME, AppConstants.REQUEST_CODE_SET_ALARM);
            intent1.putExtra(AppConstants.NOTIFICATION_MSG, todaysAlarmlist.get(i).alarmMsg);
            intent1.putExtra(AppConstants.SOUND_NAME, todaysAlarmlist.get(i).alarmSound);

            // Create a PendingIntent to be fired when the alarm goes off
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId,
                    intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Example: a stored alarmTime of 08:15:00 on any date becomes 08:15:00 today. It is
            // scheduled when now is 06:00 and skipped when now is 09:00.
            calendarAlarmTime.setTimeInMillis(todaysAlarmlist.get(i).alarmTime);
            calendar.set(Calendar.HOUR_OF_DAY, calendarAlarmTime.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendarAlarmTime.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendarAlarmTime.get(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendarAlarmTime.get(Calendar.MILLISECOND));

            if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else {
                    if (am.canScheduleExactAlarms()) {
                        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                }
            }
            // The code also advances for skipped alarms, so each list position keeps its own
            // request code.
            alarmId++;
        }
    }

    /**
     * Sets the 06:00 housekeeping trigger for today only. After 06:00 it does nothing and relies
     * on the midnight run to set it again.
     */
    public static void remind3hour(Context context) {


        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME, AppConstants.REQUEST_CODE_REMIND_3);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, AppConstants.REQUEST_CODE_REMIND_3,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();

        int hour = 6;
        int mint = 0;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, mint);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            if (am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }


    public static void remind24(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME, AppConstants.REQUEST_CODE_REMIND_24);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, AppConstants.REQUEST_CODE_REMIND_24,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // A lenient Calendar rolls hour 24 over to 00:00 of the next day. The target therefore
        // always lies ahead, which is why this method has no past-time check.
        int hour = 24;
        int mint = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, mint);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            if (am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }


    /**
     * Sets only the three recurring triggers. Today's user alarms are left to setAlarm or the next
     * midnight run.
     */
    public static void setAllAlarm(Context context) {
        remind3hour(context);
        remind24(context);
        setAlarmAt7(context);
    }

    /**
     * Covers request codes 2000 to 2050 inclusive, 51 slots. A bare intent matches the scheduled
     * ones because matching compares the component and request code, not extras. The app's
     * notifications are also cleared.
     */
    public static void cancelAlarm(Context context) {
        try {

            for (int i = 2000; i <= 2050; i++) {

                final PendingIntent pending_intent = PendingIntent.getBroadcast(context, i,
                        new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pending_intent);
                if (context == null) {
                    return;
                }
                NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nMgr.cancelAll();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
