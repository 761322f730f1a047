/*
 * Shows a form screen driven by server JSON. It fetches an entry's data, shows a parameter panel
 * first when the response asks for one, then fetches the form content and renders it into root.
 * The entry response reaches this object's load and flows load → loadFormViewSuccess →
 * startToLoadParameterUI or loadFormContent → loadFormContentSuccess, with parameter submits
 * joining through loadFormContentWithParas. sessionID, paraJSON, parameterUI and formUI are shared
 * across these steps, and sessionID must come from the entry response before content or parameter
 * requests, because each of them sends it. Offline mode replaces the requests with cached JSON,
 * and release tears down the views, the script context and the session.
 */
package com.fr.android.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFAppManager;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.activity.IFWelcome;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFBaseContentUI;
import com.fr.android.effects.BaseEffects;
import com.fr.android.effects.Effectstype;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.parameter.ui.IFParameterUI4Pad;
import com.fr.android.parameter.ui.IFParameterUI4Phone;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.report.IFBaseViewCacheValue;
import com.fr.android.report.IFWebViewHtml5;
import com.fr.android.report.event.IFFormOperator;
import com.fr.android.script.IFJSWebUtils;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.ui.CallbackWithCancel;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFFormLinkHelper;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.utils.IFLocalHistory;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own CallbackWithCancel for the entry request. preLoad4Url, preLoad4FSID and reload
 * pass this object, so load, loadFail and loadCancel below receive that response.
 */
public abstract class IFFormContentUI extends IFBaseContentUI implements CallbackWithCancel<JSONObject> {
    /**
     * Shows either the parameter panel or the form, never both: showParaEditView and
     * showContentPaneView each clear it before adding. release sets it to null.
     */
    protected LinearLayout root;
    /**
     * Stays null until the first successful content render, and loadFormContentSuccess replaces it
     * on every render. doWhenParameterUICancel checks for null to decide whether to close the
     * activity.
     */
    protected IFForm formUI;
    /**
     * Created in showContentPaneView, and only when isUseHtml5 returns true, which here requires a
     * subclass override.
     */
    protected IFWebViewHtml5 formUIUseHtml5;
    protected IFViewFlipper viewFlipper;

    /**
     * Duration given to the effect animator in start.
     */
    private static final int DURATION = 500;
    /**
     * The last entry response handled by loadFormViewSuccess, or the one restored by
     * resetWithBaseCacheVaue. doShowParameter builds a parameter panel from it on demand.
     */
    protected JSONObject paraJSON;

    /**
     * Body for the entry and refresh requests. A sessionID key here sends preLoad4FSID down its
     * dynamic branch. release clears the map.
     */
    protected Map<String, String> parameters = new HashMap<String, String>();
    /**
     * Widget names passed to formUI.doMakeNotificationBubble after each render. A refresh and
     * release empty the list, and it may be null, in which case no bubbles are made.
     */
    protected List<String> lastWidgets;
    protected int index = -1;

    public IFFormContentUI(Context context, String ui_Title) {
        this(context, ui_Title, null);
    }

    public IFFormContentUI(Context context, String ui_Title, IFBaseViewCacheValue viewCacheValue) {
        super(context, ui_Title, viewCacheValue);
        // The view id is fixed at FORM_UI_ID, so at most one instance should sit in a given view
        // hierarchy if it is looked up by id.
        this.setId(IFUIConstants.FORM_UI_ID);
    }

