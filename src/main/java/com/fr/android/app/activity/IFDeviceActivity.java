/*
 * Shows a device list through IFDeviceAdapter, filling the text views named device_name and
 * device_mac in each row, plus a back image that acts like the back key. Each lifecycle method
 * brackets or follows its super call with ActivityInfo tracing calls, so the agent sees create,
 * start, resume, pause, stop and finish.
 */
package com.fr.android.app.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.widgets.IFDeviceAdapter;
import com.fr.android.stable.IFResourceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Map;

public class IFDeviceActivity extends ListActivity {
	
	private final static String DEBUG_TAG = "IFDeviceActivity";
	private List<Map<String, Object>> data;
	private IFDeviceAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		
		setContentView(IFResourceUtil.getLayoutId(IFDeviceActivity.this, "fr_device"));
		
		int layout_item = IFResourceUtil.getLayoutId(IFDeviceActivity.this, "list_device_item");
		int to_ids = IFResourceUtil.getId(IFDeviceActivity.this, "device_name");
		int to_info = IFResourceUtil.getId(IFDeviceActivity.this, "device_mac");
		
		// The adapter gets the row layout and the ids of the two text views to fill; the empty
		// braces make an anonymous subclass with no overrides.
		adapter = new IFDeviceAdapter(IFDeviceActivity.this, 
				layout_item, 
				to_ids, 
				to_info) {
		};

		setListAdapter(adapter);
		
		ImageView device_back = (ImageView)findViewById(IFResourceUtil.getId(IFDeviceActivity.this, "device_back"));
		device_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFDeviceActivity.class);
				// Uses the activity's default back handling to leave this screen.
				onBackPressed();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Ends the create trace started at the top, after all views and listeners are set up.
		ActivityInfo.endTraceActivity(getClass().getName());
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
    public void onResume() {
        // Passes the class names as fixed strings, while the other hooks use getClass().
        ActivityInfo.resumeActivity("com.fr.android.app.activity.IFDeviceActivity", "android.app.ListActivity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFDeviceActivity");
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
