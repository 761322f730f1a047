/*
 * Runs a camera scan screen by handing its views to a CaptureHelper and passing each lifecycle
 * step on to it. onCreate sets the layout, looks up the three views, builds the helper, registers
 * this activity as its callback and calls the helper's onCreate. onResume, onPause and onDestroy
 * each call the helper's method of the same name after super. A subclass may change the layout
 * through getLayoutId, but the new layout must still hold views with the three ids. It reaches the
 * helper through getCaptureHelper.
 */
package com.dalvotix.zxing;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the scan screens: shows the layout of {@link #getLayoutId()} (with a SurfaceView
 * "surfaceView", a {@link ViewfinderView} "viewfinderView" and a torch button "ivTorch") and
 * scans through a {@link CaptureHelper}; subclasses get each code in {@link #onResultCallback}.
 */
public class CaptureActivity extends AppCompatActivity implements CaptureHelper.OnCaptureCallback {

    private CaptureHelper captureHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        ViewfinderView viewfinderView = findViewById(R.id.viewfinderView);
        View ivTorch = findViewById(R.id.ivTorch);
        // The helper is created only here, so getCaptureHelper returns null before onCreate has
        // run.
        captureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        // The callback is registered before the helper's own onCreate, so it is already in place
        // when that runs.
        captureHelper.setOnCaptureCallback(this);
        captureHelper.onCreate();
    }

    /**
     * Called from onCreate before any view lookup, so an override must return a layout that
     * contains surfaceView, viewfinderView and ivTorch.
     */
    public int getLayoutId() {
        return R.layout.activity_common_scan;
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /** Returns true when the code was handled; otherwise the screen ends with it as result. */
    @Override
    public boolean onResultCallback(String result) {
        // The base class handles no code, so every result takes the default path unless a subclass
        // overrides this.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is destroyed after super.onDestroy, as the last step of the activity's life.
        captureHelper.onDestroy();
    }
}
