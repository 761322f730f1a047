/*
 * Shows a BI form on a phone, with the parameter panel and the form content as two separate
 * screens. preLoad4FSID requests the URL built by getBIUrl, which also sets the isRealTime flag
 * from the node JSON. The response then goes to loadFormViewSuccess. That method stores the JSON
 * and session id and turns the popConfig widgets into a widgetList. It builds the parameter panel
 * when a widgetList exists and then builds the form view in loadFormContentSuccess. Pressing OK on
 * the panel passes its values to the form as a filter, and doRefreshPage requests the same URL
 * again.
 */
package com.fr.android.form;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.IFParameterUI4Phone4BI;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.report.IFBaseViewCacheValue;
import com.fr.android.script.IFJSWebUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFFormLinkHelper;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.utils.IFLocalHistory;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分析页面中表单展示界面(输参和表单分两个界面)
 */
public class IFFormContentUI4Phone4BI extends IFFormContentUI4Phone {
    /**
     * Set from the node JSON's "description" boolean each time getBIUrl runs, and false before
     * that; it is copied onto every unsupported widget.
     */
    private boolean isRealTime;

    public IFFormContentUI4Phone4BI(Context context, IFEntryNode node, String title, Map<String, String> parameterMap) {
        super(context, node, title, parameterMap);
    }

    public IFFormContentUI4Phone4BI(Context context, IFEntryNode node, String title, Map<String, String> parameterMap, IFBaseViewCacheValue cacheValue) {
        super(context, node, title, parameterMap, cacheValue);
    }

    /**
     * A null result is ignored, and a result with "message" is shown to the user and stops the
     * load.
     */
    protected void loadFormViewSuccess(JSONObject result) {
        if (result == null) return;
        if (result.has("message")) {
            //结果集中有错误信息
            IFUIMessager.info(getContext(), result.optString("message")); //显示出来
            return;
        }

        // paraJSON and result are the same object, so a widgetList added to paraJSON below is also
        // seen by justInitParameterUI(result).
        this.paraJSON = result;
        this.sessionID = paraJSON.optString("sessionID");

        // A response without "popConfig" is handled as an empty config.
        JSONObject popConfig = paraJSON.optJSONObject("popConfig");
        if (popConfig == null) {
            popConfig = new JSONObject();
        }
        // 缓存sessionID
        IFContextManager.setCurrentSessionid(sessionID);
        // The session id is stored in both places in IFContextManager.
        IFContextManager.bisessionID = sessionID;

        // This must run before the widgetList check, because it may add that list to paraJSON.
        initParaWidgetDataAndCheckRealTime(popConfig.optJSONObject("widgets"));
        hasParameterPage = false;
        // 是否有参数面板
        if (this.paraJSON.has("widgetList")) {
            hasParameterPage = true;
            // A form link helper is registered under this session id.
            IFLinkManager.addHelper(sessionID, new IFFormLinkHelper());
            justInitParameterUI(result);
        }
        setHasParameterUI(hasParameterPage);
        // Only popConfig is passed on, or an empty object when the response has none.
        loadFormContentSuccess(popConfig);
    }

