/*
 * Shows a report on a tablet. It puts a custom toolbar into the activity's action bar and hosts
 * the report inside a full-size LinearLayout root. The two constructors take either a URL or an
 * entry node, store it with the parameters, build the root, and then start the matching preload.
 * When the parameter form is confirmed, its listener clears cached page images (unless a refresh
 * is running), records the total page count, caches the data, removes the form and calls
 * loadReportComplete. That method resolves the page counts, builds the report UI through
 * initReportUI and attaches it through showContentPaneView. The show type, write or view, decides
 * which report UI class is built.
 */
package com.fr.android.report;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.IFParameterUI4Pad;
import com.fr.android.parameter.ui.uitools.IFToolBar4Pad;
import com.fr.android.report.event.SelectListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFLocalHistory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PAD 端的报表界面UI.
 * <p>
 * 为适应平板界面的大尺寸，对pad界面进行了单独定义.
 */
public class IFReportContentUI4Pad extends IFReportContentUI {

    /**
     * Custom toolbar shown in the action bar; it stays null when the activity has no action bar.
     */
    protected IFToolBar4Pad titleUI4Pad;

    /**
     * url and parameters are assigned before initRootPaneAndTitleActionBar and preLoad4Url run,
     * because subclass preloads read both fields.
     */
    public IFReportContentUI4Pad(Context context, String url,
                                 String entryID, Map<String, String> parametersMap) {
        super(context, entryID);
        this.url = url;
        this.parameters = parametersMap;
        initRootPaneAndTitleActionBar(context);
        preLoad4Url();
    }

    /**
     * Node variant: stores the entry node instead of a URL and preloads with preLoad4FSID.
     */
    public IFReportContentUI4Pad(Context context, IFEntryNode node,
                                 String entryID, Map<String, String> parametersMap) {
        super(context, entryID);
        this.node = node;
        this.parameters = parametersMap;
        initRootPaneAndTitleActionBar(context);
        preLoad4FSID();
    }

    /**
     * 此处，不需要添加ViewPager，所以不需要改动.
     * 由于titleUI修改为自定义title，所以要增加自定义的title定义
     *
     * @param context
     */
    @Override
    protected void initRootPaneAndTitleActionBar(Context context) {
        // The cast means the context passed to the constructors must be an Activity, otherwise a
        // ClassCastException is thrown here.
        ActionBar actionBar = ((Activity) context).getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            titleUI4Pad = new IFToolBar4Pad(context, uiTitle);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(titleUI4Pad, lp);
            actionBar.show();
        }

