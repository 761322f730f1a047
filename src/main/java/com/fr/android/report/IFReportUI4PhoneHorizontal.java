/*
 * Builds the landscape phone view of a report page: the activity's action bar is hidden, and an
 * IFHorizontalContainer supplies the title bar, the toolbar and the report content. The main
 * constructor stores the favourite flag, show type and scale, then reads the page JSON. Only when
 * both the JSON and pageContent are present does it build, in order, the layout views, the widgets
 * and then the container that wraps mainBasePage. configureTool wires each toolbar button to the
 * operator returned by getOperator(). Later callers reach the title bar and toolbar through the
 * container, so two of the accessors handle a container that was never built.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.ui.IFHorizontalContainer;
import com.fr.android.ui.IFHorizontalScrollView;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 手机端横向工具栏
 */
public class IFReportUI4PhoneHorizontal extends IFReportUI4Phone {

    /**
     * Holds the title bar, toolbar and report content; it stays null when the constructor skips
     * building because the page JSON or pageContent is missing.
     */
    protected IFHorizontalContainer container;

    /**
     * Like the other short constructors, this one delegates down to the full constructor. An
     * omitted isFavourite becomes false and an omitted currentScale becomes 0f, so this one
     * reaches the last constructor with false and 0f.
     */
    public IFReportUI4PhoneHorizontal(Context context, org.mozilla.javascript.Context ctx,
          Scriptable sb, String formSessionID, JSONObject pageContentJSON, String entryId,
                                      IFReportShowType showType, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts) {
        this(context, ctx, sb, formSessionID, pageContentJSON, entryId, showType, reportletsHyperLinkHandler, totalPages, currentPage, totalTemplateCounts, 0f);
    }

    public IFReportUI4PhoneHorizontal(Context context, org.mozilla.javascript.Context ctx,
                                      Scriptable sb, String formSessionID,
                                      JSONObject pageContentJSON, String entryId,
                                      IFReportShowType showType, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts, float currentScale) {
        this(context, ctx, sb, formSessionID, pageContentJSON, entryId, showType, false, reportletsHyperLinkHandler, totalPages, currentPage, totalTemplateCounts, currentScale);
    }

    public IFReportUI4PhoneHorizontal(Context context, org.mozilla.javascript.Context ctx,
                                      Scriptable sb, String formSessionID,
                                      JSONObject pageContentJSON, String entryId,
                                      IFReportShowType showType, boolean isFavourite, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts) {
        this(context, ctx, sb, formSessionID, pageContentJSON, entryId, showType, isFavourite, reportletsHyperLinkHandler, totalPages, currentPage, totalTemplateCounts, 0f);
    }

    public IFReportUI4PhoneHorizontal(Context context, org.mozilla.javascript.Context ctx,
                                      Scriptable sb, String formSessionID,
                                      JSONObject pageContentJSON, String entryId,
                                      IFReportShowType showType, boolean isFavourite, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts, float currentScale) {
        // The superclass takes entryId before formSessionID, which is the reverse of this
        // constructor's own parameter order.
        super(context, ctx, sb, entryId, formSessionID, totalPages, currentPage, totalTemplateCounts);
        this.isFavourite = isFavourite;
        this.showType = showType;
        this.currentScale = currentScale;
        // initParas reads the page JSON first. The check below also tests pageContent, and if
        // either is null no views, widgets or container are created.
        initParas(pageContentJSON);
        if (pageContentJSON != null && pageContent != null) {
            initCanNotCountTotal(pageContentJSON);
            // initLayout must come before initContainer, which hands mainBasePage and showHeight
            // to the container. initWidget runs between the two, and setReportIndex4Grid runs
            // last, after the container has been added.
            initActionBar(context);
            initLayout(context);
            initWidget(context, ctx, sb, entryId, reportletsHyperLinkHandler);
            initContainer(context);
            setReportIndex4Grid();
        }
    }

    @Override
    protected void initActionBar(Context context) {
        // Hides the activity's action bar because the container draws its own title bar. The cast
        // assumes the Context is an Activity, and a missing action bar is skipped.
        actionBar4Report = ((Activity) context).getActionBar();
        if (actionBar4Report != null) {
            actionBar4Report.hide();
        }
    }

