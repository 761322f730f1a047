/*
 * Abstract base for QR-scan screens. Subclasses supply the viewfinder view, a handler, a redraw
 * method and the callback that receives the decoded text. The base class reports each lifecycle
 * step to ActivityInfo tracing. onCreate, onResume and onStart call super between the start and
 * end trace calls, while finish and onStop report after super.
 */
package com.fr.android.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.fr.android.app.qrscan.view.ViewfinderView;

public abstract class ViewFinderActivity extends Activity {
    public abstract ViewfinderView getViewfinderView();
    public abstract Handler getHandler();
    public abstract void drawViewfinder();
    public abstract void handleDecode(String rawResult);

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

  //监测自身的生命周期----------
    @Override
    protected void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(bundle);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resume is traced under this fixed class name, not the subclass name that the other
        // callbacks use.
        ActivityInfo.resumeActivity("com.fr.android.base.ViewFinderActivity", "android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.base.ViewFinderActivity");
    }

    @Override
    protected void onStart() {
        // Start tracing uses the simple class name, while create, pause and finish use the fully
        // qualified name.
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
