/*
 * A translucent full-screen activity that waits for a delay and then carries out an action named
 * in its launching intent. The intent supplies the extras "action" and "delay", with 500 ms as the
 * default delay. Only ACTION_RELOGIN is acted on: it calls IFOnlineManager.relogin and closes the
 * activity. Other actions leave the mask showing. The lifecycle overrides report each stage to
 * ActivityInfo tracing around the platform calls.
 */
package com.fr.android.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.ifbase.IFComparatorUtils;

public class IFMaskActivity extends Activity {
	
	public final static String ACTION_RELOGIN = "relogin";
	
	public final static int DEFAULT_DELAY = 500;
	
	private String action = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		initUI();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	private void initUI() {
		LinearLayout root = new LinearLayout(this);
		root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// ARGB colour: alpha B1 (177 of 255, about 69% opaque) over white, so the screen
		// underneath stays faintly visible.
		root.setBackgroundColor(Color.parseColor("#B1FFFFFF"));
		this.setContentView(root);
	}
	
	@Override
	protected void onResume() {
        ActivityInfo.resumeActivity("com.fr.android.app.utils.IFMaskActivity", "android.app.Activity");
		super.onResume();
		Intent intent = getIntent();
		// The intent is read on every resume, and a new timer starts each time, so coming back to
		// the activity schedules the action again.
		action = intent.getStringExtra("action");
		int delay = intent.getIntExtra("delay", DEFAULT_DELAY);
		initTimer(delay);
        ActivityInfo.endResumeTrace("com.fr.android.app.utils.IFMaskActivity");
	}
	
	private void initTimer(int delay) {
		// The tick interval equals the total time, so onTick does nothing useful and only onFinish
		// matters, firing after delay ms (500 by default).
		new CountDownTimer(delay, delay) {

			@Override
			public void onTick(long millisUntilFinished) {
				
			}

			@Override
			public void onFinish() {
				fireAction();
			}
			
		}.start();
	}
	
	private void fireAction() {
		if (IFComparatorUtils.equals(action, ACTION_RELOGIN)) {
			IFOnlineManager.getInstance().relogin(this);
			finish();
		}
	}
	
	@Override
	public void finish() {
	    super.finish();
		ActivityInfo.finishActivity(getClass().getName());
	}

	@Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