    protected void initContainer(Context context) {
        // The container gets the page title, and mainBasePage fills the width with showHeight as
        // its height. Buttons are registered before the favourite icon and page state are applied,
        // and the container is added to this view last.
        container = new IFHorizontalContainer(context, uiTitle, null, false);
        container.setContent(mainBasePage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, showHeight));
        configureTool(context);
        container.configureCollectIcon(isFavourite);
        container.configurePage(this);
        addView(container);
    }

    /**
     * Wires the container's buttons: back runs the activity's own back handling, and the filter
     * button is always registered. Page buttons exist only when there is more than one page, and
     * the collect button only when online and not suppressed. Every handler is framed by the
     * click-trail and analytics hooks.
     */
    protected void configureTool(Context context) {
        container.registerBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontal.class);
                ((Activity) getContext()).onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // With totalPages of 1 or less, no page buttons are registered. Otherwise the listeners
        // call doLastPage, showPages and doNextPage in the order registerPageButton receives them,
        // and doNextPage is given totalPages.
        if (totalPages > 1) {
            container.registerPageButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontal.class);
                    // The container is told about the tap through setClickToolbar before the
                    // operator acts. The page, filter and collect handlers all do this; the back
                    // handler does not.
                    container.setClickToolbar();
                    getOperator().doLastPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontal.class);
                    container.setClickToolbar();
                    getOperator().showPages();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontal.class);
                    container.setClickToolbar();
                    getOperator().doNextPage(totalPages);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        container.registerFilterButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontal.class);
                container.setClickToolbar();
                getOperator().doFilter();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Collect is skipped in offline mode, or when IFContextManager says the collect button
        // should not show.
        if (!IFAppConfig.isOffLine && !IFContextManager.isNoShowCollectButton()) {
            container.registerCollectButton(isFavourite, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontal.class);
                    container.setClickToolbar();
                    getOperator().doCollection();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void initLayout(Context context) {
        // Stacks children vertically and fills the parent. sub and frozenColLayout are created
        // here and later added to mainBasePage by addReportletGrid, so this method must run first.
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.setGravity(Gravity.CENTER);
        sub = new LinearLayout(context);
        frozenColLayout = new LinearLayout(context);
        initRefreshMainPage();
        sub.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sub.setOrientation(LinearLayout.VERTICAL);
        frozenColLayout.setOrientation(LinearLayout.VERTICAL);
        frozenColLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // setFillViewport(true) stretches the scrolled content to at least the viewport width, and
        // OVER_SCROLL_NEVER removes the overscroll effect at the edges.
        horizontalScrollView = new IFHorizontalScrollView(context);
        horizontalScrollView.setFillViewport(true);
        horizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void initWidget(Context context, org.mozilla.javascript.Context ctx, Scriptable sb, String entryId, IFHyperLinkDynamicHandler reportletsHyperLinkHandler) {
            // Landscape read mode builds its widgets through initAllWidgetWithBlock; the write
            // subclass replaces this with initAllTypeGrid.
            initAllWidgetWithBlock(context, ctx, sb, entryId, reportletsHyperLinkHandler);
    }

    @Override
    protected void addReportletGrid() {
        // Paints the page background from pageBackJSON and adds the frozen-column block before
        // sub, so it comes first. It then links mainBasePage to horizontalScrollView for scroll
        // status; it relies on the views made in initLayout.
        mainBasePage.setBackgroundDrawable(new IFReportUIBackgroundPane(pageBackJSON));
        mainBasePage.addView(frozenColLayout);
        mainBasePage.addView(sub);
        mainBasePage.setHorizontalScrollStatusListener(horizontalScrollView);
    }

    @Override
    public IFReportToolbar getBottomPhoneBar() {
        // Returns null, not a new toolbar, when the container was never built.
        return container == null ? null : container.getToolBar();
    }

    @Override
    public IFTopActionViewBar getTitleUI() {
        // Without a container, a new title bar is returned. It is not attached to any layout, so
        // changes made to it do not show.
        if (container != null) {
            return container.getTitleBar();
        }
        return new IFTopActionViewBar(getContext());
    }

    @Override
    public void setHasFilter(boolean visible) {
        // Expects the container to exist. true shows the filter and false hides it.
        container.getToolBar().hideFilter(!visible);
    }

    @Override
    public void setHideCollect(boolean visible) {
        // Only true hides the collect button; false returns without changing anything, so this
        // method never shows the button again.
        if (!visible) {
            return;
        }
        container.getToolBar().hideCollect();
    }

    @Override
    protected boolean isOrientationPortrait() {
        // Reports landscape for this class and for its write subclass.
        return false;
    }

}
