/*
 * Pad version of the device list: a landscape activity whose whole content is an IFDeviceUI4Pad
 * view over a translucent dark background. An IFDeviceAdapter fills the view, and its close button
 * ends the activity. As in the phone version, each lifecycle method wraps its super call with
 * ActivityInfo tracing, and finish reports to the agent after the activity is finished.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.widgets.IFDeviceAdapter;
import com.fr.android.stable.IFResourceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFDeviceActivity4Pad extends Activity {
	private final static String DEBUG_TAG = "IFDeviceActivity";
	private IFDeviceAdapter adapter;
	private IFDeviceUI4Pad deviceUI4Pad;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		// Landscape is requested before the content view is built.
		this.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		deviceUI4Pad = new IFDeviceUI4Pad(this);
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		deviceUI4Pad.setLayoutParams(layoutParam);
		// Alpha 100 out of 255 gives about 39% opacity, so what lies behind shows through.
		deviceUI4Pad.setBackgroundColor(Color.argb(100, 20, 20, 20));
		this.setContentView(deviceUI4Pad);
		// init uses deviceUI4Pad, so it must run after the view is created.
		init();
		int layout_item = IFResourceUtil.getLayoutId(this, "list_device_item");
		int to_ids = IFResourceUtil.getId(this, "device_name");
		int to_info = IFResourceUtil.getId(this, "device_mac");

		// Same row layout and text view ids as the phone list; the empty braces make an anonymous
		// subclass with no overrides.
		adapter = new IFDeviceAdapter(this, layout_item, to_ids, to_info) {
		};
		deviceUI4Pad.setListAdapter(adapter);
		ActivityInfo.endTraceActivity(getClass().getName());
	}
	
	public void init() {
		deviceUI4Pad.setOnCloseClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFDeviceActivity4Pad.class);
				// Goes through the finish override below, so ActivityInfo is told of the finish
				// too.
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.fr.android.app.activity.IFDeviceActivity4Pad", "android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFDeviceActivity4Pad");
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
