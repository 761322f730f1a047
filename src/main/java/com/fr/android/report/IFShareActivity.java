/*
 * An activity that shows a saved share image behind an editable comment layer, with a share bar
 * above it. onCreate builds the UI once between tracing calls, and every lifecycle override
 * reports to ActivityInfo. Leaving the screen through the cancel button, the back key or a
 * SHARE_REQUEST_CODE result all go through onBackPressed. That turns editing off, resets the
 * layer, removes the colour selector and dismisses the bar's window, then closes with no exit
 * animation.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.IFCommentLayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 分享页面, 使用带背景的图片进行分享.
 */
public class IFShareActivity extends Activity{
	/**
	 * All three are assigned in initUI. onBackPressed treats a non-null shareBar as proof that
	 * draw exists as well.
	 */
	private IFCommentLayer draw;
	private IFShareBar shareBar;
	private LinearLayout root;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		initUI();
        ActivityInfo.endTraceActivity(getClass().getName());

	}
	
	
	private void initUI(){
		root = new LinearLayout(this);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);
		setContentView(root);
	
		
    	draw = new IFCommentLayer(this);
        // The layer height comes from IFUIHelper.getLastHeight instead of filling the remaining
        // space.
        draw.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFUIHelper.getLastHeight()));
        // The image is read from the "share" file through IFFileDealer. If decoding yields null,
        // the layer keeps no background, because setBackgroundDrawable is skipped.
        Bitmap b= BitmapFactoryInstrumentation.decodeFile(IFFileDealer.getFile(this, "share", "share").getPath());
		BitmapDrawable bg = new BitmapDrawable(b);
		if(b != null){
			draw.setBackgroundDrawable(bg);
		}
		shareBar = new IFShareBar(this,draw);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 40));
		shareBar.setLayoutParams(lp);
		shareBar.setOnCancelListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFShareActivity.class);
				onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Scroll offset is 45dp converted to pixels for this device.
		draw.setScrolledY(IFHelper.dip2px(this, 45));
		// Editing is turned on here and turned off again in onBackPressed before the screen
		// closes.
		draw.setEdit(true);
    	draw.postInvalidate();	
		// The selector is added now but shown only in onWindowFocusChanged, once the window has
		// focus.
		shareBar.addColorSelector();
		// Added in this order so the vertical root puts the 40dp bar above the layer.
		root.addView(shareBar);
		root.addView(draw);
	}
    
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus && shareBar != null){
           // Runs on every focus gain, not only the first one.
           shareBar.showColorSelector();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Cleanup is skipped if initUI never assigned the bar. Either way the activity still
		// closes.
		if(shareBar != null){
			draw.setEdit(false);
			draw.reset();
			draw.postInvalidate();
			shareBar.removeColorSelector();
			shareBar.dismissWindow();
		}
		super.onBackPressed();
		// Passing 0, 0 removes the closing transition animation.
		overridePendingTransition(0, 0);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// A result for SHARE_REQUEST_CODE closes the share screen when the launched activity returns.
    	if(requestCode == IFUIConstants.SHARE_REQUEST_CODE){
    		onBackPressed();
    	}
    }

    @Override
    public void finish() {
        super.finish();
        // Reported after super.finish so tracing records the finish call that has been made.
        ActivityInfo.finishActivity(getClass().getName());

    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity("com.fr.android.report.IFShareActivity","android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.report.IFShareActivity");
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
