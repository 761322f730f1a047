/*
 * Pad content view for BI forms opened from an entry node. preLoad4FSID fetches the node's BI URL,
 * and the response comes back to loadFormViewSuccess. That method stores the session ID, collects
 * the supported parameter widgets and then builds the form in loadFormContentSuccess. Parameter
 * submission and dimension-setting broadcasts filter the existing form in place through
 * filterBIParameter and filterBIDimensions, not by reloading. Refresh releases the session and
 * fetches the BI URL again.
 */
package com.fr.android.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.IFParameterUI4Pad4BI;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.script.IFJSWebUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFFormContentUI4Pad4BI extends IFFormContentUI4Pad {

    public IFFormContentUI4Pad4BI(Context context, IFEntryNode node, String title, Map<String, String> parameterMap){
        super(context, node, title, parameterMap);
    }

    protected  void loadFormViewSuccess(JSONObject popJSON) {
        if(popJSON == null) {
            return;
        }
        // A response carrying "message" is shown to the user and stops loading, so no session or
        // form is created.
        if(popJSON.has("message")) {
            IFUIMessager.info(getContext(), popJSON.optString("message"));
            return;
        }
        paraJSON = popJSON;
        sessionID = paraJSON.optString("sessionID");
        // A response without "popConfig" is handled as an empty config.
        JSONObject configJson = paraJSON.optJSONObject("popConfig");
        if(configJson == null) {
            configJson = new JSONObject();
        }
        IFContextManager.setCurrentSessionid(sessionID);
        // The session ID is stored both as the current session and in the separate BI session
        // slot.
        IFContextManager.bisessionID = sessionID;
        initParaWidgetData(configJson.optJSONObject("widgets"));
        // This check runs after initParaWidgetData, which adds "widgetList" only when at least one
        // widget type is supported; the response may also already carry the key.
        if(paraJSON.has("widgetList")) {
            hasParameterPage = true;
        }
        setHasParameterUI(hasParameterPage);
        loadFormContentSuccess(configJson);
    }

    /**
     * Gathers every widget whose type the editor factory supports into "widgetList" on paraJSON,
     * and tags each widget with its key as "widgetName".
     */
    private void initParaWidgetData(JSONObject json) {
        if(json == null) {
            return;
        }
        Iterator<String> it = json.keys();
        JSONArray widgetList = new JSONArray();
        while(it.hasNext()) {
            String widgetName = it.next();
            JSONObject parentWidget = json.optJSONObject(widgetName);
            String widgetType = parentWidget.optString("type");
            if(IFParaWidgetEditorFactory.checkSupport(widgetType)) {
                widgetList.put(parentWidget);
            }
            try {
                // The name is added after the widget was put into the array; the array holds the
                // same JSONObject, so the listed entry also gets the name.
                parentWidget.put("widgetName", widgetName);
            } catch (JSONException e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }
        // An empty list is never stored, so "widgetList" stays absent when no widget is supported.
        if(widgetList.length() > 0) {
            try {
                paraJSON.put("widgetList", widgetList);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    protected void justInitParameterUI(JSONObject paraJSON) {
        parameterUI = new IFParameterUI4Pad4BI(getContext(), jsCx, parentScope, paraJSON, getBaseUrl(),
                IFReportShowType.VIEW, getEntryID());
        parameterUI.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parameterUI.setOnOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI4Pad4BI.class);
                // Offline, the OK button only runs the offline handler and loads nothing.
                if(IFAppConfig.isOffLine){
                    doWhenOffline();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(IFContextManager.isPad()) {
                    IFContextManager.setInParaUI(false);
                }
                doLoadWithPara();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        parameterUI.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI4Pad4BI.class);
                doWhenParameterUICancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The root is cleared here, so the parameter UI must be added afterwards by the code that
        // displays it.
        root.removeAllViews();
    }

    protected void initParaEditView(JSONObject paraJSON) {
        justInitParameterUI(paraJSON);
    }


    @Override
    protected void preLoad4FSID() {
        // Resetting index to -1 before the asynchronous fetch; this view is the callback that
        // receives the JSON in loadFormViewSuccess.
        index = -1;
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBIUrl(), null, null, null, this, getContext());
    }

    /**
     * Turns a relative URL into one on the current server: "id=5" becomes currentUrl + "?id=5",
     * "page?x=1" becomes currentUrl + "?x=1", and "" becomes currentUrl + "?". URLs starting with
     * "http", including https, are kept; every "#" is then removed.
     */
    private String caseURL(String url) {
        if(!url.startsWith("http")) {
            String currentUrl = IFBaseFSConfig.getCurrentUrl();
            if(url.contains("?")) {
                url = currentUrl + url.subSequence(url.indexOf("?"), url.length());
            } else {
                url = currentUrl + "?" + url;
            }
        }
        return url.replace("#", "");
    }

    protected void loadFormContentSuccess(JSONObject formContentJSON) {
        cachePageData(formContentJSON);
        initContentListeners(formContentJSON);
        IFLoginInfo.cacheEntryInfoShowValueJSON(getEntryID(), formContentJSON);
        JSONObject json = formContentJSON;
        try {
            // Copying through a string gives the form its own JSONObject, separate from the one
            // just cached; if copying fails, the original object is used.
            json = new JSONObject(formContentJSON instanceof JSONObject?
                    JSONObjectInstrumentation.toString(formContentJSON): formContentJSON.toString());
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
        int showWidth = getShowWidth();
        int showHeight = getShowHeight();
        int entryInfoId = IFLoginInfo.getEntryInfoIdInTable("" + getEntryID());
        formUI = new IFForm4Pad4BI(getContext(), jsCx, parentScope, uiTitle, json, sessionID, false, entryInfoId, showWidth, showHeight);
        formUI.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The filter button is hidden when no parameter page exists, since it would have nothing
        // to open.
        formUI.getBottomBar().hideFilter(!hasParameterPage);
        IFJSWebUtils.setCurrentJSForm(formUI);
        showContentPaneView();
        if(formObject != null) {
            formObject.setForm(formUI);
        }
        checkPull2Refresh();
        initOperator();
    }

    /**
     * All three of dimensions, view and sort must parse as JSON objects; a parse failure is logged
     * and no filtering happens.
     */
    public void onReceiveDimensionSetting(String widget, String dimensions, String view, String sort) {
        try {
            JSONObject dimensionsJSON = new JSONObject(dimensions);
            JSONObject viewJSON = new JSONObject(view);
            JSONObject sortJSON = new JSONObject(sort);
            formUI.filterBIDimensions(widget, dimensionsJSON, viewJSON, sortJSON);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
    }

    @Override
    protected void doLoadWithPara() {
        // Applies the parameter results as a BI filter on the form already shown; with no form
        // yet, only the content pane is shown.
        if(formUI != null) {
            formUI.filterBIParameter(parameterUI.getResultObject());
        }
        showContentPaneView();
    }

    @Override
    public void doRefreshPage() {
        refreshChangeStateAndReleaseSessionID();
        // Unlike the first load, refresh shows no wait dialog, and a failure just resets the
        // layout state.
        IFNetworkHelper.loadJSONDataAsync(getBIUrl(), null, null, null, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject data) {
                loadFromRefresh(data);
            }

            @Override
            public void loadFail() {
                changeLayoutState(false);
            }
        });
    }

    /**
     * Reads the node's JSON and prefers "url", falling back to "bilink"; a missing node, empty
     * JSON, parse error or both keys empty leave "", which caseURL turns into currentUrl + "?".
     */
    private String getBIUrl() {
        String url = "";
        if(node != null) {
            String nodeJSON = node.getNodeJSON();
            if(IFStringUtils.isNotEmpty(nodeJSON)) {
                try{
                    JSONObject json = new JSONObject(nodeJSON);
                    url = json.optString("url", "");
                    if(IFStringUtils.isEmpty(url)) {
                        url = json.optString("bilink", "");
                    }
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }
            }
        }
        return caseURL(url);
    }
}
