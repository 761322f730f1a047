/*
 * Specializes the phone report view for a report widget. The view is a full-size vertical
 * container, and its pull-to-refresh main page has refreshing switched off. initBottomPhoneBar
 * builds a 50dp toolbar only for CPT, CPR and NULL node types. The toolbar's page buttons forward
 * to the shared `operator`. setDimension takes that same 50dp off the main page when showToolbar
 * is set. initActionBar reuses an IFTopActionViewBar already set as the action bar's custom view,
 * so its back button runs the activity's back handling. The orientation is always reported as
 * portrait.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFNodeType;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.IFHorizontalScrollView;
import com.fr.android.ui.ptrlibrary.IFPullToRefreshMainPage;
import com.fr.android.ui.ptrlibrary.PullToRefreshBase;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFReportUI4ReportWidget extends IFReportUI4Phone {

    protected IFReportToolbar bottomPhoneBar;
    
    protected IFTopActionViewBar titleUI4Phone;

    public IFReportUI4ReportWidget(Context context, org.mozilla.javascript.Context cx, Scriptable scope, String sessionID, JSONObject configJSON4Jacascript, String sessionIDInfor, IFHyperLinkDynamicHandler clickEvent, int widgetIndex, int totalWidgets, int deviceType, String jsString){
        super(context, cx, scope, sessionID, configJSON4Jacascript, sessionIDInfor, clickEvent, widgetIndex, totalWidgets, deviceType, jsString);

    }    
    
    /**
     * Read only inside initBottomPhoneBar, so it must be true before that runs for the pressed
     * collect icon to appear.
     */
    protected boolean isFavourite = false;
    
    @Override
    protected void initActionBar(Context context) {
		// The cast requires the context to be an Activity. If getActionBar returns null, nothing
		// here runs and titleUI4Phone stays null.
		actionBar4Report = ((Activity)context).getActionBar();
		if(actionBar4Report != null){
			actionBar4Report.show();
			View actionBarView = actionBar4Report.getCustomView();
			// A fresh title bar is built first so that getTitleUI has a value even when the custom
			// view is some other type. It is replaced by the existing custom view when one
			// matches, and only that existing bar gets the back listener. The fresh bar is not
			// attached to the action bar here.
			titleUI4Phone = new IFTopActionViewBar(context,uiTitle);
			titleUI4Phone.noShowBackText();
			if(actionBarView instanceof IFTopActionViewBar){
				titleUI4Phone = (IFTopActionViewBar)actionBarView;
				// add click back listener
				if(titleUI4Phone != null){
					// Back is passed to the host activity's onBackPressed, wrapped by the
					// crash-trail and analytics tracking calls.
					titleUI4Phone.setOnBackListener(new OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4ReportWidget.class);
                            ((Activity)getContext()).onBackPressed();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
					});
				}
			}
		}    	
    }
    

	@Override
	protected void initLayout(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(0);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // These containers are only created and configured here; none of them is added to this
        // view in this method.
        sub = new LinearLayout(context);
        sub.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frozenColLayout = new LinearLayout(context);
        mainBasePage = new IFPullToRefreshMainPage(context, sessionID);
        // DISABLED turns off pull-to-refresh for the widget's main page.
        mainBasePage.setMode(PullToRefreshBase.Mode.DISABLED);
        sub.setOrientation(LinearLayout.VERTICAL);
        frozenColLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        frozenColLayout.setOrientation(LinearLayout.VERTICAL);
        horizontalScrollView = new IFHorizontalScrollView(context);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalScrollView.setFillViewport(true);
        this.setBackgroundColor(0);
	}
	
	@Override
	protected void initWidget(Context context, org.mozilla.javascript.Context cx, Scriptable scope, String sessionID, IFHyperLinkDynamicHandler clickEvent) {
        // The toolbar is built after the widgets. Because addToolBar appends with addView, it
        // lands below any views already added.
        initAllWidgetWithBlock(context, cx, scope, sessionID, clickEvent);
        initBottomPhoneBar(context);
	}
	
	@Override
	protected void initBottomPhoneBar(Context context) {
		// Any other node type returns early and leaves bottomPhoneBar null, so getBottomPhoneBar
		// then returns null.
		if (!nodeType.isSameType(IFNodeType.CPT) && !nodeType.isSameType(IFNodeType.CPR) && !nodeType.isSameType(IFNodeType.NULL)) {
			return;
		}
		bottomPhoneBar = new IFReportToolbar(context, this);

        // With zero or one page the page controls are hidden. Otherwise the three listeners call
        // doLastPage, showPages and doNextPage, in the order setOnPageListener takes them.
        if(totalPages <= 1){
            bottomPhoneBar.hidePage();
        }else{
            //添加页面监听事件
            bottomPhoneBar.setOnPageListener(new OnClickListener(){

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4ReportWidget.class);
                    operator.doLastPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new OnClickListener(){

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4ReportWidget.class);
                    operator.showPages();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new OnClickListener(){

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4ReportWidget.class);
                    // totalPages is the outer field, read when the click happens, not when the
                    // listener is made.
                    operator.doNextPage(totalPages);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if(isFavourite){
            bottomPhoneBar.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
        }

        // The global flag hides the collect button even when isFavourite has already set the
        // pressed icon.
        if(IFContextManager.isNoShowCollectButton()){
            bottomPhoneBar.hideCollect();
        }

        addToolBar(bottomPhoneBar);
	}
	
	@Override
	protected void addToolBar(IFReportToolbar toolbar){
		// The toolbar height is 50dp in pixels: at density 2.0 that is 100px. setDimension
		// subtracts the same amount.
		this.addView(toolbar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 50)));
	}

	@Override
	public void setDimension(int width, int height) {
		// Assuming density 2.0, a height of 800 with showToolbar gives the main page 700, and
		// showHeight = 700 - 4*2 = 692. Without a main page, only this view's own params and
		// gravity change.
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
		setGravity(Gravity.TOP);
		//重置mainbasepage的位置
		if (mainBasePage != null) {
			if (showToolbar) {
				// Subtracts the same 50dp used for the toolbar in addToolBar.
				height -= IFHelper.dip2px(getContext(), 50);
			}
			mainBasePage.setLayoutParams( new LinearLayout.LayoutParams(width, height));
			showHeight = height - IFHelper.dip2px(context, 2)*2;
		}
		
	}	

    @Override
    public IFReportToolbar getBottomPhoneBar() {
        // Null when the node type skipped the toolbar or initBottomPhoneBar has not run.
        return bottomPhoneBar;
    }

	@Override
	public IFTopActionViewBar getTitleUI() {
		// Null if the activity had no action bar when initActionBar ran.
		return titleUI4Phone;
	}

    @Override
    protected boolean isOrientationPortrait() {
        // Fixed to portrait, whatever the device orientation.
        return true;
    }
}
