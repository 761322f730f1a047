/*
 * Runs a camera scanning screen built on IFTextScanUI and turns a decoded text into a broadcast
 * for whoever launched it. onCreate builds the view and registers for surface callbacks;
 * surfaceCreated and onResume open the camera through initCamera, and onPause and onDestroy stop
 * the decode handler and close the camera driver. The CaptureActivityHandler returned by
 * getHandler drives decoding and ends in handleDecode. handleDecode sends the text and the
 * caller's position under the SCAN_TEXT action and finishes, or shows a retry dialog when the text
 * is empty or the send fails. The hasSurface flag and the handler field carry the camera state
 * across these lifecycle callbacks.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.qrscan.camera.CameraManager;
import com.fr.android.app.qrscan.decoding.CaptureActivityHandler;
import com.fr.android.app.qrscan.view.ViewfinderView;
import com.fr.android.base.ViewFinderActivity;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFContextManager;
import com.google.zxing.BarcodeFormat;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Vector;

public class IFTextScanActivity extends ViewFinderActivity implements SurfaceHolder.Callback {

    /**
     * Created by initCamera only while null and cleared in onPause and onDestroy, so at most one
     * decode handler exists at a time.
     */
    private CaptureActivityHandler handler;
    /**
     * True while the preview surface exists: set in surfaceCreated, cleared in surfaceDestroyed,
     * and read by onResume to decide whether to open the camera there or wait for the callback.
     */
    private boolean hasSurface;
    /**
     * Both this and characterSet are nulled in onCreate and passed unchanged to each
     * CaptureActivityHandler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private IFTextScanUI mTextScanUI;
    /**
     * Taken from the launching intent's "position" extra (0 when absent) and echoed back in the
     * result broadcast, so the receiver can match the result to its request.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Codeinput", "Codeinput"));
        mTextScanUI = new IFTextScanUI(this);
        mTextScanUI.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mTextScanUI.setBackgroundDrawable(IFResourceUtil.getDrawableById(this, "body_background"));
        setContentView(mTextScanUI);
        mTextScanUI.registerBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTextScanActivity.class);
                IFTextScanActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        hasSurface = false;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open soft keyboard, using the preview surface's window token.
        if(inputMethodManager.isActive()){
            inputMethodManager.hideSoftInputFromWindow(mTextScanUI.getSurfaceView().getWindowToken(),0);
        }
        SurfaceHolder surfaceHolder = mTextScanUI.getSurfaceView().getHolder();
        // hasSurface was cleared just above, so this always takes the else branch and the camera
        // opens later in surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        position = getIntent().getIntExtra("position", 0);
        // Configures the shared CameraManager; surfaceCreated runs on a later main-thread pass, so
        // this has run before the first CameraManager.get() in initCamera.
        init();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // With no real camera on an emulator, a fixed non-empty text is fed straight to
        // handleDecode, which broadcasts it and finishes the screen.
        if (IFContextManager.isInEmulator(this)) {
            handleDecode("scan text");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera a second time if the callback fires again while a
        // surface is already recorded.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    protected void init() {
        CameraManager.init(getApplication());
        CameraManager.isLandscape = false;
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
        } catch (Exception e) {
            // A failed open closes the screen and shows the camera error message.
            onBackPressed();
            IFUIMessager.info(this, IFInternationalUtil.getString(this, "fr_something_wrong_camera"));
        }
        // The decode handler is still created after a failed open, and only while none is running.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.fr.android.parameter.ui.widget.core.IFTextScanActivity", "com.fr.android.base.ViewFinderActivity");
        super.onResume();
        // After a pause the surface may survive, and then surfaceCreated does not fire again, so
        // the camera has to be reopened here.
        if (hasSurface) {
            initCamera(mTextScanUI.getSurfaceView().getHolder());
        }
        ActivityInfo.endResumeTrace("com.fr.android.parameter.ui.widget.core.IFTextScanActivity");
    }
    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        // The decode handler is stopped before the driver closes, and nulled so the next
        // initCamera builds a fresh one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Usually already done by onPause; repeated so the handler and camera are released even
        // when teardown reaches here directly.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        super.onDestroy();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes onResume wait for the next surfaceCreated instead of opening the
        // camera on a dead surface.
        hasSurface = false;
    }

    @Override
    public void drawViewfinder() {
        // The overlay may be drawn before mTextScanUI is assigned, so both lookups are checked.
        if(mTextScanUI != null && mTextScanUI.getViewfinderView() != null){
            mTextScanUI.getViewfinderView().drawViewfinder();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return mTextScanUI.getViewfinderView();
    }

    @Override
    public Handler getHandler() {
        // Null until the camera has been set up, and again while the activity is paused.
        return handler;
    }

    @Override
    public void handleDecode(String result) {
        // Example: the emulator text "scan text" is not empty, so it is sent with "scanResult" and
        // "position" extras under SCAN_TEXT and the activity finishes; an empty result goes
        // straight to the retry dialog.
        if (IFStringUtils.isEmpty(result)) {
            doWhenScanError();
        } else {
            try {
                Intent intent = new Intent();
                intent.putExtra("scanResult", result);
                intent.putExtra("position", position);
                IFBroadCastManager.sendBroadCast(this, intent, "SCAN_TEXT");
                finish();
            } catch (Exception e) {
                doWhenScanError();
            }
        }
    }

    private void doWhenScanError() {
        // The first listener only dismisses the dialog, leaving the camera running for another
        // try; the second dismisses it and finishes the activity.
        IFUIMessager.operation(this, "",
            IFInternationalUtil.getString(this,"fr_unable_identify"),
            IFInternationalUtil.getString(this,"fr_retry"),
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFTextScanActivity.class);
                    IFUIMessager.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            },
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFTextScanActivity.class);
                    IFUIMessager.dismiss();
                    IFTextScanActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
    }

}
