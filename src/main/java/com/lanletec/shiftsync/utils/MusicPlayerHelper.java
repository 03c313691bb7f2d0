/*
 * Keeps at most one MediaPlayer: playMusic builds, prepares and starts a new one from an asset
 * file descriptor, and pauseMusic is the teardown used before each play, at the sound's end, on
 * failure and by callers.
 */
package com.lanletec.shiftsync.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Previews one alarm sound from the assets (e.g. "ringtone/default.mp3"). Playing another sound
 * releases the previous player first; pauseMusic stops and releases it.
 */
public class MusicPlayerHelper {
    private MediaPlayer mediaPlayer;

    public void playMusic(Context context, String assetsPath) {
        pauseMusic();
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetsPath)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The preview ends by itself at the end of the sound.
            mediaPlayer.setOnCompletionListener(mp -> pauseMusic());
            // prepare is synchronous, so start can follow at once; a missing asset or unreadable
            // file throws into the catch below.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("MusicPlayerHelper", "playMusic: " + assetsPath, e);
            // Tears down a half-built player so mediaPlayer is null after a failed preview.
            pauseMusic();
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pauseMusic() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            // Reached also when stop threw, so the player is released and forgotten either way.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
