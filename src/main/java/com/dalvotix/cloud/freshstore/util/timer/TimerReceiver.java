/*
 * Drives a TextView from the countdown broadcasts carrying the TimerHandler action. While time
 * remains, it disables the view, greys it and shows the seconds left. At zero it shows the finish
 * text, re-enables the view and turns it red. registerReceiver must be called before broadcasts
 * can arrive, and unregisterReceiver releases it.
 */
package com.dalvotix.cloud.freshstore.util.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotix.cloud.freshstore.R;

public class TimerReceiver extends BroadcastReceiver {
    private String TAG = "TimerReceiver";
    private TextView tv;
    private String continuedmsg;
    private String finshMsg;

    /**
     * Each argument must be non-null or a plain Exception is thrown. continuedmsg must be a format
     * string taking one long, like the sample send(%1$ds).
     */
    public TimerReceiver(TextView view, String continuedmsg, String finshMsg) throws Exception {
        if (view == null) {
            throw new Exception("view is not null");
        }
        if (finshMsg == null) {
            throw new Exception("finshMsg is not null");
        }
        if (continuedmsg == null) {
            throw new Exception("continuedmsg is not null,Sample: send(%1$ds)");
        }
        this.continuedmsg = continuedmsg;
        this.finshMsg = finshMsg;
        this.tv = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, so such an intent is handled as the finish.
        long millisUntilFinished = intent.getLongExtra("millisUntilFinished", 0);
        Log.e(TAG, "millisUntilFinished：" + millisUntilFinished);
        if (millisUntilFinished != 0) {
            tv.setEnabled(false);
            tv.setTextColor(ContextCompat.getColor(context, R.color.grey_a5a5a5));
            // Integer division truncates, so 5999 ms left gives 5, and the sample format shows
            // send(5s).
            tv.setText(String.format(continuedmsg, millisUntilFinished / 1000));
        } else {
            tv.setText(finshMsg);
            tv.setEnabled(true);
            tv.setTextColor(ContextCompat.getColor(context, R.color.red_f3323b));
        }
    }

    public void registerReceiver(Context context) {
        Log.e(TAG, "TimerReceiver is registerReceiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TimerHandler.TIMERRECEIVER);
        context.registerReceiver(this, intentFilter);
    }

    public void unregisterReceiver(Context context) {
        Log.e(TAG, "TimerReceiver is unregisterReceiver");
        context.unregisterReceiver(this);
    }
}
