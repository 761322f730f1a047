/*
 * Shows a full-screen GalleryFlow of images built from the current chart glyphs, each sized to a
 * share of the screen. onCreate creates a broadcast receiver, fills the gallery, then registers
 * the receiver for the "close change activity" message. Receiving that message unregisters the
 * receiver and finishes the activity; onDestroy unregisters it only if it is still set. Most
 * lifecycle callbacks are wrapped by tracing calls placed before or after the superclass call.
 */
package com.fr.android.chart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;

/**
 * 点击图标后弹出的radio大小的图标选择界面
 */
public class Gallery3DActivity extends Activity {
    private GalleryFlow mGalleryFlow;
    private Context mContext;
    /**
     * Image size as fractions of the screen: a 1080x1920 display gives 648x1536 images.
     */
    private static final double WIDTH_SCALE = 0.6, HEIGHT_SCALE = 0.8;
    private static final int GALLERY_SPACING = 5;

    /**
     * Cleared by both onReceive and onDestroy once unregistered, so the receiver is unregistered
     * at most once.
     */
    private IFBroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //monitorInfo start
        com.welvilio.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        //monitorInfo end

        super.onCreate(savedInstanceState);
        broadcastReceiver = new IFBroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregisters itself first so a repeated broadcast cannot finish the activity
                // again, then clears the field so onDestroy skips its own unregister. The context
                // is cast to Activity, so a non-Activity context would throw ClassCastException.
                IFBroadCastManager.unregister(Gallery3DActivity.this, this);
                broadcastReceiver = null;
                ((Activity)context).finish();
            }
        };

        // The gallery and its adapter are built on the application context, not on the activity.
        mContext = getApplicationContext();
        setContentView(mGalleryFlow = new GalleryFlow(mContext));
        initGallery();

        // Registered only after the gallery is set up; the sender must broadcast this exact action
        // string to close the screen.
        IFBroadCastManager.register(this, "close change activity", broadcastReceiver);

        //monitorInfo start
        com.welvilio.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
        //monitorInfo end


    }

    private void initGallery() {
        // Glyphs come from the shared IFChartPainterManager state, so the gallery shows whatever
        // chart set is current when the activity is created.
        ImageAdapter imageAdapter = new ImageAdapter(mContext, IFChartPainterManager.getCurrentGlyphs());
        int[] sizes = BitmapScaleDownUtil.getScreenDimension(getWindowManager().getDefaultDisplay());
        imageAdapter.createImages((int) (sizes[0] * WIDTH_SCALE), (int) (sizes[1] * HEIGHT_SCALE));
        mGalleryFlow.setSpacing(GALLERY_SPACING);
        mGalleryFlow.setAdapter(imageAdapter);
        // Starts the selection at 1073741823, the middle of the int range.
        mGalleryFlow.setSelection((Integer.MAX_VALUE) / 2);
    }

    @Override
    public void finish() {
        super.finish();

        //monitorInfo start
        com.welvilio.agent.android.harvest.ActivityInfo.finishActivity(getClass().getName());
        //monitorInfo end
    }

    @Override
    public void onPause() {
        //monitorInfo start
        com.welvilio.agent.android.harvest.ActivityInfo.pauseActivity(getClass().getName());
        //monitorInfo end
        super.onPause();

    }

    @Override
    public void onResume() {
        //monitorInfo start
        String clsName = "com.fr.android.chart.Gallery3DActivity";
        // Resume tracing names the class and its parent with fixed strings, which must be kept in
        // step if the class is renamed or moved.
        String parentName = "android.app.Activity";
        com.welvilio.agent.android.harvest.ActivityInfo.resumeActivity(clsName, parentName);
        //monitorInfo end
        super.onResume();
        //monitorInfo start
        com.welvilio.agent.android.harvest.ActivityInfo.endResumeTrace(clsName);
        //monitorInfo end
    }

    @Override
    public void onStart() {
        //monitorInfo start
        String activityName = this.getClass().getSimpleName();
        com.welvilio.agent.android.harvest.ActivityInfo.onStartTrace(activityName);
        //monitorInfo end

        super.onStart();

        //monitorInfo start
        com.welvilio.agent.android.harvest.ActivityInfo.endStartTrace(activityName);
        //monitorInfo end
    }

    @Override
    public void onStop() {
        super.onStop();
        //monitorInfo start
        com.welvilio.agent.android.harvest.ActivityInfo.stopActivity();
        //monitorInfo end
    }

    @Override
    protected void onDestroy() {
        // Skips the unregister when onReceive has already done it.
        if (broadcastReceiver != null) {
            IFBroadCastManager.unregister(this, broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }
}