    /**
     * Each widget whose type the editor factory supports is appended to a new widgetList, and each
     * other widget gets the current isRealTime flag. Every widget also gets its key as
     * "widgetName". For example, {"a":{supported type},"b":{unsupported}} gives widgetList [a],
     * and b gets isRealTime.
     */
    private void initParaWidgetDataAndCheckRealTime(JSONObject widgetDefines) {
        if (widgetDefines == null) {
            return;
        }
        Iterator widgetKeys = widgetDefines.keys();
        JSONArray widgetList = new JSONArray();

        while (widgetKeys.hasNext()) {
            String widgetName = widgetKeys.next().toString();
            JSONObject widget = widgetDefines.optJSONObject(widgetName);

            try {
                if (IFParaWidgetEditorFactory.checkSupport(widget.optString("type"))) {
                    widgetList.put(widget);
                } else {
                    widget.put("isRealTime", isRealTime);
                }
                // This runs after the widget is put in the array, and the array holds the same
                // object, so the list entry also gets widgetName.
                widget.put("widgetName", widgetName);
            } catch (JSONException e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }
        // An empty list is not stored, so any widgetList already in the response stays as it is.
        if (widgetList.length() > 0) {
            try {
                paraJSON.put("widgetList", widgetList);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    /**
     * Builds the parameter panel full size. OK loads with the panel values, or runs the offline
     * handling when the app is offline, and Cancel goes to doWhenParameterUICancel. root is
     * cleared, but the panel is not added here.
     */
    @Override
    protected void justInitParameterUI(JSONObject result) {
        parameterUI = new IFParameterUI4Phone4BI(getContext(), jsCx, parentScope, result, getBaseUrl(), IFReportShowType.VIEW, getEntryID());
        parameterUI.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        parameterUI.setOnOKListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI4Phone4BI.class);
                //参数面板点击确定
                if (IFAppConfig.isOffLine) {
                    doWhenOffline();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                doLoadWithPara();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        parameterUI.setOnCancelListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI4Phone4BI.class);
                //参数面板点击取消
                doWhenParameterUICancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        root.removeAllViews();
    }

    /**
     * If the form view does not exist yet, this only switches to the content screen.
     */
    protected void doLoadWithPara() {
        if (formUI != null) {
            //赋值给Form的查询条件
            formUI.filterBIParameter(parameterUI.getResultObject());
        }
        showContentPaneView();
    }

    /**
     * The para argument is not used; this only switches to the parameter screen.
     */
    protected void toshowParameter(JSONObject para) {
        showParaEditView();
    }

    @Override
    protected void preLoad4FSID() {
        //还是loadJSON,因为还是按照paraJSON来处理
        index = -1;
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBIUrl(), null, null, null, this, getContext());
    }

    /**
     * A URL starting with "http" keeps everything except '#'. Otherwise only the query part is
     * kept and placed after the current server URL. For example, with base B, "page?op=1" becomes
     * B+"?op=1", "op=1" becomes B+"?op=1", and "" becomes B+"?".
     */
    private String caseURL(String url) {
        if (!url.startsWith("http")) {
            String baseURL = IFBaseFSConfig.getCurrentUrl();
            if (url.contains("?")) {
                url = baseURL + url.subSequence(url.indexOf("?"), url.length());
            } else {
                url = baseURL + "?" + url;
            }
        }
        return url.replace("#", "");
    }

    /**
     * Caches the config, then builds a landscape or portrait form view. The history flag is true
     * when the node is in local history. The new view is then set up as the current JS form and
     * the visible content.
     */
    protected void loadFormContentSuccess(JSONObject result) {
        //如果请求数据成功，那么缓存这个界面
        cachePageData(result);
        IFLoginInfo.cacheEntryInfoShowValueJSON(getEntryID(), result);

        JSONObject json = result;
        try {
            // A copy is made through a string round trip, so the form gets its own object; if the
            // copy fails, the original is used.
            json = new JSONObject(!(result instanceof JSONObject) ? result.toString() : JSONObjectInstrumentation.toString(result));
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
        int width = getShowWidth();
        int height = getShowHeight();
        // The entry id is looked up as a string.
        int entryInfoIdInTable = IFLoginInfo.getEntryInfoIdInTable(getEntryID() + "");
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (node != null && IFLocalHistory.contains(node)) {
                formUI = new IFForm4PhoneHorizontal4BI(getContext(), jsCx, parentScope, uiTitle, json,
                        sessionID, true, hasParameterPage, false, entryInfoIdInTable, width, height);
            } else {
                formUI = new IFForm4PhoneHorizontal4BI(getContext(), jsCx, parentScope, uiTitle, json,
                        sessionID, false, hasParameterPage, false, entryInfoIdInTable, width, height);
            }
        } else {
            if (node != null && IFLocalHistory.contains(node)) {
                formUI = new IFForm4Phone4BI(getContext(), jsCx, parentScope, uiTitle, json, sessionID,
                        true, entryInfoIdInTable, width, height);
            } else {
                formUI = new IFForm4Phone4BI(getContext(), jsCx, parentScope, uiTitle, json, sessionID,
                        false, entryInfoIdInTable, width, height);
            }
        }
        //设置参数
        try {
            // The filter button is hidden when there is no parameter page; an error here is only
            // logged.
            formUI.getBottomBar().hideFilter(!hasParameterPage);
        } catch (Exception ignore) {
            IFLogger.error(ignore.getMessage());
        }

        //显示Form面板, 显示在当前行为栈中
        IFJSWebUtils.setCurrentJSForm(formUI);
        showContentPaneView();
        if (formObject != null) {
            formObject.setForm(formUI);
        }
        checkPull2Refresh();
        initOperator();
        // The collect icon reflects whether the form is a favourite.
        int iconRID = formUI.isFavourite == false ? IFResourceUtil.getDrawableId(getContext(), "icon_collect_normal") : IFResourceUtil.getDrawableId(getContext(), "icon_like_press");
        formUI.getBottomBar().setCollectIcon(iconRID);
    }

    /**
     * If any of the three JSON strings is malformed, the error is logged and no dimension filter
     * is applied.
     */
    public void onReceiveDimensionSetting(String widgetName, String dimensions, String order, String param) {
        try {
            JSONObject dimensionsJson = new JSONObject(dimensions);
            JSONObject orderJson = new JSONObject(order);
            JSONObject widgetParam = new JSONObject(param);
            formUI.filterBIDimensions(widgetName, dimensionsJson, orderJson, widgetParam);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
    }

    protected void initParaEditView(JSONObject result) {
        justInitParameterUI(result);
    }

    /**
     * 刷新方法
     */
    public void doRefreshPage() {
        // Unlike the first load, this has no wait dialog: success goes to loadFromRefresh and
        // failure goes to changeLayoutState(false).
        refreshChangeStateAndReleaseSessionID();
        IFNetworkHelper.loadJSONDataAsync(getBIUrl(), null, null, null, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject jo) {
                loadFromRefresh(jo);
            }

            @Override
            public void loadFail() {
                changeLayoutState(false);
            }
        });
    }

    /**
     * Uses the node JSON "url", or "bilink" when "url" is empty. A null node, empty JSON or bad
     * JSON leaves the URL as "", which caseURL turns into the base URL followed by "?".
     */
    private String getBIUrl() {
        String url = "";
        if (node != null) {
            String JSONStr = node.getNodeJSON();
            if (IFStringUtils.isNotEmpty(JSONStr)) {
                JSONObject nodeJSON = null;
                try {
                    nodeJSON = new JSONObject(JSONStr);
                    url = nodeJSON.optString("url", "");
                    // This side effect happens on every call that parses the JSON, before the
                    // "bilink" fallback is tried.
                    setIsRealTime(nodeJSON.optBoolean("description"));
                    if (IFStringUtils.isEmpty(url)) {
                        url = nodeJSON.optString("bilink", "");
                    }
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }
            }
        }
        url = caseURL(url);
        return url;
    }

    private void setIsRealTime(boolean isRealTime) {
        this.isRealTime = isRealTime;
    }

    public boolean getIsRealTime() {
        return isRealTime;
    }
}
