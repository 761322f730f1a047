/*
 * Landscape activity whose whole content is an IFAboutUI4Pad. Tapping the view's close icon or its
 * back text finishes the activity. The click handler reports to the crash trail before finishing
 * and to the analytics helper afterwards. Each lifecycle callback is wrapped in ActivityInfo trace
 * calls.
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

public class IFAboutActivity4Pad extends Activity {

    private IFAboutUI4Pad aboutUI4Pad;

    protected void onCreate(Bundle savedInstanceState) {
ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Orientation is locked before the content view is built, so the pad layout is always laid
        // out in landscape.
        this.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        aboutUI4Pad = new IFAboutUI4Pad(this);
        RelativeLayout.LayoutParams aboutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        aboutUI4Pad.setLayoutParams(aboutParams);
        // Alpha 100 of 255 gives a dark backdrop about 39% opaque.
        aboutUI4Pad.setBackgroundColor(Color.argb(100, 20, 20, 20));
        setContentView(aboutUI4Pad);

        // IFAboutUI4Pad attaches this one listener to both its close icon and its back text.
        aboutUI4Pad.setOnCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFAboutActivity4Pad.class);
                // This reaches the finish override below, which also reports finishActivity to
                // ActivityInfo.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
ActivityInfo.endTraceActivity(getClass().getName());
    }

    protected void onResume() {
ActivityInfo.resumeActivity("com.fr.android.app.activity.IFAboutActivity4Pad","android.app.Activity");
        super.onResume();
ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFAboutActivity4Pad");    }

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
