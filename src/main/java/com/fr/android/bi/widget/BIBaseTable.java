/*
 * Shows a paged table widget: it builds the table model and view, places them under an optional
 * title bar with previous and next page buttons, and reloads server data when the page, linkage or
 * parameter filter changes. Construction replays cached JSON only when the app is offline and a
 * cache exists for this context and widget name; otherwise it starts a fetch through refreshData.
 * Every page change goes through refreshData, which rebuilds widgetOptions and posts them. The
 * response reaches onDataLoaded, which pushes it into tableData and redraws tableView. totalPage
 * stays 0 in this class until a subclass sets it from a response.
 */
package com.fr.android.bi.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.bi.model.IFBIBaseWidgetModel;
import com.fr.android.bi.model.IFBIFormTitleBar;
import com.fr.android.bi.utils.IFBIWidgetCacheManager;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.bi.widget.table.model.IFBITableWidgetModel;
import com.fr.android.bi.widget.table.view.IFBITableView;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFJSONHelper4BI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public abstract class BIBaseTable extends BIBaseWidget implements Callback<JSONObject> {

    private static final String TAG = "BIBaseTable";
    protected IFBITableView tableView;
    protected IFBITableData tableData;

    /**
     * 1-based page index. initData resets it to 1, and the previous and next methods keep it
     * within 1..totalPage. gotoPage and setCurrentPage store any value unchecked.
     */
    protected int currentPage;

    protected IFBIFormTitleBar titleBar;
    protected JSONObject view;
    protected JSONObject dimensions;
    protected JSONObject sort;
    /**
     * Hides BIBaseWidget.filter: this class and its subclasses read and write this field, while
     * BIBaseWidget.updateOptions and getFilter use the superclass field.
     */
    protected JSONObject filter;

    /**
     * Set true in the constructor. The detail table subclass clears it on its first updateOptions,
     * so its empty-filter default is skipped once.
     */
    protected boolean firstLoad;
    /**
     * Page count shown in the title bar. It stays 0 until a subclass computes it, and at 0
     * gotoNextPage always reports the last page because 1 < 0 fails.
     */
    protected int totalPage;
    protected boolean showNum;

    public BIBaseTable(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject jsonOptions, String id, int w, int h, int r, boolean isPreLoad) {
        super(context, cx, scope, jsonOptions, id, w, h, r, isPreLoad);
        // The cache key is the context's toString plus the widget name, the same pair fetchData
        // uses when it stores a successful response.
        JSONObject cacheData = IFBIWidgetCacheManager.getInstance().getTableCache(getContext().toString(), this.widgetName);
        this.firstLoad = true;
        // Cached data is used only when offline. When online, or when nothing is cached, a fresh
        // request is sent.
        if(cacheData == null || !IFAppConfig.isOffLine){
            refreshData();
        } else {
            onDataLoaded(cacheData);
        }
    }

    protected IFBIBaseWidgetModel onCreateWidgetDataModel(JSONObject options) {
        return new IFBITableWidgetModel(options);
    }

    protected  IFBITableData createTableData(JSONObject options) {
        return new IFBITableData(options);
    }

    @Override
    protected void initData() {
        // createTableData is a hook. BICrossTable returns an IFBIComplexTableData here, and its
        // header click listener later casts back to that type.
        tableData = createTableData(this.widgetOptions);
        tableData.setTableWidth(showWidth);
        currentPage = 1;
        this.widgetName = this.widgetOptions.optString("name");
        this.widgetTitle = new JSONObject();
        try {
            widgetTitle.put("value", this.widgetName);
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
        JSONObject settings = this.widgetOptions.optJSONObject("settings");
        // Title visibility also decides the 30dp that getContainerHeight subtracts. createRenderer
        // runs initData before initContainer, which keeps this value set before the container is
        // sized.
        this.showTitle = settings.optBoolean("show_name", true);
        this.showNum = settings.optBoolean("show_number", false);
        // Without a filter in the options, a type-80 filter with an empty filter_value array is
        // inserted. parseDimensionsFilter walks type 80 as a group of nested filters, so this is
        // an empty group.
        if(!this.widgetOptions.has("filter")){
            //添加filter，更新
            JSONObject filter = new JSONObject();
            try {
                filter.put("filter_type", 80);
                filter.put("filter_value", new JSONArray());
                this.widgetOptions.put("filter", filter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reads this class's own filter field, so this field and the options entry hold the same
        // JSONObject until updateOptions replaces the options entry.
        this.filter = this.widgetOptions.optJSONObject("filter");
    }


    @Override
    protected void onDataLoaded(JSONObject jsonData) {
        // Responses carrying an error key are dropped, leaving the previously shown data in place.
        if (jsonData.has("error")) {
            return;
        }
        // The table model receives the options before the rows, so it sees the filters, dimensions
        // and page that produced this response. reloadData needs the tableView that initView
        // creates.
        tableData.refreshOptions(this.widgetOptions);
        tableData.setData(jsonData);
        tableView.reloadData();
    }

    @Override
    protected void initTitleLayout(Context context, View child, JSONObject jsonOptions) {
        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout linearLayout = new LinearLayout(context);
        // On tablets and in portrait the header row follows the parent's width. In landscape on a
        // phone it is pinned to the full screen width.
        if(IFContextManager.isPad() || IFDeviceUtils.isPortrait(getContext()))
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        else
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(IFDeviceUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        if(showTitle) {
            // The bar is created with the totalPage known at this moment, normally 0. Later counts
            // reach it through refreshPageNum.
            titleBar = new IFBIFormTitleBar(context, getWidgetModel(), true, totalPage);
            // 30dp matches the amount getContainerHeight subtracts when showTitle is set, so the
            // title bar and the table share the widget height.
            titleBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 30)));
            linearLayout.addView(titleBar);

            titleLayout.addView(linearLayout);

            LinearLayout line = new LinearLayout(context);
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            line.setBackgroundColor(IFUIConstants.COLOR_GAP_LINE);
            titleLayout.addView(line);

            // The left and right buttons map to the previous and next page. Each handler is
            // wrapped by the crash-trail and analytics click-tracking calls.
            titleBar.setPageClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, BIBaseTable.class);
                    gotoPreviousPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, BIBaseTable.class);
                    gotoNextPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // The table container is added below the header in both cases. When showTitle is false,
        // the header row is never attached.
        titleLayout.addView(child);
        this.addView(titleLayout);
    }

    @Override
    protected boolean shouldShowTitleLayout() {
        return true;
    }

    @Override
    protected boolean canHasTitle() {
        return true;
    }

    /**
     * Reached from the title bar's button, so titleBar is set here. Example: on page 3 a request
     * goes out for page 2 and the bar shows 2 of totalPage. On page 1 nothing is fetched and a
     * first-page toast appears.
     */
    protected void gotoPreviousPage() {
        if(currentPage > 1){
            currentPage = currentPage - 1;
            setNeedRefresh(true);
            refreshData();
            titleBar.refreshPageNum(currentPage,totalPage);
        } else {
            IFUIMessager.toast(getContext(), IFInternationalUtil.getString(getContext(), "fr_page_first"), 300);
        }
    }

    protected void gotoNextPage() {
        // Example: with totalPage 5, page 5 only shows a toast, while page 4 moves to 5 and
        // refetches.
        if(currentPage < totalPage) {
            currentPage = currentPage + 1;
            refreshData();
            titleBar.refreshPageNum(currentPage,totalPage);
        } else {
            IFUIMessager.toast(getContext(), IFInternationalUtil.getString(getContext(), "fr_page_last"), 300);
        }
    }

    /**
     * Accepts any page without range checks. The bar is updated only when a title exists. The
     * refetch carries the new page for subclasses that send it, as the detail table does in
     * updateOptions.
     */
    protected void gotoPage(int page) {
        this.currentPage = page;
        if(titleBar != null) {
            titleBar.refreshPageNum(currentPage,totalPage);
        }
        refreshData();
    }


    @Override
    protected void initView() {
        // 4dp of padding on every side of the container, around the table.
        int padding = IFHelper.dip2px(getContext(), 4);
        tableView = new IFBITableView(getContext());
        this.container.setPadding(padding, padding, padding, padding);
        this.container.addView(tableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // tableData comes from initData, which createRenderer runs just before initView.
        if (this.tableData != null) {
            tableView.setDataSource(this.tableData);
        }
    }

    @Override
    public void doRelate(JSONObject relateValue) {
        // The base doRelate does nothing. The linkage value becomes relateFilter, which
        // updateOptions merges with the drill-history filter during this refresh.
        super.doRelate(relateValue);
        setRelateFilter(relateValue);
        refreshData();
    }

    /**
     * Tables offer no linkage options to other widgets, so null is returned for every widget id
     * and level.
     */
    @Override
    public JSONObject getRelateOptions(String pWidgetId,String level_clicked){
        return null;
    }
    @Override
    public void doFilterParameter(JSONObject filterParameter) {
        try {
            // The helper receives both the parameter and widgetOptions. Any exception is printed,
            // and the page reset still happens afterwards.
            IFJSONHelper4BI.dealNoDimensionsFilterResult(filterParameter, this.widgetOptions);
            this.filter = filterParameter;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new parameter filter restarts paging at page 1 and refetches.
        gotoPage(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs once per title bar: the first touch-down clears its linkage flag and marks it
        // visited, and later touches skip this step. The event is then dispatched normally and is
        // not consumed here.
        if(ev.getAction() == MotionEvent.ACTION_DOWN && titleBar != null && !titleBar.isVisited()){
            titleBar.setHasLinkage(false);
            titleBar.setVisited(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        // Stores the page without refetching or updating the title bar. gotoPage does both.
        this.currentPage = currentPage;
    }

    public void setWidgetHeight(int width, int height) {

    }
}
