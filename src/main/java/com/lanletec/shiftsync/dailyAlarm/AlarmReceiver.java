/*
 * Handles every broadcast that AlarmUtil schedules, choosing a branch by the request-code extra. A
 * stop action silences the looping ringtone and clears the app's notifications. A user alarm
 * starts a ringtone from the assets and posts a high-priority notification whose STOP button and
 * swipe-away both send that stop action back here. The daily reminder posts a low-priority
 * notification only if AppPref enables it. The two housekeeping codes call AlarmUtil to keep the
 * schedule rolling. The player is static, so a later broadcast handled by a different receiver
 * instance can still stop the sound an earlier one started.
 */
package com.lanletec.shiftsync.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.FirstActivity;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import java.io.IOException;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * User alarms use this channel id; the daily reminder uses its own id derived from it. Android
     * keeps the importance given when a channel was first created, so a later importance argument
     * for the same id has no effect.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.lanletec.myperiod.tracker";
    public static final String NOTIFICATION_CHANNEL_NAME = "MyPeriod";
    /**
     * Shared by all instances; null means nothing is playing. playAlarmSound creates a player only
     * while this is null, so an alarm that fires while another is still sounding starts no second
     * ringtone.
     */
    private static MediaPlayer mediaPlayer;
    Notification.Builder nBuilder;
    /**
     * Read from each non-stop intent and set to 0 when the extra is absent.
     */
    int requestCode = 0;
    String notificationMsg = "";

    /**
     * Bound to the looper of the thread that creates the receiver; it runs the delayed automatic
     * stop.
     */
    Handler handler = new Handler();
    /**
     * Milliseconds from start until the ringtone stops by itself: 15000 ms is 15 seconds.
     */
    int stopTime = 15000;


    @Override
    public void onReceive(Context context, Intent intent) {

        // The action is checked before the request code because stop intents carry no request-code
        // extra.
        if (AppConstants.ACTION_STOP_ALARM.equals(intent.getAction())) {
            stopAlarm(context);
            return;
        }

        requestCode = intent.getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME, 0);

        // The sound starts before the notification is built. If the asset cannot be opened, only a
        // log entry results and the notification is still posted.
        if (requestCode == AppConstants.REQUEST_CODE_SET_ALARM) {

            playAlarmSound(context, intent.getStringExtra(AppConstants.SOUND_NAME));

            setNotification(intent, context);

        } else if (requestCode == AppConstants.REQUEST_CODE_SET_ALARM_AT_7) {

            Log.d("TAG", "onReceive: " + AppPref.isDailyNotification());
            // The preference is read when the alarm fires. Turning the reminder off therefore
            // suppresses it without cancelling the scheduled alarm.
            if (AppPref.isDailyNotification()) {
                setNotificationAt7(context);

            }


        } else if (requestCode == AppConstants.REQUEST_CODE_REMIND_3) {
            // REQUEST_CODE_REMIND_3 fires at 06:00 and only schedules the next midnight run.
            AlarmUtil.remind24(context);
        } else if (requestCode == AppConstants.REQUEST_CODE_REMIND_24) {
            // REQUEST_CODE_REMIND_24 fires at midnight and reschedules the whole day: the 06:00
            // run, today's user alarms and the daily reminder. Together with REQUEST_CODE_REMIND_3
            // this keeps the daily cycle going.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
            AlarmUtil.setAlarmAt7(context);
        }
    }

    /**
     * The text defaults to a placeholder, or becomes "Note : " plus the NOTIFICATION_MSG extra
     * when present. The notification id is that text's hash. Two alarms with the same message
     * replace each other in the shade, while different messages stack.
     */
    private void setNotification(Intent intent, Context context) {
        notificationMsg = "notification Msg";
        if (intent != null && intent.hasExtra(AppConstants.NOTIFICATION_MSG)) {
            notificationMsg = "Note : " + intent.getStringExtra(AppConstants.NOTIFICATION_MSG);
        }
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Tapping opens FirstActivity with the alarm id and a stop-alarm flag as extras.
            // CLEAR_TOP reuses an existing instance in the task instead of stacking a new one.
            Intent intent1 = new Intent(context, FirstActivity.class);
            intent1.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, AppConstants.REQUEST_CODE_ALARM_ID);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("com.lanletec.app.STOP_ALARM", true);

            // Request code 0 with FLAG_UPDATE_CURRENT means each new alarm overwrites the extras
            // of the previous tap intent rather than creating another.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // One stop PendingIntent serves both the STOP action and the delete intent, so
            // dismissing the notification also silences the ringtone.
            Intent stopIntent = new Intent(context, AlarmReceiver.class);
            stopIntent.setAction(AppConstants.ACTION_STOP_ALARM);
            PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            int notificationId = notificationMsg.hashCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mNotificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mNotificationChannel.setLightColor(Color.BLUE);
                mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(mNotificationChannel);
                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true).setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .addAction(R.drawable.pause_icon, "STOP", stopPendingIntent)
                        .setDeleteIntent(stopPendingIntent);
            } else {
                // Before Android O there are no channels; the builder's priority alone sets how
                // prominently it shows.
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true).setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .addAction(R.drawable.pause_icon, "STOP", stopPendingIntent)
                        .setDeleteIntent(stopPendingIntent);
            }

            mNotificationManager.notify(notificationId, nBuilder.build());
        } catch (Exception ex) {
            // A failure while building or posting is only logged. A ringtone already started keeps
            // playing until its timed stop.
            ex.printStackTrace();
        }
    }

    /**
     * Posts the daily reminder without a STOP action, because no ringtone is started for it. Its
     * fixed text yields a fixed id, so each day's reminder replaces the previous one if that is
     * still shown.
     */
    private void setNotificationAt7(Context context) {
        notificationMsg = "Don't forget to update your work schedule.";
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent1 = new Intent(context, FirstActivity.class);
            intent1.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, AppConstants.REQUEST_CODE_ALARM_ID);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            int notificationId = notificationMsg.hashCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The "_daily" suffix gives this reminder its own channel, so its low importance
                // is kept apart from the high-importance alarm channel.
                NotificationChannel mNotificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID + "_daily", NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                mNotificationChannel.setLightColor(Color.BLUE);
                mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(mNotificationChannel);
                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID + "_daily")
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true).setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true).setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            }
            mNotificationManager.notify(notificationId, nBuilder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs from the stop broadcast and from the 15-second timer, possibly both for one alarm. The
     * null check makes a second call skip the release. Clearing the field lets the next alarm
     * create a fresh player. cancelAll removes every notification of the app, including the daily
     * reminder.
     */
    private void stopAlarm(Context context) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Loads "ringtone/" plus soundName from the app's assets. A name with no matching asset makes
     * openFd throw an IOException, which is logged, and no sound plays.
     */
    private void playAlarmSound(Context context, String soundName) {
        try {
            if (mediaPlayer == null) {
                AssetFileDescriptor afd = context.getAssets().openFd("ringtone/" + soundName);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // Looping keeps the sound going until stopAlarm runs.
                mediaPlayer.setLooping(true);
                // prepare is synchronous, so start can follow directly without a prepared
                // listener.
                mediaPlayer.prepare();
                mediaPlayer.start();


                // Schedules the automatic stop stopTime ms after start. Only the first alarm to
                // create the player posts this timer.
                handler.postDelayed(() -> stopAlarm(context), stopTime);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
