/*
 * Tablet version of the report view, always laid out as landscape, which wires its actions to a
 * toolbar taken from the activity's action bar custom view. The constructor stores the show type,
 * favourite flag and session, reads the report JSON, and sets up the action bar. When page content
 * is present it then builds the layout and widgets. In HTML5 mode only the back button is wired
 * and the tool icons are hidden; otherwise save, paging, filter, collect and share are bound to
 * the operator. Both toolbar accessors return the same action-bar toolbar, which stays null when
 * no suitable custom view exists.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.parameter.ui.uitools.IFToolBar4Pad;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.IFHorizontalScrollView;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 平板上的报表界面
 */
public class IFReportUI4Pad extends IFReportUI {
	/**
	 * Stays null unless the action bar's custom view is an IFToolBar4Pad; initFilter and
	 * initActions run only after it has been set.
	 */
	protected IFToolBar4Pad toolbarRight;

	protected boolean isFavourite;


	public IFReportUI4Pad(Context context, org.mozilla.javascript.Context jsEngine, Scriptable scope, final String templatePath, JSONObject jsonObject,
						  final String sessionID, final IFReportShowType showType,  final IFHyperLinkDynamicHandler hyperLinkHandler, int curPageIndex, int pageWidth, int pageHeight) {
		// Delegates with isFavourite set to false.
		this(context, jsEngine, scope, templatePath, jsonObject, sessionID, showType,false, hyperLinkHandler, curPageIndex, pageWidth, pageHeight);
	}

	public IFReportUI4Pad(Context context, org.mozilla.javascript.Context jsEngine, Scriptable scope, final String tpl, JSONObject jsonObject,
						  final String token, final IFReportShowType showType, final boolean isFavourite,final  IFHyperLinkDynamicHandler hyperLinkHandler, int curPageIndex, int pageWidth, int pageHeight) {
		super(context, jsEngine, scope, token, tpl, curPageIndex, pageWidth, pageHeight);
		// With null JSON only the superclass constructor has run: no parameters, action bar,
		// layout or widgets are set up.
		if (jsonObject == null) {
			// Json不能为null
			return;
		}

		this.showType = showType;
		this.isFavourite = isFavourite;
		this.sessionID = token;
		this.initCanNotCountTotal(jsonObject);
		this.initParas(jsonObject);
		this.initActionBar(context);
		// At this point the action bar is already configured, so a report with no page content
		// still shows its toolbar but no report body.
		if (pageContent == null) {
			// Json中没有则不展示
			return;
		}
		initLayout(context);
		initWidget(context, jsEngine, scope, token, hyperLinkHandler);
		setReportIndex4Grid();
	} 


