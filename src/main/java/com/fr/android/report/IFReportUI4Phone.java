/*
 * Shows a report on a phone as a vertical LinearLayout: a top title bar from the action bar, the
 * report content, and for some node types a bottom toolbar. Most constructors chain into the one
 * taking isFavourite and currentScale. That constructor stores the flags, stops if values is null,
 * and otherwise initializes parameters and the action bar. It builds the layout and widgets only
 * when pageContent is non-null. The widget constructor then strips both bars so only the main page
 * remains. setDimension derives the visible content height from the given size and whether the
 * toolbar shows.
 */
package com.fr.android.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFNodeType;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.IFHorizontalScrollView;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 手机界面展示报表
 */
@SuppressLint("ViewConstructor")
public class IFReportUI4Phone extends IFReportUI {
    private static final int PERIOD = 300;
    private static final int DELAY = 100;

    /**
     * Starts as a locally built bar but is replaced by the action bar's custom view when that view
     * is an IFTopActionViewBar.
     */
    protected IFTopActionViewBar titleUI4Phone;
    /**
     * Created only for CPT, CPR or NULL node types; for other types it stays null, which is why
     * callers null-check it.
     */
    protected IFReportToolbar bottomPhoneBar;
    protected boolean isFavourite = false;

    public IFReportUI4Phone(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String location, String tplId, int frozenCol, int frozenRow, int floatColumn) {
        super(context, rhino, newTopWidget, location, tplId, frozenCol, frozenRow, floatColumn);
    }


    /**
     * Main constructor. Order matters: parameters must be parsed and the action bar set up before
     * initLayout and initWidget build the page, and setReportIndex4Grid runs last on the built
     * grids.
     */
    public IFReportUI4Phone(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String location, JSONObject values, String tplId,
                            IFReportShowType showType, boolean isFavourite, IFHyperLinkDynamicHandler linkDynamicHandler, int frozenCol, int frozenRow, int floatColumn, float currentScale) {
        super(context, rhino, newTopWidget, tplId, location, frozenCol, frozenRow, floatColumn);
        this.isFavourite = isFavourite;
        this.showType = showType;
        this.currentScale = currentScale;
        // With no values the view keeps only the stored flags and builds no action bar, layout or
        // widgets.
        if (values == null) {
            return;
        }

        initCanNotCountTotal(values);
        initParas(values);// 初始化参数
        initActionBar(context);

        // If the preceding setup left pageContent null, no layout or widgets are built.
        if (pageContent == null) {
            return;
        }
        initLayout(context);
        initWidget(context, rhino, newTopWidget, tplId, linkDynamicHandler);
        setReportIndex4Grid();
    }

    /**
     * Reaches the main constructor through the sessionID constructor below, so isFavourite becomes
     * false and currentScale 0.
     */
    public IFReportUI4Phone(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String location, JSONObject values, String tplId, IFReportShowType showType, IFHyperLinkDynamicHandler linkDynamicHandler, int frozenCol, int frozenRow, int floatColumn) {
        this(context, rhino, newTopWidget, location, values, tplId, showType, false, linkDynamicHandler, frozenCol, frozenRow, floatColumn);
    }

    /**
     * Same as the main constructor with isFavourite fixed to false.
     */
    public IFReportUI4Phone(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String location, JSONObject values, String tplId, IFReportShowType showType, IFHyperLinkDynamicHandler linkDynamicHandler, int frozenCol, int frozenRow, int floatColumn, float currentScale) {
        this(context, rhino, newTopWidget, location, values, tplId, showType, false, linkDynamicHandler, frozenCol, frozenRow, floatColumn, currentScale);
    }

    public IFReportUI4Phone(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String sessionID, JSONObject model, String tpl, IFReportShowType showType, boolean isFavourite, IFHyperLinkDynamicHandler linkDynamicHandler, int frozenCol, int frozenRow, int floatColumn) {
        // Passes 0 as currentScale.
        this(context, rhino, newTopWidget, sessionID, model, tpl, showType, isFavourite, linkDynamicHandler, frozenCol, frozenRow, floatColumn, 0);
    }

    /**
     * Used when the report is embedded in a widget: it forces VIEW show type, builds normally,
     * then strips the chrome with setInWidget.
     */
    public IFReportUI4Phone(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String sessionID, JSONObject model, String tpl, IFHyperLinkDynamicHandler linkDynamicHandler, int frozenCol, int frozenRow, int floatColumn, String widgetName) {
        this(context, rhino, newTopWidget, sessionID, model, tpl, IFReportShowType.VIEW, linkDynamicHandler, frozenCol, frozenRow, floatColumn);
        setInWidget(context, model, widgetName);

    }

