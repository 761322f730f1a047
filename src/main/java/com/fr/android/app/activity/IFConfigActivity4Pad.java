/*
 * Shows the settings screen on tablets as a centred card over a translucent dark backdrop rather
 * than filling the screen. initLayout first sizes the card with initSize, then wraps the inherited
 * title and scrolling content in the card and the card in the backdrop. The clear-cache and
 * stop-download confirmations make the backdrop transparent while their dialog is open, and either
 * dialog button restores it through changeBackgroundColor, which works on the shared darkLayout
 * field. Each click handler opens with a crash-trail entry and closes with analytics tracking
 * around its real work.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.contents.IFMainPageTitleUI4Phone;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.offline.utils.IFOfflineUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Config activity Pad
 *
 */
public class IFConfigActivity4Pad extends IFConfigActivity {
	/**
	 * Height of the scroll area in pixels. initSize sets it and the scroll view reads it, so
	 * initSize has to run first.
	 */
	private int height ;
	/**
	 * Backdrop colour: alpha 160 of 255 over a near-black grey, so the screen behind shows through
	 * dimmed.
	 */
	private static final int color = Color.argb(160, 30, 30, 30);
	private LinearLayout darkLayout;
	
	@Override
	protected void initLayout(){
		// This has to come before the ScrollView below, which reads height; without it height
		// would still be 0.
		initSize();
		darkLayout = new LinearLayout(this);
		darkLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		darkLayout.setGravity(Gravity.CENTER);
		darkLayout.setBackgroundColor(color);

		layout = new LinearLayout(this);
		layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.setBackgroundResource(IFResourceUtil.getDrawableId(this, "body_background"));
		layout.setOrientation(LinearLayout.VERTICAL);
		String title = getString(IFResourceUtil.getStringId(this, "fr_settings"));
		View titleView = createTitle(title);
		layout.addView(titleView);


		scrollView = new ScrollView(this);
		// The card is 540dp wide and height pixels tall; root content taller than that scrolls
		// inside it.
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(this, 540), height));
		scrollView.addView(root);
		layout.addView(scrollView);
		darkLayout.addView(layout);
		
		setContentView(darkLayout);
	}
	
	/**
	 * true restores the dim backdrop; false makes it fully transparent (colour 0).
	 */
	private void changeBackgroundColor(boolean isFrgoundDark){
		if(isFrgoundDark){
			//如果弹窗在前置部分的颜色
			darkLayout.setBackgroundColor(color);
		}else{
			//如果在后置刷新显示部分的颜色
			darkLayout.setBackgroundColor(0);
		}
	}
	
	@Override
    protected void doClearCache(){
    	// The backdrop goes transparent before the dialog opens, and both buttons set it back to
    	// dim.
    	changeBackgroundColor(false);
        String confirm = getString(IFResourceUtil.getStringId(this, "fr_confirm"));
        IFUIMessager.operation(this, "", getString(IFResourceUtil.getStringId(this, "fr_sure_clear")), confirm, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity4Pad.class);
                IFUIMessager.dismiss();
                
                changeBackgroundColor(true);
                
                //清理离线数据
                IFOfflineUtils.doClearOfflineData(IFConfigActivity4Pad.this);
                // The preferences file name is the current server followed by the current user, so
                // only this account's refreshTime is reset. The stored value and the in-memory
                // lastTimeInMs are both set to 0 so they agree.
                SharedPreferences preferences = getSharedPreferences(IFBaseFSConfig.getCurrentServer()
                        + IFBaseFSConfig.getCurrentUser(), Context.MODE_PRIVATE);
                if(preferences!=null){
                    SharedPreferences.Editor editor = preferences.edit();
                    lastTimeInMs = 0;
                    editor.putLong("refreshTime", 0);
                    editor.apply();
                }
                // hint is null-checked before its label is emptied.
                if(hint!=null){
                    hint.setText("");
                }
                // In offline mode the login info is reloaded without building the main menu, and
                // the result is reported through offlineChangeHandler.
                if(IFAppConfig.isOffLine){
                	IFLoginInfo.getInstance(IFConfigActivity4Pad.this).loginNotInitMainMenu(IFConfigActivity4Pad.this, offlineChangeHandler);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity4Pad.class);
                IFUIMessager.dismiss();
                changeBackgroundColor(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }
    
	@Override
    protected void doWhenLoading(final InnerDialogCallback callback) {
        changeBackgroundColor(false);
        String confirm = getString(IFResourceUtil.getStringId(this, "fr_confirm_sure"));
        String msg = getString(IFResourceUtil.getStringId(this, "fr_stop_downloading_updating_data"));
        IFUIMessager.operation(this, getString(IFResourceUtil.getStringId(this, "fr_warning")), msg, confirm, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity4Pad.class);
                IFUIMessager.dismiss();
                changeBackgroundColor(true);
                // Loading is checked again at click time because the download can finish while the
                // dialog is open; if it has finished, neither the cancel nor the callback runs.
                if (IFOfflineUtils.isLoading()) {
                    cancelOnekeyDownload();
                    callback.doCallback();
                } 
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }, new View.OnClickListener() {
            // Declining leaves the download running and never calls the callback.
            @Override
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity4Pad.class);
                IFUIMessager.dismiss();
                changeBackgroundColor(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }
	
	private void initSize() {
		// Screen height minus 50dp at the top and 50dp at the bottom, capped at 620dp. Example, if
		// dip2px scales by a density of 2: a 2000px screen gives 2000−200=1800, which is capped to
		// 1240; a 1000px screen gives 800, which is kept.
		height =  IFDeviceUtils.getScreenHeight(this) - IFHelper.dip2px(this, 50) * 2;
		int expectedHeight = IFHelper.dip2px(this, 620);
		height = height > expectedHeight ? expectedHeight : height;
	}
	
	@Override
    protected View createTitle(String title) {
        // Reuses the phone main-page title bar at a height of 40dp, with its options hidden and a
        // back control with no label. Clicking it calls onBackPressed, so it acts like the system
        // back key.
        IFMainPageTitleUI4Phone view = new IFMainPageTitleUI4Phone(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 40)));
        
        view.hideOptions();
        view.showBack();
        view.backTextInvisible();
        view.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //动态监控代码
                CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity4Pad.class);
                IFConfigActivity4Pad.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.setViewTitle(title);
        return view;
    }
}
