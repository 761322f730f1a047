/*
 * The phone screen for adding a server. It builds an IFAddServerUI4Phone as the content view and
 * copies its child views into fields inherited from IFAddServer. It then runs the inherited setup
 * steps for intent data, QR scanning, the edit view and the submit button. When submitted, it
 * reads the name and URL, rejects either being empty with a message, passes the URL through
 * dealUrl and hands both to IFLoginInfo.testServer along with id and mHander. currentServerName is
 * written on each submit and read by onTestServerSuccess, which reports the name back to the
 * calling activity.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.qrscan.camera.CameraManager;
import com.fr.android.app.qrscan.decoding.InactivityTimer;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 添加服务器
 */
public class IFAddServer4Phone extends IFAddServer {
	private IFAddServerUI4Phone addServerUI4Phone;
	/**
	 * Set by the submit click just before the server test starts, so onTestServerSuccess returns
	 * the name from the most recent submission.
	 */
	protected String currentServerName;
	
	/**
	 * Returns ADD_SERVER_SUCCESS_RESULT_CODE with the entered name under "server", then plays the
	 * slide-out animation; the transition override must follow finish() to apply to this exit.
	 */
	@Override
	protected void onTestServerSuccess(){
		Intent intent = new Intent();
		intent.putExtra("server", currentServerName);
		setResult(IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE, intent);
		finish();
		overridePendingTransition(IFResourceUtil.getAnimId(this, "slide_left_in"), IFResourceUtil.getAnimId(this, "slide_right_out"));
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// The view must exist before initWidgets runs, because initWidgets pulls every widget out
		// of it.
		addServerUI4Phone = new IFAddServerUI4Phone(this);
		addServerUI4Phone.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		addServerUI4Phone.setBackgroundDrawable(IFResourceUtil.getDrawableById(this, "body_background"));
		setContentView(addServerUI4Phone);
		IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Codeinput", "codeinput"));
	
		// initWidgets has to run first: it assigns back, submit, serverName and serverUrl, which
		// the listeners below and initWidgetSubmit dereference.
		initWidgets();
		initIntentData();
		initWidgetQrscan();
		initWidgetEdit();
		initWidgetSubmit();
		// Back finishes without calling setResult, so the caller gets the platform default result
		// (canceled) and no "server" extra.
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFAddServer4Phone.class);
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		serverName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		serverUrl.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		// Resets the inherited scan state for this instance: no preview surface is held yet, and a
		// new inactivity timer is bound to this activity.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);	
		
	   final Intent intent = getIntent();
		// The extra defaults to false when absent, so the prompt to add a code appears only when a
		// caller asks for it; its button just dismisses the message.
		boolean showTip4Add = intent.getBooleanExtra("showTip4Add", false);
		if(showTip4Add){
			String msg = IFInternationalUtil.getString(this, "fr_please_add_code");
			IFUIMessager.operation(this, msg, new View.OnClickListener(){
				
				@Override
				public void onClick(View v){
					CrashTrail.getInstance().onClickEventEnter(v, IFAddServer4Phone.class);
					IFUIMessager.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
    }
    
    private void initWidgets(){
    	// The camera manager is initialised with the application context and forced to portrait
    	// before the scan views are fetched.
    	CameraManager.init(getApplication());
		CameraManager.isLandscape = (false);
		qrscan = (addServerUI4Phone.getQrscan());
		edit = (addServerUI4Phone.getEdit());
		back = (addServerUI4Phone.getBack());
		submit = (addServerUI4Phone.getSubmit());
		serverName = (addServerUI4Phone.getServername());
		serverUrl = (addServerUI4Phone.getUrl());
		linearLayout = (addServerUI4Phone.getServerMsg());
		viewfinderView = (addServerUI4Phone.getViewfinderView());
		surfaceView = ((addServerUI4Phone).getSurfaceView());
    }
    
    private void initWidgetSubmit(){
		submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFAddServer4Phone.class);
				// The name goes into the field so the success path can return it; the URL stays
				// local because only its processed form is used.
				currentServerName = serverName.getText().toString();
				String currentServerUrl = serverUrl.getText().toString();
				// If either value is empty, a message is shown and no request is made; the
				// tracking call is repeated before the return so rejected clicks are recorded too.
				if (IFStringUtils.isEmpty(currentServerName) || IFStringUtils.isEmpty(currentServerUrl)) {
					String msg = getString(IFResourceUtil.getStringId(IFAddServer4Phone.this, "fr_server_name_required"));
					IFUIMessager.info(IFAddServer4Phone.this, msg);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				// Only the URL passes through dealUrl; the name is sent to the test exactly as
				// typed.
				currentServerUrl = dealUrl(currentServerUrl);
				IFLoginInfo.testServer(currentServerUrl, id, currentServerName, mHander, IFAddServer4Phone.this);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
    
}