        // The root is created even without an action bar; the report or HTML5 view is later added
        // to it.
        root = new LinearLayout(context);
        // 设置铺满
        root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(root);
    }

    @Override
    protected void initReportUI(JSONObject rptData) {
        // Exposes the current sheet index to the JavaScript scope as "reportIndex" before the
        // report UI is created.
        IFMozillaJSUtils.putProperty(parentScope, "reportIndex", reportSheetIndex);

        putFitConfigFormReportToPage(rptData);
        checkPageDataNodeType(rptData);

        int reportID = IFLoginInfo.getEntryInfoIdInTable(getEntryID());

        final int currentWidth = getShowWidth();
        final int currentHeight = getShowHeight();

        // Four cases, write or view crossed with whether the node is in local history; the history
        // cases use constructors that take an extra true argument.
        if (getShowType() == IFReportShowType.WRITE) {
            if (node != null && IFLocalHistory.contains(node)) {
                reportUI = new IFReportUI4PadWrite(getContext(), jsCx, parentScope, uiTitle, rptData, sessionID, getShowType(), true, this, reportID, currentWidth, currentHeight);
            } else {
                reportUI = new IFReportUI4PadWrite(getContext(), jsCx, parentScope, uiTitle, rptData, sessionID, getShowType(), this, reportID, currentWidth, currentHeight);
            }
        } else {
            if (node != null && IFLocalHistory.contains(node)) {
                reportUI = new IFReportUI4Pad(getContext(), jsCx, parentScope, uiTitle, rptData, sessionID, getShowType(), true, this, reportID, currentWidth, currentHeight);
            } else {
                reportUI = new IFReportUI4Pad(getContext(), jsCx, parentScope, uiTitle, rptData, sessionID, getShowType(), this, reportID, currentWidth, currentHeight);
            }
        }
        if (reportUI != null) {
            reportUI.setSwipeListener(this);

            /******************************************************************
             * 增加一个 writeData 如果返回的是一个 writeData数组 ,则设置报表的WriteData
             */
            if (IFReportShowType.WRITE == getShowType() && IFStringUtils.isNotEmpty(writeData)) {
                reportUI.setWriteData(writeData);
            }
        }
        initJSContentPane();
        // 从报表页面回到参数录入页面并不需要触发按钮重新设置。
        if (reportUI != null) {
            reportUI.setSubmitParas(unloadCheck, hasSubmitButton);
        }

    }


    @Override
    protected void loadReportComplete(JSONObject rptData, String sessionID) {
        putFitConfigFormReportToPage(rptData);
        // The session ID is stored in the field and in IFContextManager before the null check, so
        // it is kept even when loading failed and the method returns early.
        this.sessionID = sessionID;
        IFContextManager.setCurrentSessionid(sessionID);

        if (rptData == null) {
            IFLogger.error("Load PageData Failed!");
            return;
        }
        // The old report view is removed before rebuilding so root does not hold two report views.
        removeReportUI();

        int totalPage = rptData.optInt("reportTotalPage", 0);
        // 报表椎体模式平台应该返回totalPage，普通模式不返回，平台不改，这里增加兼容模式.
        if (totalPage == 0) {
            // When the server sends no total, the locally tracked total and a converted current
            // index are written back into rptData so initReportUI sees them.
            try {
                rptData.put("reportTotalPage", getTotalPages());
                rptData.put("currentPageIndex", getReportTotalIndex(reportSheetIndex, currentPageIndex));
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        } else {
            // Otherwise the server's page index is converted to an index within the sheet; with
            // sheets, only this sheet's entry in sheetTotalPageList is updated, without sheets the
            // overall totalPages is replaced.
            currentPageIndex = getPageIndexInSheet(rptData.optInt("currentPageIndex", 1));
            if (sheets != null && sheets.length > 0) {
                int sheetTotalPage = rptData.optInt("sheetTotalPage", 1);
                sheetTotalPageList.set(reportSheetIndex, sheetTotalPage);
            } else {
                totalPages = totalPage;
            }
        }
        // The content pane object is updated only after the page counts are resolved above, so
        // getTotalPages reflects them.
        contentPaneObject.setCurrentPageIndex(currentPageIndex);
        contentPaneObject.setReportTotalPage(getTotalPages());

        // 设置栈信息
        setNodeInfo(rptData, node);
        // The UI is built before operators, listeners and toolbar buttons, which act on it, and
        // the "afterload" event fires last, after the view is attached.
        initReportUI(rptData);
        // 设置jsButton的动作
        initOperator();
        initReportListeners();
        doToolBarHideOrShowSomeButton();
        showContentPaneView();
        // 抛出afterload事件
        fireEvent("afterload");

    }

    /**
     * 使用Pad参数界面
     *
     * @param resultJSON -
     */
    @Override
    public void justInitParameterUI(JSONObject resultJSON) {
        parameterUI = new IFParameterUI4Pad(getContext(), jsCx, parentScope,
                resultJSON, getBaseUrl(), getShowType(), getEntryID());
        parameterUI.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        parameterUI.setSelectListener(new SelectListener() {

            @Override
            public void onOK(JSONObject rptData) {
                if (rptData == null) {
                    return;
                }
                // During a refresh only the layout state changes; otherwise the cached page images
                // for this report are cleared, since new parameters produce new pages.
                if (IFContextManager.isDoingRefresh()) {
                    changeLayoutState(true);
                } else {
                    IFReportCachePages.clearPageCaches(getReportOnlyOneID4CacheImage());
                }

                // Write mode reads "sheetTotalPage" and view mode "reportTotalPage", each
                // defaulting to 1 when absent.
                if (getShowType() == IFReportShowType.WRITE) {
                    totalPages = rptData.optInt("sheetTotalPage", 1);
                } else {
                    totalPages = rptData.optInt("reportTotalPage", 1);
                }
                cachePageData(rptData);
                cacheShowValueData(rptData);
                removeView(parameterUI);
                // Passes the current sessionID field, not a value read from rptData.
                loadReportComplete(rptData, sessionID);
            }

            @Override
            public void onCancel() {
                doWhenParameterUICancel();
            }
        });
    }

    @Override
    protected void showContentPaneView() {

        if (reportUI != null) {
            // Everything is cleared from root and the parameter form is removed first; in HTML5
            // mode a new web view is created on each call and shown instead of reportUI.
            root.removeAllViews();
            removeView(parameterUI);
            if (isUseHtml5()) {
                reportUIUseHtml5 = new IFWebViewHtml5(getContext(), node, url, parameters, isHasH5());
                root.addView(reportUIUseHtml5);
                reportUIUseHtml5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            } else {
                root.addView(reportUI);
            }

        }
        // Cleared even when reportUI is null and nothing was shown.
        isNowPrameterOrPageUI = false;
    }

    @Override
    protected IFReportShowType getShowType() {
        // A node's own show type wins; without a node, only an "op" parameter that parses to WRITE
        // gives write mode, otherwise VIEW.
        if (node == null) {
            if (parameters != null) {
                if (IFReportShowType.parseSring(parameters.get("op")) == IFReportShowType.WRITE) {
                    return IFReportShowType.WRITE;
                }
            }
            return IFReportShowType.VIEW;
        } else {
            return node.getShowType();
        }
    }

    /**
     * 去除reportUI 主要用于刷新重新布局.
     */
    @Override
    public void removeReportUI() {
        // Removes both the native and the HTML5 view, but only when a report UI has been built.
        if (reportUI != null) {
            root.removeView(reportUI);
            root.removeView(reportUIUseHtml5);
        }
    }
}
