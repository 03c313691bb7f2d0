/*
 * Restores the alarm schedule after a reboot, which clears AlarmManager alarms, or after this
 * package is replaced. Time and date change broadcasts are accepted but do nothing.
 */
package com.lanletec.shiftsync.dailyAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null && !intent.getAction().isEmpty()) {
            switch (intent.getAction()) {
                case "android.intent.action.BOOT_COMPLETED":
                    setAlarms(context);
                    break;

                case "android.intent.action.MY_PACKAGE_REPLACED":
                    setAlarms(context);
                    break;

                case "android.intent.action.TIME_SET":

                    break;

                case "android.intent.action.DATE_CHANGED":

                    break;
            }
        }
    }

    /**
     * First clears the user-alarm slots, then sets the same full set that the midnight run
     * produces: both housekeeping triggers, today's alarms and the daily reminder.
     */
    private void setAlarms(Context context) {
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
        AlarmUtil.setAlarm(context);
        AlarmUtil.setAlarmAt7(context);
    }
}
