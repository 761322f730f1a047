/*
 * Posts an Activity.finish to the main looper five minutes ahead. onActivity removes and reposts
 * it, so only the latest countdown is ever pending. shutdown must be called when the screen goes
 * away; otherwise the pending runnable finishes the activity later and keeps a reference to it
 * until then.
 */
package com.fr.android.app.qrscan.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes a scanner screen that has not scanned anything for five minutes (the camera stays on
 * while it shows).
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /**
     * Something happened on the screen: the five minutes start again.
     */
    public void onActivity() {
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