    /**
     * Sets the current server from url first, because getBaseUrl returns that global value. The
     * request goes out with empty op and cmd, and its result comes back to this object's load,
     * loadFail or loadCancel.
     */
    protected void preLoad4Url() {
        IFBaseFSConfig.setCurrentUrl(IFContextManager.getServerFromString(url));
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), "", "", parameters, this, getContext());
    }

    /**
     * Chooses one of four ways to get the entry data. A sessionID already in parameters only shows
     * a not-loaded message. A cached page, when neither the parameter panel nor the page is
     * flagged as showing, skips the network and renders directly. Offline mode reuses the cached
     * entry JSON. Otherwise the fs_main/entry_report request is sent.
     */
    protected void preLoad4FSID() {
        this.index = -1;
        if (parameters != null && parameters.containsKey("sessionID")) {
            loadJSONWhenDynamic();
            return;
        }
        //有缓存时略过网络，直接加载页面
        if (getCachePageShowData() != null && !isNowPrameterOrPageUI) {
            // Uses the key sessionID, the spelling that the content callbacks write into responses
            // before caching, not the lowercase sessionid of entry responses. The session is set
            // globally and in the script engine before rendering, so the form built next shares
            // it.
            sessionID = getCachePageShowData().optString("sessionID");
            IFContextManager.setCurrentSessionid(sessionID);
            initJSSessionID(sessionID);

            loadFormContentSuccess(getCachePageShowData());
        } else if (IFAppConfig.isOffLine) {
            JSONObject jo = getCacheContentData();
            if (jo != null) {
                // Ends any refresh in progress as successful before the cached entry data is
                // processed like a fresh response.
                changeLayoutState(true);
                loadFormViewSuccess(jo);
            } else {
                IFUIHelper.showNoOffLine(getContext());
            }
        } else {
            IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(
                    IFBaseFSConfig.getCurrentUrl(),
                    "fs_main",
                    "entry_report",
                    parameters,
                    this, getContext());
        }
    }

    /**
     * Makes no request: it only shows the fr_not_load string as a red top message.
     */
    protected void loadJSONWhenDynamic() {
        String msg = myContext.getString(IFResourceUtil.getStringId(myContext, "fr_not_load"));
        IFUITopMessager.topInfo(myContext, msg, Color.RED);
    }

    /**
     * A two-step parameter submit. It first posts input with the session to
     * fr_dialog/parameters_d, and only after that text request succeeds does it reload the content
     * with the same input. A failure is silently dropped.
     */
    public void doHyperLinkDynamic(String input) {
        // This local map shadows the parameters field, so the entry request parameters stay
        // untouched.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("sessionID", sessionID);
        parameters.put("__parameters__", input);

        IFNetworkHelper.loadTextString(getBaseUrl(), "fr_dialog", "parameters_d",
                parameters, new Callback<String>() {
                    @Override
                    public void load(String result) {
                        loadFormContentWithParas(input);
                    }

                    @Override
                    public void loadFail() {

                    }
                });
    }


    /**
     * Refresh path. It clears pending widget bubbles, then calls the base-class helper to change
     * state and release the session, then requests the entry again. Success goes through
     * loadFromRefresh, and failure only ends the refresh state.
     */
    @Override
    public void doRefreshPage() {
        clearLinkWidgets();
        refreshChangeStateAndReleaseSessionID();
        IFNetworkHelper.loadJSONDataAsync(
                getBaseUrl(),
                "fs_main",
                "entry_report",
                parameters,
                new Callback<JSONObject>() {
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

    protected void clearLinkWidgets() {
        if (lastWidgets != null) {
            lastWidgets.clear();
        }
    }

    /**
     * A null response, or one holding an exception key, counts as a failed refresh. Otherwise the
     * string "true" is stored under fromrefresh, which optBoolean later reads as true.
     * startToLoadParameterUI then resubmits the existing panel instead of building a new one, and
     * load handles the rest like a first response.
     */
    protected void loadFromRefresh(JSONObject jo) {
        if (jo == null || jo.has("exception")) {
            changeLayoutState(false);
        } else {
            try {
                jo.put("fromrefresh", "true");
            } catch (Exception e) {
            }
            load(jo);
        }
    }

    /**
     * Cancelling the wait dialog of the entry request closes the hosting activity, so the context
     * must be an Activity.
     */
    @Override
    public void loadCancel() {
        ((Activity) getContext()).finish();
    }

    /**
     * Returns the global current URL, so every request using it follows whatever preLoad4Url or
     * reload last set.
     */
    protected String getBaseUrl() {
        return IFBaseFSConfig.getCurrentUrl();
    }

    /**
     * Strips the query from url; for example "srv/app?op=x" gives "srv/app". An empty url, a url
     * with no '?', or a '?' at position 0 falls back to the configured base server URL.
     */
    protected String getBaseUrlFromURL() {
        if (IFStringUtils.isNotEmpty(url)) {
            int index = url.indexOf("?");
            if (index > 0) {
                return url.substring(0, index);
            }
        }
        return IFBaseFSConfig.getBaseServerURL();
    }

    /**
     * Entry response handler. It caches the raw data, ends any refresh as successful and processes
     * the data.
     */
    @Override
    public void load(JSONObject jo) {
        //缓存data
        cacheContentData(jo);

        changeLayoutState(true);

        loadFormViewSuccess(jo);

        // Registers the lowercase sessionid with the online manager, which is the same value
        // loadFormViewSuccess stored in sessionID, so release and doWhenDestroy remove the
        // matching entry.
        IFOnlineManager.getInstance().addSession(jo.optString("sessionid"));
    }

    /**
     * Ends a refresh as failed, then shows a dialog whose button closes the activity.
     */
    @Override
    public void loadFail() {
        changeLayoutState(false);
        loadFormViewFailToFinish();

    }

    /**
     * The offline-mode hint is replaced by the check-connection text when IFWelcome.isOutAppUsing
     * is set. The dismiss button also finishes the activity.
     */
    protected void loadFormViewFailToFinish() {
        String msg = this.getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_unable_connect_internet_offline_mode"));
        String msg2 = this.getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_check_connection_settings"));

        // Returns before building any dialog when the activity is no longer running.
        if (!IFContextHelper.isActivityRunning(getContext())) {
            return;
        }
        if (IFWelcome.isOutAppUsing) {
            msg = msg2;
        }

        IFUIMessager.operation(getContext(), msg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI.class);
                        IFUIMessager.dismiss();
                        ((Activity) getContext()).finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    //加载表单失败时提示，不finish
    protected void loadFormViewFailNofinish() {
        // Picks the message the same way as loadFormViewFailToFinish, but checks the activity
        // state before looking up the strings, and its button only dismisses the dialog.
        if (!IFContextHelper.isActivityRunning(getContext())) {
            return;
        }
        String msg1 = this.getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_unable_connect_internet_offline_mode"));
        String msg2 = this.getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_check_connection_settings"));
        String msg = msg1;

        if (IFWelcome.isOutAppUsing) {
            msg = msg2;
        }

        IFUIMessager.operation(getContext(), msg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI.class);
                        IFUIMessager.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * Acts only while a refresh is in progress: it tells the form whether the refresh succeeded,
     * then clears the global flag. Later calls in the same refresh, and calls outside a refresh,
     * do nothing.
     */
    protected void changeLayoutState(boolean isSuccess) {
        if (!IFContextManager.isDoingRefresh()) {
            return;
        }
        if (this.formUI != null) {
            formUI.notifyRefreshEnd(isSuccess);
        }
        IFContextManager.setDoingRefresh(false);
    }


    /**
     * Records the entry response and its session, then chooses the next step. The parameter panel
     * is used only when the response has a parameter key, isShowWindow is true and HTML5 mode is
     * off. Otherwise content is requested at once; for example, a response with parameter present
     * but isShowWindow false goes straight to loadFormContent. A null response does nothing.
     */
    protected void loadFormViewSuccess(JSONObject jo) {
        if (jo != null) {
            this.paraJSON = jo;

            // This value becomes the sessionID field that later content, parameter and commit
            // requests send.
            sessionID = this.paraJSON.optString("sessionid");
            IFContextManager.setCurrentSessionid(sessionID);
            initJSSessionID (sessionID);

            hasParameterPage = this.paraJSON.has("parameter") && this.paraJSON.optBoolean("isShowWindow");
            setHasParameterUI(hasParameterPage);
            if (hasParameterPage && !isUseHtml5()) {
                cacheParaJSON(this.paraJSON);
                startToLoadParameterUI(jo);
            } else {
                loadFormContent();
            }
        }
    }

    /**
     * On a refresh that already has a panel, it resubmits the current panel values. Otherwise it
     * builds a new panel and lets toshowParameter decide whether to show it. Global script objects
     * are bound once the panel exists, and doAfterInitial runs last.
     */
    protected void startToLoadParameterUI(JSONObject jo) {
        cacheParaJSON(jo);

        if (jo.optBoolean("fromrefresh") && parameterUI != null) {
            parameterUI.doSelectOK();
        } else {
            justInitParameterUI(jo);
            toshowParameter(jo);
        }
        initGlobalobjectParameterUI();

        if (parameterUI != null) {
            parameterUI.doAfterInitial();
        }

    }

    /**
     * Without the delay flag, the panel is submitted straight away; when its values fail
     * validation it is also put on screen first. With delay, it is only shown and waits for the
     * user.
     */
    protected void toshowParameter(JSONObject jo) {
        if (!jo.optBoolean("delay")) {
            if (!parameterUI.checkValid()) {
                showParaEditView();
            }
            parameterUI.doSelectOK();

        } else {
            showParaEditView();
        }
    }

    /**
     * Pads always get a new panel. Phones reuse the panel cached in baseViewCacheValue when there
     * is one. OK submits unless the app is offline or the values are invalid, and Cancel goes to
     * doWhenParameterUICancel.
     */
    protected void justInitParameterUI(JSONObject jo) {
        if (IFContextManager.isPad()) {
            parameterUI = new IFParameterUI4Pad(getContext(), jsCx, parentScope, jo, getBaseUrl(), IFReportShowType.VIEW, getEntryID());
        } else {
            if (baseViewCacheValue != null && baseViewCacheValue.getParameterUI() != null) {
                parameterUI = baseViewCacheValue.getParameterUI();
            } else {
                parameterUI = new IFParameterUI4Phone(getContext(), jsCx, parentScope, jo, getBaseUrl(), IFReportShowType.VIEW, getEntryID());
            }
        }
        parameterUI.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parameterUI.setOnOKListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI.class);
                if (IFAppConfig.isOffLine) {
                    doWhenOffline();
                } else {
                    // On pads the global in-parameter-UI flag is cleared before validation, so it
                    // is off even when the values turn out to be invalid.
                    if (IFContextManager.isPad()) {
                        IFContextManager.setInParaUI(false);
                    }
                    if (parameterUI.checkValid()) {
                        doLoadWithPara();
                    } else {
                        String msg = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_parameter_incorrect"));
                        IFUIMessager.error(getContext(), msg, parameterUI.getErrorMsg());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        parameterUI.setOnCancelListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI.class);
                doWhenParameterUICancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Leaves root empty; showParaEditView, or showContentPaneView after a submit, fills it
        // again.
        this.root.removeAllViews();
    }

    /**
     * Runs the given effect on the parameter panel, so parameterUI must already exist.
     */
    protected void start(Effectstype effecttype) {
        BaseEffects animator = effecttype.getAnimator();
        animator.setDuration(DURATION);
        animator.start(this.parameterUI);
    }

    /**
     * Offline, content comes from the cached show-value JSON. Online, it is requested with
     * getFormContentOp, getFormContentCmd and a body that holds only the session id. Cancelling
     * this wait dialog does nothing, unlike the entry request.
     */
    protected void loadFormContent() {
        if (IFAppConfig.isOffLine) {
            JSONObject jo = getShowValueJSON2OffLine();
            if (jo != null) {
                changeLayoutState(true);
                loadFormContentSuccess(jo);
            } else {
                changeLayoutState(false);
                IFUIHelper.showNoOffLine(getContext());
            }
        } else {
            IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(
                    getBaseUrl(),
                    getFormContentOp(),
                    getFormContentCmd(),
                    getFormMap(),
                    new CallbackWithCancel<JSONObject>() {
                        @Override
                        public void load(JSONObject jo) {
                            try {
                                // Adds the session id before caching, so that preLoad4FSID can
                                // restore the session when it later renders this cached page.
                                jo.put("sessionID", sessionID);
                            } catch (JSONException e) {
                            }
                            //缓存数据
                            cacheShowValueData(jo);

                            changeLayoutState(true);

                            loadFormContentSuccess(jo);
                        }

                        @Override
                        public void loadFail() {
                            changeLayoutState(false);
                        }

                        @Override
                        public void loadCancel() {

                        }

                    }, getContext());
        }
    }

    /**
     * Builds and shows a new form view for the content JSON. A pad gets IFForm4Pad, a landscape
     * phone IFForm4PhoneHorizontal and a portrait phone IFForm4Phone. The boolean after sessionID
     * is true when node is in local history. After the view is shown, the bubbles and the operator
     * are set, and afterinit fires last, once the form is fully wired.
     */
    protected void loadFormContentSuccess(JSONObject jo) {
        cachePageData(jo);
        initContentListeners(jo); // 单元格事件
        IFLoginInfo.cacheEntryInfoShowValueJSON(getEntryID(), jo);

        int showWidth = getShowWidth();
        int showHeight = getShowHeight();
        // The entry id is passed as a string key, and the table id it maps to goes to the form
        // constructor.
        int entryId = IFLoginInfo.getEntryInfoIdInTable(getEntryID() + "");
        if (IFContextManager.isPad()) {
            if (node != null && IFLocalHistory.contains(node)) {
                formUI = new IFForm4Pad(getContext(), jsCx, parentScope, uiTitle, jo, sessionID, true, entryId, showWidth, showHeight);
            } else {
                formUI = new IFForm4Pad(getContext(), jsCx, parentScope, uiTitle, jo, sessionID, false, entryId, showWidth, showHeight);
            }
            formUI.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        } else {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                if (node != null && IFLocalHistory.contains(node)) {
                    formUI = new IFForm4PhoneHorizontal(getContext(), jsCx, parentScope, uiTitle, jo, sessionID, true, hasParameterPage, false, entryId, showWidth, showHeight);
                } else {
                    formUI = new IFForm4PhoneHorizontal(getContext(), jsCx, parentScope, uiTitle, jo, sessionID, false, hasParameterPage, false, entryId, showWidth, showHeight);
                }
            } else {
                if (node != null && IFLocalHistory.contains(node)) {
                    formUI = new IFForm4Phone(getContext(), jsCx, parentScope, uiTitle, jo, sessionID, true, entryId, showWidth, showHeight);
                } else {
                    formUI = new IFForm4Phone(getContext(), jsCx, parentScope, uiTitle, jo, sessionID, false, entryId, showWidth, showHeight);
                }
            }
        }

        // Hides the filter button on pages that have no parameter panel.
        formUI.getBottomBar().hideFilter(!hasParameterPage);
        IFJSWebUtils.setCurrentJSForm(formUI);

        showContentPaneView();

        if (formObject != null) {
            formObject.setForm(formUI);
        }

        if (lastWidgets != null) {
            formUI.doMakeNotificationBubble(lastWidgets);
        }
        this.checkPull2Refresh();
        initOperator();
        //表单加载完毕，event触发
        fireEvent("afterinit");
    }


    /**
     * Looks through items for an el object and assigns its listeners array to contentListeners.
     * Each match overwrites the one before, so the last item with an el wins, and a missing items
     * array leaves the field unchanged.
     */
    protected void initContentListeners(JSONObject jo) {
        JSONArray items = jo.optJSONArray("items");
        int len = items == null ? 0 : items.length();
        for (int i = 0; i < len; i++) {
            JSONObject item = items.optJSONObject(i);
            JSONObject el = item.optJSONObject("el");
            if (el != null) {
                contentListeners = el.optJSONArray("listeners");
            }
        }
    }

    /**
     * Routes the form's filter and collection operations back to this screen. It needs formUI to
     * exist, so it runs after loadFormContentSuccess creates the form.
     */
    protected void initOperator() {
        if (this.formUI != null) {

            this.formUI.setOperator(new IFFormOperator() {
                @Override
                public void doFilter() {
                    doShowParameter();
                }

                @Override
                public void doCollection() {
                    doShowCollection();
                }
            });
        }

    }


    /**
     * Builds the panel from paraJSON the first time it is needed, then shows it. Without a
     * parameter page it only shows a toast.
     */
    protected void doShowParameter() {
        if (hasParameterPage) {
            if (parameterUI == null) {
                initParaEditView(paraJSON);
            }
            showParaEditView();
        } else {
            String msg = myContext.getString(IFResourceUtil.getStringId(myContext, "fr_no_parameter_interface"));
            IFUIMessager.toast(myContext, msg, 1000);
        }
    }

    /**
     * Op and cmd for content requests. Subclasses can override both to reach another endpoint.
     */
    protected String getFormContentOp() {
        return "fr_form";

    }

    protected String getFormContentCmd() {
        return "load_content";
    }

    /**
     * Returns false here, so the native form is used and loadFormViewSuccess does not skip the
     * parameter panel.
     */
    public boolean isUseHtml5() {
        return false;
    }

    /**
     * Replaces whatever root shows with the form. In HTML5 mode it builds a new web view from
     * node, url and parameters on every call instead of adding formUI. While formUI is null, root
     * is untouched, but the screen is still marked as not on the parameter UI, which lets
     * preLoad4FSID use the cached page.
     */
    @Override
    protected void showContentPaneView() {
        if (formUI != null) {
            root.removeAllViews();
            if (isUseHtml5()) {
                formUIUseHtml5 = new IFWebViewHtml5(getContext(), node, url, parameters, true);
                root.addView(formUIUseHtml5);
            } else {
                root.addView(formUI);
            }

        }
        this.isNowPrameterOrPageUI = false;
    }

    public void removeParameterUI() {
        if (parameterUI != null && root != null) {
            root.removeView(parameterUI);
        }
    }

    public IFParameterUI getParameterUI() {
        return parameterUI;
    }

    /**
     * Swaps root to the panel when one exists, and flags parameter mode either way, which stops
     * preLoad4FSID from using the cached page.
     */
    @Override
    protected void showParaEditView() {
        if (parameterUI != null) {
            root.removeAllViews();
            root.addView(parameterUI);
        }
        this.isNowPrameterOrPageUI = true;
    }

    /**
     * Sets the panel up like justInitParameterUI but never reuses the cached panel, binds the
     * global script objects itself, and leaves root empty for the caller; doShowParameter fills it
     * right after.
     */
    protected void initParaEditView(JSONObject para) {
        if (IFContextManager.isPad()) {
            parameterUI = new IFParameterUI4Pad(getContext(), jsCx, parentScope,
                    para, getBaseUrl(), IFReportShowType.VIEW, getEntryID());
        } else {
            parameterUI = new IFParameterUI4Phone(getContext(), jsCx, parentScope,
                    para, getBaseUrl(), IFReportShowType.VIEW, getEntryID());
        }

        parameterUI.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parameterUI.setOnOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI.class);
                if (IFAppConfig.isOffLine) {
                    doWhenOffline();
                } else {
                    if (IFContextManager.isPad()) {
                        IFContextManager.setInParaUI(false);
                    }
                    if (parameterUI.checkValid()) {
                        doLoadWithPara();

                    } else {
                        String msg = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_parameter_incorrect"));
                        IFUIMessager.error(getContext(), msg, parameterUI.getErrorMsg());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        parameterUI.setOnCancelListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFFormContentUI.class);
                doWhenParameterUICancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.root.removeAllViews();

        initGlobalobjectParameterUI();


    }

    /**
     * Toggles the favorite state: a node already in local history is unfavorited, otherwise it is
     * favorited. An IOException is logged and the toggle is dropped.
     */
    public void doShowCollection() {
        if (node != null && formUI != null) {
            try {
                if (IFLocalHistory.contains(node)) {
                    node.setFavorite(false, myContext, formUI.getBottomBar());
                } else {
                    node.setFavorite(true, myContext, formUI.getBottomBar());
                }

            } catch (IOException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    /**
     * Restores parameter state from the view cache without any request. It sets the parameter
     * flag, and when that flag is on it also restores the stored parameter JSON and its script
     * bindings. It then matches the filter button to the flag.
     */
    public void resetWithBaseCacheVaue() {
        if (baseViewCacheValue != null) {
            hasParameterPage = baseViewCacheValue.isHasParameterUI();
            if (hasParameterPage) {
                this.paraJSON = baseViewCacheValue.getParaJSON();
                initGlobalobjectParameterUI();
            }
            doShowOrHideFilterButton(hasParameterPage);
        }
    }

    // 是否显示长报过滤按钮
    protected void doShowOrHideFilterButton(boolean hasParameterUI) {
        if (formUI != null && formUI.getBottomBar() != null) {
            formUI.getBottomBar().hideFilter(!hasParameterUI);
        }
    }


    /**
     * Screen width minus a 2dp margin on each side. For example, if 2dp converts to 6px, a
     * 1080px-wide screen gives 1080 - 12 = 1068.
     */
    protected int getShowWidth() {
        int padding = IFHelper.dip2px(getContext(), 2);
        int width = 2 * padding;
        return IFDeviceUtils.getScreenWidth(getContext()) - width;
    }

    protected int getShowHeight() {
        return IFUIHelper.getFormShowHeight(getContext());
    }


    /**
     * Offline OK handler: it renders the cached show-value JSON instead of sending the parameters,
     * or shows the no-offline notice.
     */
    protected void doWhenOffline() {
        JSONObject newJSON = getShowValueJSON2OffLine();
        if (newJSON != null) {
            changeLayoutState(true);
            this.loadFormContentWithParasSuccess(newJSON);
        } else {
            changeLayoutState(false);
            IFUIHelper.showNoOffLine(getContext());
        }
    }

    /**
     * 扩展给界面Fragment用，Fragment页面返回
     */
    @Override
    public void onFragmentReturn(String jsonObject) {
        if (this.formUI != null) {
            this.formUI.onFragReturn(jsonObject);
        }
    }

    @Override
    protected void onFragParaReturn(int requestCode, String value, String keyValue) {
        if (this.parameterUI != null) {
            this.parameterUI.getEditorResult(requestCode, value, keyValue);
        }
    }

    /**
     * Fragment返回处理
     */
    @Override
    protected void doBackContentFromEdit(int requestCode, int resultCode, Intent data) {

        // Request code 20 is the parameter editor. On OK, content reloads with the returned result
        // string. Otherwise phones close the activity and pads stay open.
        if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                String value = data.getStringExtra("result");
                loadFormContentWithParas(value);
            } else {
                if (!IFContextManager.isPad() && myContext != null) {
                    ((Activity) myContext).finish();
                }
                IFLogger.info("Result been cancelled");
            }
        } else {
            // For any other request code, value and realValue go to formUI.getResult. A null
            // intent is ignored.
            if (data != null) {
                String result = data.getStringExtra("value");
                String realValue = data.getStringExtra("realValue");
                formUI.getResult(requestCode, result, realValue);
            }
        }
    }

    /**
     * Shared landing point for parameter-driven content. Here it renders like any content load,
     * and subclasses can override it.
     */
    protected void loadFormContentWithParasSuccess(JSONObject jo) {
        loadFormContentSuccess(jo);
    }
    /**
     * Cancel with no form yet closes the activity. If the device orientation no longer matches the
     * form's orientation, the form is rebuilt from the cached page JSON. Otherwise the existing
     * form is shown again.
     */
    @Override
    protected void doWhenParameterUICancel() {

        if (formUI == null){
            ((Activity) myContext).finish();
        } else {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                if (!formUI.isOrientationPortrait()) {
                    JSONObject jo = baseViewCacheValue.getPageJSON();
                    this.loadFormContentWithParasSuccess(jo);
                    return;
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (formUI.isOrientationPortrait()) {
                    JSONObject jo = baseViewCacheValue.getPageJSON();
                    this.loadFormContentWithParasSuccess(jo);
                    return;
                }

            }

            showContentPaneView();
        }
    }

    /**
     * Posts the panel's result with the session to fr_dialog/parameters_d. On success it reads the
     * result again and loads content with it; the text response itself is not used.
     */
    protected void doLoadWithPara() {

        Map<String, String> params = new HashMap<String, String>();
        JSONObject jo = this.parameterUI.getResultObject();
        params.put("__parameters__", jo instanceof JSONObject ? JSONObjectInstrumentation.toString(jo) : jo.toString());
        params.put("sessionID", sessionID);
        IFNetworkHelper.loadTextString(getBaseUrl(), "fr_dialog",
                "parameters_d",
                params,
                new Callback<String>() {
                    @Override
                    public void load(String response) {
                        changeLayoutState(true);
                        JSONObject jo = parameterUI.getResultObject();
                        loadFormContentWithParas(jo instanceof JSONObject ? JSONObjectInstrumentation.toString(jo) : jo.toString());
                    }

                    @Override
                    public void loadFail() {
                        changeLayoutState(false);
                    }
                });

    }

    /**
     * Requests content with the given parameter string and stamps the session id into the
     * response, as loadFormContent does, but does not cache it. A failure only ends the refresh
     * state.
     */
    protected void loadFormContentWithParas(String value) {
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(
                getBaseUrl(),
                getFormContentOp(),
                getFormContentCmd(),
                getFormMapWithParas(value),
                new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject jo) {
                        try {
                            jo.put("sessionID", sessionID);
                        } catch (JSONException e) {
                        }
                        loadFormContentWithParasSuccess(jo);

                    }

                    @Override
                    public void loadFail() {
                        changeLayoutState(false);
                    }

                }, getContext());
    }

    /**
     * The request body holds only the session id.
     */
    protected Map<String, String> getFormMap() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionID", sessionID);
        return params;
    }

    /**
     * The session id, plus the raw parameter JSON string under __parameters__.
     */
    protected Map<String, String> getFormMapWithParas(String value) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionID", sessionID);
        params.put("__parameters__", value);
        return params;
    }


    public List<String> getLastWidgets() {
        return lastWidgets;
    }

    public void setLastWidgets(List<String> lastWidgets) {
        this.lastWidgets = lastWidgets;
    }

    /**
     * Releases the old session before asking for a new one. Offline it only shows the no-offline
     * notice. With a node, the entry is requested again from the current URL; without one, the URL
     * is derived from url as in preLoad4Url. Both responses come back to this object's load.
     */
    @Override
    public void reload() {
        IFAppManager.releaseSessionID(sessionID);
        IFOnlineManager.getInstance().removeSession(sessionID);
        if (IFAppConfig.isOffLine) {
            IFUIHelper.showNoOffLine(getContext());
        } else {
            if (node != null) {
                IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(
                        IFBaseFSConfig.getCurrentUrl(),
                        "fs_main",
                        "entry_report",
                        parameters, this, getContext());
            } else {
                IFBaseFSConfig.setCurrentUrl(IFContextManager.getServerFromString(url));
                IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), "", "", parameters, this, getContext());
            }
        }
    }

    /**
     * Offline it only shows a notice, and without a form it does nothing. Otherwise it converts
     * the script value to JSON, adds the session, passes the JSON to the link helper registered
     * for this session, and posts it as __parameters__ to the dbcommit op. The callback string
     * from the response is handed to fireAction.
     */
    @Override
    public void dbCommit(Object newValue) {

        if (IFAppConfig.isOffLine) {
            IFUIMessager.info(getContext(), IFInternationalUtil.getString(getContext(),
                    "fr_not_available_offline_state"));
        } else {
            if (formUI == null) return;
            Map<String, String> params = new HashMap<String, String>();
            JSONObject valueJSONObject = new JSONObject();
            try {
                IFMozillaJSUtils.initNativeObject2JSON(newValue, valueJSONObject);
                valueJSONObject.put("sessionID", sessionID);
            } catch (Exception e) {
                IFLogger.error("error in 2 json");
            }

            IFFormLinkHelper helper = IFLinkManager.getHelper(sessionID);
            if (helper != null) {
                helper.updateParameters(valueJSONObject);
            }
            params.put("__parameters__", valueJSONObject instanceof JSONObject ?
                    JSONObjectInstrumentation.toString(valueJSONObject) : valueJSONObject.toString());

            IFNetworkHelper.loadJSONDataAsync(getBaseUrl(), "dbcommit", "", params, new Callback<JSONObject>() {

                @Override
                public void load(JSONObject jo) {
                    if (jo == null) {
                        return;
                    }
                    String callback = jo.optString("callback");
                    fireAction(callback);
                }

                @Override
                public void loadFail() {
                    IFLogger.error("Error in IFReportContentUI.dbCommit(): ");
                }

            });
        }
    }

    /**
     * Releases the form, detaches all child views, and nulls the view, script and context
     * references. It then releases the session id and removes it from the online list. Most other
     * methods use the fields it nulls, so it must be the last call.
     */
    public void release() {
        if (this.formUI != null) {
            this.formUI.release();
        }
        this.removeAllViews();
        this.formUI = null;
        this.parameterUI = null;
        this.root = null;
        this.viewFlipper = null;
    
        if(parameters != null) {
            parameters.clear();
        }
    
        if (lastWidgets != null) {
            lastWidgets.clear();
        }
    
        this.myContext = null;
        this.jsCx = null;
        this.parentScope = null;
    
        IFAppManager.releaseSessionID(sessionID);
        IFOnlineManager.getInstance().removeSession(sessionID);
    }

    /**
     * Only removes the session from the online list; unlike release, it keeps the session id and
     * the views.
     */
    public void doWhenDestroy() {
        IFOnlineManager.getInstance().removeSession(sessionID);
    }

    /**
     * Empty here. loadFormContentSuccess calls it after each render, before the form operator is
     * set.
     */
    protected void checkPull2Refresh(){

    }


}
