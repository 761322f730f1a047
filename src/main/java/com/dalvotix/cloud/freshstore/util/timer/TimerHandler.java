/*
 * Counts down and broadcasts the time left to listeners of the timerReceiver action. Each tick
 * sends the remaining milliseconds, and the finish sends 0. Calling stop sets a flag so a tick
 * already in progress sends nothing, then cancels the countdown.
 */
package com.dalvotix.cloud.freshstore.util.timer;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

public class TimerHandler extends CountDownTimer {
    private boolean isStop ;
    public static final String TIMERRECEIVER="timerReceiver";
    /**
     * A single intent is reused for every broadcast, so each putExtra overwrites the previous
     * millisUntilFinished value.
     */
    public Intent intent=new Intent();
    public Context mContext;
    public TimerHandler(long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        isStop=false;
        mContext=context;
        intent.setAction(TIMERRECEIVER);
    }

    @Override
    public void onFinish() {
        sendMsg(0);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("TimerService","millisUntilFinished："+millisUntilFinished);
        // The flag skips broadcasting on ticks that arrive after stop.
        if(!isStop){
            sendMsg(millisUntilFinished);
        }
    }
    private void sendMsg(long millisUntilFinished){
        intent.putExtra("millisUntilFinished",millisUntilFinished);
        mContext.sendBroadcast(intent);
    }

    public void stop(){
        isStop=true;
        cancel();
    }
}
