/*
 * A phone-sized report screen that puts a custom title view in the activity's action bar and a
 * root LinearLayout holding a ViewFlipper, then starts loading from either a URL or an entry node.
 * When page data arrives, loadReportComplete caches it and fixes up page counts. It then builds a
 * report view, chosen by show type, local history and screen orientation, and flips to it. The
 * parameter panel is added straight onto this view above the flipper. Its OK callback recomputes
 * the page totals and reloads the report, and its cancel callback restores the report or leaves
 * the screen.
 */
package com.fr.android.report;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.base.IFEntryNode;
import com.fr.android.effects.Effectstype;
import com.fr.android.form.IFViewFlipper;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.parameter.ui.IFParameterUI4Phone;
import com.fr.android.report.event.SelectListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFLocalHistory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IFReportContentUI4Phone extends IFReportContentUI {

    /**
     * Custom action-bar view; it stays null when the activity has no action bar.
     */
    protected IFTopActionViewBar titleUI4Phone;

    /**
     * Holds the displayed report view, either the native reportUI or the HTML5 web view; the
     * parameter panel is kept outside it.
     */
    protected ViewFlipper viewFlipper;

    public IFReportContentUI4Phone(Context context, String url, String entryID, Map<String, String> parameters) {
        this(context, url, entryID, parameters, null);
    }

    public IFReportContentUI4Phone(Context context, String url, String entryID, Map<String, String> parameters, IFBaseViewCacheValue contentUICacheValue) {
        super(context, entryID, contentUICacheValue);

        this.url = url;
        this.parameters = parameters;
        // A cached pane restores whether a parameter page and a submit button existed, so the
        // rebuilt pane keeps the same layout choices.
        if (contentUICacheValue != null) {
            hasParameterPage = contentUICacheValue.isHasParameterUI();
            hasSubmitButton = contentUICacheValue.isHasSubmitButton();
        }
        // Order matters: initFlipper adds the flipper to root, so root must be created first, and
        // loading starts only once both views exist.
        this.initRootPaneAndTitleActionBar(context);
        this.initFlipper();
        this.preLoad4Url();
    }

    public IFReportContentUI4Phone(Context context, IFEntryNode node, String entryID, Map<String, String> parameters) {
        this(context, node, entryID, parameters, null);
    }

    public IFReportContentUI4Phone(Context context, IFEntryNode node, String entryID, Map<String, String> parameters, IFBaseViewCacheValue contentUICacheValue) {
        super(context, entryID, contentUICacheValue);
        this.parameters = parameters;
        this.node = node;
        if (contentUICacheValue != null) {
            hasParameterPage = contentUICacheValue.isHasParameterUI();
            hasSubmitButton = contentUICacheValue.isHasSubmitButton();
        }
        this.initRootPaneAndTitleActionBar(context);
        this.initFlipper();
        this.preLoad4FSID();
    }


    protected void initFlipper() {
        viewFlipper = new IFViewFlipper(myContext);
        this.root.addView(viewFlipper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    protected void initRootPaneAndTitleActionBar(Context context) {

        // The context must be an Activity; the cast throws ClassCastException otherwise.
        ActionBar actionBar = ((Activity) context).getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            titleUI4Phone = new IFTopActionViewBar(context, uiTitle);
            titleUI4Phone.noShowBackText();
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(titleUI4Phone, params);
            actionBar.show();
        }

        // Root is created whether or not an action bar exists, since the flipper is always added
        // to it.
        root = new LinearLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(root);
    }

    @Override
    public void loadFail() {
        // If the activity is no longer running, no dialog is shown.
        if (!IFContextHelper.isActivityRunning(this.myContext)) {
            return;
        }

        // The error dialog's button dismisses the message and finishes the activity, so a failed
        // load closes the report screen.
        IFUIMessager.operation(myContext, getErrorInfo(), new OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, IFReportContentUI4Phone.class);
                IFUIMessager.dismiss();
                ((Activity) myContext).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public void justInitParameterUI(final JSONObject pageData) {
        // A parameter panel kept in the view cache is reused instead of being rebuilt from the
        // page data.
        if (baseViewCacheValue != null && baseViewCacheValue.getParameterUI() != null) {
            this.parameterUI = baseViewCacheValue.getParameterUI();
        } else {
            this.parameterUI = new IFParameterUI4Phone(myContext, jsCx, parentScope, pageData, getBaseUrl(), getShowType(), getEntryID());
        }
        parameterUI.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parameterUI.setSelectListener(new SelectListener() {
            @Override
            public void onOK(JSONObject options) {
                // A null result from the parameter panel is ignored and the current report stays
                // as is.
                if (options == null) {
                    return;
                }
                // During a refresh only the layout state changes; otherwise the cached page images
                // for this report are cleared because new parameters yield new pages.
                if (IFContextManager.isDoingRefresh()) {
                    changeLayoutState(true);
                } else {
                    IFReportCachePages.clearPageCaches(getReportOnlyOneID4CacheImage());
                }
                //看下总页数
                if (getShowType() == IFReportShowType.WRITE) {
                    totalPages = options.optInt("sheetTotalPage", 1);
                } else {
                    totalPages = options.optInt("reportTotalPage", 1);
                }
                cacheShowValueData(options);

                // Rebuilds and shows the report with the new data, keeping the current session ID.
                loadReportComplete(options, sessionID);
            }

            @Override
            public void onCancel() {
                doWhenParameterUICancel();
            }
        });
    }


    /**
     * 显示内容
     */
    protected void showReportUI() {
        // Removes the parameter panel and any old report views before adding the new one, so the
        // flipper does not collect stale children.
        this.initOperator();
        this.removeView(parameterUI);
        this.removeReportUI();
        // The HTML5 path builds a fresh web view from the node, URL and parameters rather than
        // using reportUI.
        if (isUseHtml5()) {
            reportUIUseHtml5 = new IFWebViewHtml5(getContext(), this.node, this.url, this.parameters, isHasH5());
            viewFlipper.addView(reportUIUseHtml5);
        } else {
            viewFlipper.addView(reportUI);
        }
        // Advances the flipper to its next child so the report view added above is brought into
        // view.
        viewFlipper.showNext();
        isNowPrameterOrPageUI = false;
    }

    @Override
    protected void doWhenParameterUICancel() {
        // With no report built yet, cancelling the parameter panel leaves the screen.
        isNowPrameterOrPageUI = false;
        canShowActionBar = true;
        if (reportUI == null) {
            this.leave();
            return;
        }
        if (viewFlipper != null) {
            this.toShowActionBar();
            this.removeView(parameterUI);
            // reportUI is removed before being added again, because addView throws if the child
            // already has a parent.
            viewFlipper.removeView(reportUI);
            viewFlipper.addView(reportUI);
        }
    }

    @Override
    protected void showContentPaneView() {
        showReportUI();
    }

    /**
     * 参数
     */
    @Override
    protected void filter() {
        // The panel is removed before it is added so it is never added twice and ends up as the
        // top child, then slides in from the bottom.
        if (this.parameterUI != null) {
            this.removeView(parameterUI);
            this.addView(parameterUI);
            canShowActionBar = false;
            isNowPrameterOrPageUI = true;
            this.start(Effectstype.SlideBottom);
        } else {
            // With no parameter panel, a short toast reports that there is no parameter interface.
            IFUIMessager.toast(myContext, IFInternationalUtil.getString(getContext(), "fr_no_parameter_interface"), 300);
        }
    }

    @Override
    protected IFReportShowType getShowType() {
        // Without an entry node the type comes from the "op" parameter: for example {op=write}
        // gives WRITE, while a missing map or key gives VIEW.
        if (null == node) {

            if (null != parameters && (IFReportShowType.parseSring(parameters.get("op")) == IFReportShowType.WRITE)) {
                return IFReportShowType.WRITE;
            }
            return IFReportShowType.VIEW;
        }

        return node.getShowType();
    }

    @Override
    protected void initReportUI(JSONObject pageData) {
        // The sheet index is exposed to the JavaScript scope before the report view is built.
        IFMozillaJSUtils.putProperty(parentScope, "reportIndex", reportSheetIndex);
        putFitConfigFormReportToPage(pageData);

        // Orientation picks the class: landscape uses the Horizontal report classes, any other
        // value uses the portrait ones.
        int orientation = this.getResources().getConfiguration().orientation;

        checkPageDataNodeType(pageData);
        int width = getShowWidth();
        int height = getShowHeight();
        int fsIDInTable = IFLoginInfo.getEntryInfoIdInTable(getEntryID());
        // Four classes cover write or view crossed with landscape or portrait; only the write
        // classes take currentScale.
        if (getShowType() == IFReportShowType.WRITE) {
            // Entries found in local history use the constructor variant with an extra true
            // argument.
            if (node != null && IFLocalHistory.contains(node)) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    reportUI = new IFReportUI4PhoneHorizontalWrite(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), true, this, fsIDInTable, width, height, currentScale);
                } else {
                    reportUI = new IFReportUI4PhoneWrite(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), true, this, fsIDInTable, width, height, currentScale);
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    reportUI = new IFReportUI4PhoneHorizontalWrite(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), this, fsIDInTable, width, height, currentScale);
                } else {
                    reportUI = new IFReportUI4PhoneWrite(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), this, fsIDInTable, width, height, currentScale);
                }
            }
        } else {
            if (node != null && IFLocalHistory.contains(node)) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    reportUI = new IFReportUI4PhoneHorizontal(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), true, this, fsIDInTable, width, height);
                } else {
                    reportUI = new IFReportUI4Phone(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), true, this, fsIDInTable, width, height);
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    reportUI = new IFReportUI4PhoneHorizontal(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), this, fsIDInTable, width, height);
                } else {
                    reportUI = new IFReportUI4Phone(myContext, jsCx, parentScope, uiTitle, pageData,
                            sessionID, getShowType(), this, fsIDInTable, width, height);
                }
            }
        }

        if (reportUI != null) {
            reportUI.setSwipeListener(this);
            // Pending write data is passed back only in write mode and only when non-empty.
            if (IFReportShowType.WRITE == getShowType() && IFStringUtils.isNotEmpty(writeData)) {
                reportUI.setWriteData(writeData);
            }
        }
        initJSContentPane();

        if (reportUI != null) {
            reportUI.setSubmitParas(unloadCheck, hasSubmitButton);
        }
    }


    @Override
    protected void loadReportComplete(JSONObject pageData, String id) {
        // The session ID is stored globally before the null check, so a failed load still updates
        // the current session.
        putFitConfigFormReportToPage(pageData);
        sessionID = id;
        IFContextManager.setCurrentSessionid(sessionID);
        // Null page data only logs an error; the views already shown stay untouched.
        if (pageData == null) {
            IFLogger.error("Load PageData Failed!");

            return;
        }

        this.removeReportUI();
        cachePageData(pageData);

        // If the data carries no report total (missing or 0), the locally tracked total and
        // overall page index are written into it. Otherwise the data's page index is converted to
        // a per-sheet index and its totals are stored.
        int reportTotalPage = pageData.optInt("reportTotalPage", 0);
        if (reportTotalPage == 0) {
            try {
                pageData.put("reportTotalPage", getTotalPages());
                pageData.put("currentPageIndex", getReportTotalIndex(reportSheetIndex, currentPageIndex));
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }

        } else {
            currentPageIndex = pageData.optInt("currentPageIndex", 1);
            currentPageIndex = getPageIndexInSheet(currentPageIndex);
            if (isUseToShowSheetName()) {
                // When sheet names are shown, totals are kept per sheet in sheetTotalPageList at
                // the current sheet index instead of in totalPages.
                int totalPage = pageData.optInt("sheetTotalPage", 1);
                sheetTotalPageList.set(reportSheetIndex, totalPage);
            } else {
                totalPages = reportTotalPage;
            }
        }

        this.contentPaneObject.setCurrentPageIndex(currentPageIndex);
        this.contentPaneObject.setReportTotalPage(getTotalPages());

        // The report view must exist before showReportUI adds it to the flipper, and "afterload"
        // fires only after the view is shown.
        this.setNodeInfo(pageData, node);
        this.initOperator();
        this.initReportUI(pageData);
        this.doToolBarHideOrShowSomeButton();
        this.initReportListeners();

        this.showReportUI();
        canShowActionBar = true;
        this.fireEvent("afterload");
    }


    //获取可能会并存的ui
    public IFParameterUI getParameterUI() {
        // Returns null when the report has no parameter page.
        return this.parameterUI;
    }

    public void removeParameterUI() {
        if (parameterUI != null) {
            this.removeView(parameterUI);
        }
    }

    @Override
    public void removeReportUI() {
        // The HTML5 view is removed only when a native reportUI exists.
        if (reportUI != null) {
            viewFlipper.removeView(reportUI);
            viewFlipper.removeView(reportUIUseHtml5);
        }
    }

}
