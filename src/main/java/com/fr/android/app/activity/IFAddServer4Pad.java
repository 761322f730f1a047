/*
 * Tablet, landscape-only version of the add-server screen. It builds its own layout view, binds
 * that view's widgets to the base class fields, and wires the submit, back and text listeners.
 * Submit checks both fields and passes the normalized URL, the id and the name to
 * IFLoginInfo.testServer, which reports back through the base class mHander. On success the
 * entered name is returned to the caller and the activity closes. Widget binding must run before
 * initIntentData and the button setup, since both use the fields it fills.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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

public class IFAddServer4Pad extends IFAddServer {
    private IFAddServerUI4Pad addServerUI4Pad;
    @Override
    protected void onTestServerSuccess() {
        // The entered name goes back to the caller with ADD_SERVER_SUCCESS_RESULT_CODE.
        Intent i= new Intent(this,IFServerPage4Pad.class);
        // The name is read from the layout view, which after initWidgets is the same widget as
        // serverName.
        i.putExtra("server", addServerUI4Pad.getServername().getText().toString());
        setResult(IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE, i);
        this.finish();
        overridePendingTransition(IFResourceUtil.getAnimId(IFAddServer4Pad.this, "slide_left_in"), IFResourceUtil.getAnimId(IFAddServer4Pad.this, "slide_right_out"));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is requested here, and initWidgets sets CameraManager.isLandscape to match.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        addServerUI4Pad = new IFAddServerUI4Pad(this);
        addServerUI4Pad.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        addServerUI4Pad.setBackgroundDrawable(IFResourceUtil.getDrawableById(this, "pad_background_2x"));
        setContentView(addServerUI4Pad);
        IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Codeinput", "codeinput"));
        initWidgets();
        initIntentData();

        initWidgetQrscan();
        initWidgetEdit();
        initWidgetSubmit();
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFAddServer4Pad.class);
                IFAddServer4Pad.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both watchers recheck the submit button after each edit, including text filled in by a
        // scan. Text set by initIntentData comes before the watchers exist, so it does not trigger
        // a recheck.
        serverName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitButtonEnabled();
            }
        });

        serverUrl.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitButtonEnabled();
            }
        });

        // The surface does not exist yet, so the camera opens from surfaceCreated. The timer must
        // exist before handleDecode or onDestroy use it.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(IFAddServer4Pad.this);
	    // When showTip4Add is set, a prompt that can only be dismissed appears at startup.
	    boolean b = getIntent().getBooleanExtra("showTip4Add",false);
	    if(b){
            IFUIMessager.operation(this, IFInternationalUtil.getString(this,"fr_please_add_code"), new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFAddServer4Pad.class);
                    IFUIMessager.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
	    }

    }

    private void initWidgetSubmit() {
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFAddServer4Pad.class);

                // An empty name or URL shows a notice and stops; otherwise the URL typed by the
                // user is normalized by dealUrl before the test.
                if (IFStringUtils.isEmpty(serverName.getText().toString())
                        || IFStringUtils.isEmpty(serverUrl.getText()
                        .toString())) {
                    IFUIMessager.info(IFAddServer4Pad.this, IFInternationalUtil.getString(IFAddServer4Pad.this, "fr_name_url_required"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String name = serverName.getText().toString();
                String url = serverUrl.getText().toString();
                IFLoginInfo.testServer(dealUrl(url), id, name, mHander, IFAddServer4Pad.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initWidgets() {
        // CameraManager is initialized before any camera use, and every later base class method
        // relies on the view fields copied from addServerUI4Pad below.
        CameraManager.init(getApplication());
        CameraManager.isLandscape = true;
        qrscan = addServerUI4Pad.getQrscan();

        edit = addServerUI4Pad.getEdit();
        back = addServerUI4Pad.getBack();
        submit = addServerUI4Pad.getSubmit();
        serverName = addServerUI4Pad.getServername();
        serverUrl = addServerUI4Pad.getUrl();
        linearLayout = addServerUI4Pad.getServerMsg();
        viewfinderView = addServerUI4Pad.getViewfinderView();
        surfaceView = addServerUI4Pad.getSurfaceView();

    }
}