    /**
     * The title bar usually lives in the action bar rather than in this layout, so removeAllViews
     * would not touch it; it must be hidden explicitly. After clearing, only mainBasePage is
     * re-added, filling the view on a transparent background, and the widget name is stored.
     */
    private void setInWidget(Context context, JSONObject model, String widgetName) {
        if (titleUI4Phone != null) {
            titleUI4Phone.setVisibility(GONE);
        }
        if (bottomPhoneBar != null) {
            bottomPhoneBar.setVisibility(GONE);
        }
        removeAllViews();
        if (mainBasePage != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(mainBasePage, params);
            mainBasePage.setBackgroundColor(Color.TRANSPARENT);
        }

        this.widgetName = widgetName;
    }

    @Override
    protected void initActionBar(Context context) {
        // Requires an Activity context; without an action bar neither the title bar nor the back
        // handler is set up.
        actionBar4Report = ((Activity) context).getActionBar();
        if (actionBar4Report == null) {
            return;
        }
        actionBar4Report.show();
        View v = actionBar4Report.getCustomView();

        // Fallback title bar with the back text hidden, used unless the action bar already carries
        // an IFTopActionViewBar.
        titleUI4Phone = new IFTopActionViewBar(context, uiTitle);
        titleUI4Phone.noShowBackText();


        if (v instanceof IFTopActionViewBar) {
            titleUI4Phone = (IFTopActionViewBar) v;
            if (titleUI4Phone != null) {
                // Back delegates to the activity's onBackPressed.
                titleUI4Phone.setOnBackListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Phone.class);
                        ((Activity) getContext()).onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Makes this view a full-size vertical, transparent container. It then creates the inner
     * pieces used for frozen-column and horizontal-scroll layouts without adding them here.
     */
    protected void initLayout(Context context) {

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setBackgroundColor(Color.TRANSPARENT);

        // Runs before the inner containers are created.
        initRefreshMainPage();

        sub = new LinearLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        sub.setLayoutParams(params);
        sub.setOrientation(LinearLayout.VERTICAL);

        frozenColLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frozenColLayout.setLayoutParams(params1);
        frozenColLayout.setOrientation(LinearLayout.VERTICAL);

        // Overscroll is disabled, and fillViewport stretches narrow content to the scroll view's
        // width.
        horizontalScrollView = new IFHorizontalScrollView(context);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalScrollView.setFillViewport(true);
    }

    @Override
    protected void initWidget(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String tpl, IFHyperLinkDynamicHandler linkDynamicHandler) {
        // Widgets are built first, so the bottom toolbar added afterwards sits below the content.
        initAllWidgetWithBlock(context, rhino, newTopWidget, tpl, linkDynamicHandler);

        initBottomPhoneBar(context);
    }

    protected void initBottomPhoneBar(Context context) {
        if ((nodeType.isSameType(IFNodeType.CPT) || nodeType.isSameType(IFNodeType.CPR) || nodeType.isSameType(IFNodeType.NULL))
                ) {

            bottomPhoneBar = new IFReportToolbar(context, this);

            // With zero or one page the page controls are hidden; otherwise previous, page list
            // and next are wired, with next bounded by totalPages.
            if (totalPages <= 1) {
                bottomPhoneBar.hidePage();
            } else {

                bottomPhoneBar.setOnPageListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Phone.class);
                        operator.doLastPage();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Phone.class);
                        operator.showPages();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4Phone.class);
                        operator.doNextPage(totalPages);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

            // Favourite reports start with the pressed like icon, and a global setting can hide
            // collect entirely.
            if (isFavourite) {
                bottomPhoneBar.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
            }

            if(IFContextManager.isNoShowCollectButton()) {
                bottomPhoneBar.hideCollect();
            }

            addToolBar(bottomPhoneBar);

        }
    }

    /**
     * Appended last at full width and a fixed 50dp height, so in the vertical layout it is the
     * bottom row.
     */
    protected void addToolBar(IFReportToolbar bottomPhoneBar) {
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                IFHelper.dip2px(getContext(), 50));
        addView(bottomPhoneBar, params);
    }

    /**
     * Sizes this view and, when mainBasePage exists, computes showHeight. It subtracts 30dp when
     * the toolbar shows and then 2dp twice. Example: height 1000, with dip2px giving 60 for 30dp
     * and 4 for 2dp, the result is 1000 - 60 - 8 = 932.
     */
    public void setDimension(int width, int height) {

        setLayoutParams(new LinearLayout.LayoutParams(width, height));
        setGravity(Gravity.TOP);
        if (mainBasePage != null) {

            showHeight = 0;
            if (showToolbar) {
                showHeight = height - IFHelper.dip2px(getContext(), 30);
            } else {
                showHeight = height;
            }
            showHeight = showHeight - IFHelper.dip2px(context, 2) * 2;
        }
    }

    /**
     * The phone view always reports portrait orientation.
     */
    @Override
    protected boolean isOrientationPortrait() {
        return true;
    }

    @Override
    public IFReportToolbar getBottomPhoneBar() {

        return bottomPhoneBar;
    }

    @Override
    public IFTopActionViewBar getTitleUI() {
        return titleUI4Phone;
    }

}
