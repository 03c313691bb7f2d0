package com.lanletec.shiftsync.receiver_files;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class RingerModeChangeReceiver extends BroadcastReceiver {
    int requestCode = 0;

    /**
     * Assumes a non-null intent. Any int in "ringer_mode" is passed straight to setRingerMode.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        int ringerMode = intent.getIntExtra("ringer_mode", AudioManager.RINGER_MODE_NORMAL); // Default to normal mode if not found

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With no audio service the broadcast is ignored.
        if (audioManager != null) {
            // Change the ringer mode to the value from the intent. Without Do Not Disturb access,
            // Android refuses silent mode and the ringer stays as it is.
            try {
                audioManager.setRingerMode(ringerMode);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
}
