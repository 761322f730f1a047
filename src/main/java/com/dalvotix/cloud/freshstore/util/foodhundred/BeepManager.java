/*
 * Plays a raw sound resource and vibrates for 200 ms. The sound is played only when a resource id
 * is set and the ringer is in normal mode; the vibration runs on any device that has a vibrator.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

/**
 * The sound and vibration after a successful scan. The sound (a raw resource) plays only in the
 * normal ringer mode.
 */
public class BeepManager {
    private static final long VIBRATE_DURATION = 200L;

    private final Context context;
    private int mediaResId;

    public BeepManager(Context context) {
        // The application context is kept, so a long-lived manager doesn't hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public void setMediaResId(int mediaResId) {
        this.mediaResId = mediaResId;
    }

    public void playBeepSoundAndVibrate() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A resource id of 0 means none has been set. Silent and vibrate ringer modes skip the
        // sound.
        if (mediaResId != 0 && audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // Each call creates a new player, which releases itself when playback completes.
            MediaPlayer player = MediaPlayer.create(context, mediaResId);
            if (player != null) {
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.start();
            }
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // The vibration runs whatever the ringer mode is.
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }
}
