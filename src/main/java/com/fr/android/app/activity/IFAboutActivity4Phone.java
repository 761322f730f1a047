/*
 * Portrait activity whose whole content is an IFAboutUI4Phone. Closing runs through the view's
 * top-bar back listener. The click handler records the event in the crash trail, finishes the
 * activity, then reports the click to the analytics helper. Lifecycle callbacks are bracketed by
 * ActivityInfo trace calls, with start/end pairs around each super call.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFAboutActivity4Phone extends Activity {
    /**
     * Dark colour at alpha 100 of 255, about 39% opaque. It is public, so other classes can reuse
     * the same backdrop.
     */
    public static final int BACKGROUND_COLOR = Color.argb(100, 20, 20, 20);

    private IFAboutUI4Phone aboutUI4Phone;

    protected void onCreate(Bundle savedInstanceState) {
ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Locking to portrait before setContentView ensures the phone layout is never built in
        // landscape.
        this.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        aboutUI4Phone = new IFAboutUI4Phone(this);

        RelativeLayout.LayoutParams aboutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        aboutUI4Phone.setLayoutParams(aboutParams);
        aboutUI4Phone.setBackgroundColor(BACKGROUND_COLOR);
        setContentView(aboutUI4Phone);

        // IFAboutUI4Phone hands this listener to its top action bar as the back listener, so the
        // bar's back control closes the screen.
        aboutUI4Phone.setOnCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFAboutActivity4Phone.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
ActivityInfo.endTraceActivity(getClass().getName());
    }

    protected void onResume() {
ActivityInfo.resumeActivity("com.fr.android.app.activity.IFAboutActivity4Phone","android.app.Activity");

         super.onResume();
ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFAboutActivity4Phone");    }

    public void finish() {
        super.finish();
ActivityInfo.finishActivity(getClass().getName());
    }

    public void onPause() {
ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    public void onStart() {
ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    public void  onStop(){
        super.onStop();
ActivityInfo.stopActivity();
    }
}