	protected void initLayout(Context context) {
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		sub = new LinearLayout(context);
		frozenColLayout = new LinearLayout(context);
		initRefreshMainPage();

		/* 获得当前窗体的界面高度 */
		if (showToolbar) {
			// Polls the view size, first after 10ms and then every 100ms, until layout has given
			// it a non-zero height. It then calls refreshLayoutParams once and stops the timer.
			// The Handler is bound to the constructing thread's looper, so getHeight and getWidth
			// are read there, not on the timer thread.
			final Timer timer = new Timer();
			final Handler myHandler = new Handler() {
				public void handleMessage(Message msg) {
					if (msg.what == 1) {
						IFReportUI4Pad.this.pageHeight = getHeight();
						IFReportUI4Pad.this.pageWidth = getWidth();
						if (IFReportUI4Pad.this.pageHeight != 0) {
							refreshLayoutParams();
							timer.cancel();
						}
					}
				}
			};

			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what = 1;
					myHandler.sendMessage(message);
				}
			}, 10, 100);
		}

		sub.setOrientation(LinearLayout.VERTICAL);
		frozenColLayout.setOrientation(LinearLayout.VERTICAL);
		frozenColLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		horizontalScrollView = new IFHorizontalScrollView(context);
		horizontalScrollView.setFillViewport(true);
		this.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * 界面尺寸确定后刷新布局参数
	 */
	protected void refreshLayoutParams(){
	}

	@Override
	protected boolean isOrientationPortrait() {
		// Always reports landscape, whatever the device's real orientation.
		return false;
	}

	@Override
	protected void initWidget(Context context, org.mozilla.javascript.Context jsEngine, Scriptable scope, String token, IFHyperLinkDynamicHandler hyperLinkHandler) {
		initAllWidgetWithBlock(context,jsEngine ,scope, token, hyperLinkHandler);
	}


	protected void initFilter(){
		toolbarRight.setOnFilterListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
				if(operator != null) {
					// Unlike the phone toolbar, this filter action does not ask about unsubmitted
					// data first.
					operator.doFilter();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	protected void initActionBar(Context context) {
		// The context has to be an Activity, or this cast throws ClassCastException.
		this.actionBar4Report = ((Activity) context).getActionBar();
		if (actionBar4Report == null) {
			return;
		}
		// If the custom view is some other toolbar, no listeners are attached and the action bar
		// is not shown.
		if (actionBar4Report.getCustomView() instanceof IFToolBar4Pad) {
			toolbarRight = (IFToolBar4Pad) actionBar4Report.getCustomView();
			// 返回按钮
			toolbarRight.setOnBackListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
					IFReportUI4Pad.this.doBack();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			
			// In HTML5 mode the back button stays wired, but the tool icons are hidden and none of
			// the other actions are bound.
			if(isUseHtml5())
			{
				toolbarRight.hideToolIcons();
			}
			else 
			{
				// 分享、批注
				toolbarRight.showShare();

				// A favourited report starts with the pressed collect icon.
				if(isFavourite) {
					toolbarRight.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
				}
				// 保存
				toolbarRight.setOnSaveListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
						doSaveTempData(getContext());
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

				// The arrows show the page position known at construction time.
				toolbarRight.setPageStatus(curPageIndex, totalPages);
				// The three listeners are, in order: previous page, page chooser, next page.
				toolbarRight.setOnPageChooserListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
						operator.doLastPage();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}, new OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
						operator.showPages();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}, new OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
						operator.doNextPage(totalPages);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
                // Hides the collect button when a global setting says so.
                if(IFContextManager.isNoShowCollectButton()) {
                    toolbarRight.hideCollect();
                }
				initActions(context);
			}
			actionBar4Report.show();
		}
	}

	protected void initActions(final Context context) {
		initFilter();

		// 收藏功能
		toolbarRight.setOnCollectListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
				if(operator != null) {
					operator.doCollection();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// 分享功能
		toolbarRight.setOnShareListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Pad.class);
				if (mainBasePage != null) {
					// Renders the current page into an ARGB_4444 bitmap (2 bytes per pixel), sized
					// from the screen with the toolbar height taken into account. The bitmap is
					// saved through IFFileDealer and recycled before the share screen is opened.
					// Without a main page the tap is only tracked.
					final Bitmap sharePic = Bitmap.createBitmap(
							IFUIHelper.getShareWidth(context, 0),
							IFUIHelper.getShareHeight(context,
									toolbarRight.getHeight()),
							Bitmap.Config.ARGB_4444);
					final Canvas canvas = new Canvas(sharePic);
					mainBasePage.draw(canvas);
					IFFileDealer.createSharePicture(context, sharePic);
					sharePic.recycle();

					Intent intent = new Intent();
					intent.setClass(context, IFShareActivityHorizontal.class);
					context.startActivity(intent);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	public IFToolBar getBottomPhoneBar() {
		// The pad action-bar toolbar stands in for the phone's bottom bar; this and getTitleUI
		// return the same object, which may be null.
		return toolbarRight;
	}

	@Override
	public View getTitleUI() {
		return toolbarRight;
	}

}
