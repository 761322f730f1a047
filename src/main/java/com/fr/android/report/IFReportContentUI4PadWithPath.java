/*
 * Shows a tablet report opened from a path URL. Both preloads either take the dynamic route when a
 * "sessionID" parameter is present or load the URL asynchronously with this view as the callback.
 * A refresh releases the session and reloads the same URL; success goes to loadFromRefresh and
 * failure restores the layout state. Write mode comes from the URL or the "op" parameter.
 * Confirming the parameter form rebuilds the report in place, and cancelling it closes the
 * activity.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.IFParameterUI4Pad;
import com.fr.android.report.event.SelectListener;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * 通过路径url打开的Pad报表界面.
 */
public class IFReportContentUI4PadWithPath extends IFReportContentUI4Pad {

    public IFReportContentUI4PadWithPath(Context context,
                                         String url, String entryID,
                                         Map<String, String> parametersMap) {
        super(context, url, entryID, parametersMap);
    }

    @Override
    protected void preLoad4Url() {
        //存在sessionID时为动态界面
        if (parameters != null && parameters.containsKey("sessionID")) {
            loadJSONWhenDynamic();
        } else {
            IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, this, getContext());
        }
    }

    @Override
    protected void preLoad4FSID() {
        if (parameters != null && parameters.containsKey("sessionID")) {
            loadJSONWhenDynamic();
        } else {
            IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, this, getContext());
        }
    }

    /**
     * 刷新时重新加载url
     */
    @Override
    public void doRefreshPage() {
        // The session is released before the reload, so the new request does not reuse it.
        refreshChangeStateAndReleaseSessionID();
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject result) {
                loadFromRefresh(result);
            }

            @Override
            public void loadFail() {
                // On a failed reload the layout state is set back with false, undoing the refresh
                // state.
                changeLayoutState(false);
            }
        }, getContext());
    }

    @Override
    protected IFReportShowType getShowType() {

        // A plain substring test, so "op=write" anywhere in the URL gives write mode; it is
        // checked before the parameter map, and the node is not consulted, unlike the parent.
        if (IFStringUtils.isNotEmpty(url) && url.contains("op=write")) {
            return IFReportShowType.WRITE;
        }
        if (parameters != null) {
            if (IFReportShowType.parseSring(parameters.get("op")) == IFReportShowType.WRITE) {
                return IFReportShowType.WRITE;
            }
        }
        return IFReportShowType.VIEW;
    }


    @Override
    protected String getBaseUrl() {
        // The base URL is derived from the URL, since pages opened by path have no entry node to
        // supply it.
        return getBaseUrlFromURL();
    }

    /**
     * 使用Pad参数界面
     *
     * @param resultJSON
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
                // A refresh only changes the layout state; otherwise this report's cached page
                // images are cleared.
                if (IFContextManager.isDoingRefresh()) {
                    changeLayoutState(true);
                } else {
                    IFReportCachePages.clearPageCaches(getReportOnlyOneID4CacheImage());
                }
                // Write mode reads "sheetTotalPage" and view mode "reportTotalPage", each
                // defaulting to 1.
                if (getShowType() == IFReportShowType.WRITE) {
                    totalPages = rptData.optInt("sheetTotalPage", 1);
                } else {
                    totalPages = rptData.optInt("reportTotalPage", 1);
                }

                cachePageData(rptData);
                cacheShowValueData(rptData);
                removeReportUI();
                // 设置栈信息
                setNodeInfo(rptData, node);
                initReportUI(rptData);
                initReportListeners();
                doToolBarHideOrShowSomeButton();
                // 设置jsButton的动作
                initOperator();
                removeView(parameterUI);

                // Guards against a missing root before attaching the rebuilt report view.
                if (root != null) {
                    root.addView(reportUI);
                }

                // The bottom bar's filter is hidden when the report has no parameter page, e.g.
                // hasParameterPage false passes true to hideFilter.
                if (reportUI != null && reportUI.getBottomPhoneBar() != null) {
                    reportUI.getBottomPhoneBar().hideFilter(!hasParameterPage);
                }
            }

            @Override
            public void onCancel() {
                ((Activity) getContext()).finish();
            }
        });
    }
}
