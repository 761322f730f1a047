/*
 * Base frame for a report page that owns a Rhino JavaScript scope in which report scripts and
 * event actions run. The constructor creates the JS host objects and registers a broadcast
 * receiver keyed to this context. That receiver routes returns from edit screens to subclass
 * hooks. The constructor then cancels timers left by a cached page and builds the scope with those
 * objects wired in. The cache methods lazily create one IFBaseViewCacheValue per view, keyed by
 * the entry node when it is set.
 */
package com.fr.android.base;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.report.IFBaseViewCacheValue;
import com.fr.android.script.IFJSTimer;
import com.fr.android.script.object.IFJSContentPane;
import com.fr.android.script.object.IFJSCurLGP;
import com.fr.android.script.object.IFJSForm;
import com.fr.android.script.object.IFJSGlobalObject;
import com.fr.android.script.object.IFJSOptions;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.fr.android.utils.IFContextManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Scriptable;

/**
 * 主显示页面
 */
public abstract class IFBaseContentUI extends FrameLayout {
    //sessionID
    protected String sessionID;

    /**
     * Returns "-1" while no entry node is set.
     */
    public String getEntryID() {
        return node == null ? "-1" : node.getId();
    }

    protected IFParameterUI parameterUI;

    protected boolean hasParameterPage = false;

    /**
     * The top scope built in initScriptScope; every script runs in it, and host objects are stored
     * on it as properties.
     */
    protected Scriptable parentScope;

    /**
     * Entered in the constructor through Context.enter, so it belongs to the thread that built the
     * view.
     */
    protected Context jsCx;

    protected IFJSGlobalObject globalObject;
    protected IFJSOptions optionsObject;
    protected IFJSForm formObject;
    protected IFJSContentPane contentPaneObject;
    protected IFJSCurLGP curLGPObject;

    //区别当前界面 是参数界面/还是展示界面
    protected boolean isNowPrameterOrPageUI = false;

    protected android.content.Context myContext;
    protected IFEntryNode node;
    protected String uiTitle;

    protected IFBaseViewCacheValue baseViewCacheValue;

    protected JSONArray contentListeners;

    protected String url;

    protected static final String FROM_REFRESH = "fromrefresh";

    /**
     * Exposes the session id to scripts as "jssessionid"; the scope starts with an empty string.
     */
    protected void initJSSessionID(String value) {
        IFMozillaJSUtils.putProperty(parentScope, "jssessionid", value);
    }

    /**
     * Hands the current parameterUI to the global and form host objects, so call it after
     * parameterUI is assigned.
     */
    protected void initGlobalobjectParameterUI() {
        if(this.globalObject != null) {
            this.globalObject.setParameterUI(parameterUI);
        }
        if(this.formObject != null) {
            this.formObject.setParameterUI(parameterUI);
        }
    }

    public String getSessionID() {
        return sessionID;
    }

    public IFBaseContentUI(android.content.Context context, String uiTitle) {
        this(context, uiTitle, null);
    }

    public IFBaseContentUI(android.content.Context context, String uiTitle, IFBaseViewCacheValue baseViewCacheValue) {
        //父类初始化
        super(context);

        //初始化背景颜色
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //初始化上下文环境
        myContext = context;

        //初始化传递数据缓存
        this.baseViewCacheValue = baseViewCacheValue;
        //初始化标题
        this.uiTitle = uiTitle;

        // These must exist before initScriptScope, which links them together and puts them into
        // the scope.
        globalObject = new IFJSGlobalObject();
        optionsObject = new IFJSOptions();
        formObject = new IFJSForm();
        contentPaneObject = new IFJSContentPane();
        curLGPObject = new IFJSCurLGP();

        // The action name includes the context's toString, so each hosting context gets its own
        // channel. The "back_type" extra picks the hook, and unknown or missing types are ignored.
        IFBroadCastManager.register(context,"back_to_content_ui" + getContext().toString(), new IFBroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                if (intent != null) {
                    String type = intent.getStringExtra("back_type");
                    if(IFComparatorUtils.equals(type, "back_to_main")) {
                        backToMainContentWhenEndEidt(intent);
                    } else if(IFComparatorUtils.equals(type, "back_to_para")) {
                        backToParaContentWhenEndEdit(intent);
                    } else if(IFComparatorUtils.equals(type, "back_to_write")) {
                        backToWriteContentWhenEndEdit(intent);
                    }
                }
            }
        });

        //记录SDK DEVICE 的context
        IFContextManager.registerDeviceContext(context);

        //如果有缓存的页面，释放缓存页面sessionID的定时器
        if(this.baseViewCacheValue != null) {
            // Cancels timers still running for the cached page's "sessionID" before this view
            // builds its own scope.
            if(this.getCachePageShowData() != null) {
                releaseSessionIDWhenChangeView(getCachePageShowData().optString("sessionID"));
            }
        }

        //初始化javascript的作用域
        initScriptScope(context);
    }

    /**
     * @param sessionID 释放所有 本sessionID的
     * */
    private void releaseSessionIDWhenChangeView(String sessionID) {
        // Locks on this view, so timer releases through one instance do not overlap.
        synchronized (this) {
            IFJSTimer.releaseSessionTimers(sessionID);
        }

    }


    /**
     * @param intent 返回主展现页面
     * */
    private void backToMainContentWhenEndEidt(Intent intent) {
        if(intent != null){
            onFragmentReturn(intent.getStringExtra("fragTag"));

        }
    }
    /** 刷新方法
     */
    public abstract void reload();

    public void onFragmentReturn(String fragTag){

    }

    /**
     * @param intent 返回参数页面
     * */
    private void backToParaContentWhenEndEdit(Intent intent) {
        if(intent != null){
            // A missing widgetIndex extra becomes 0.
            onFragParaReturn(intent.getIntExtra("widgetIndex",0),intent.getStringExtra("value"), intent.getStringExtra("realValue"));
        }
    }

    protected abstract void onFragParaReturn(int widgetIndex, String value, String realValue);

    /**
     * @param intent 返回填报页面
     * */
    private void backToWriteContentWhenEndEdit(Intent intent) {
        if(intent != null){

            // Missing reportIndex, col or row extras become 0.
            onFragWriteReturn(
                    intent.getIntExtra("reportIndex",0),intent.getIntExtra("col",0),intent.getIntExtra("row",0),
                    intent.getStringExtra("type"),  intent.getStringExtra("value"), intent.getStringExtra("realValue"));
        }
    }

    protected void onFragWriteReturn(int reportIndex, int col, int row, String type,String value, String realValue) {
    }

    public IFBaseViewCacheValue getBaseViewCacheValue() {
        return this.baseViewCacheValue;
    }

    public JSONObject getCachePageShowData() {
        // Creates the cache first, so a call made before node is set builds a cache that carries
        // no entry id.
        initBaseViewCacheValue();
        if(this.baseViewCacheValue == null) {
            return null;
        }
        return this.baseViewCacheValue.getPageJSON();
    }

    public JSONObject getCacheContentData() {
        initBaseViewCacheValue();
        if(this.baseViewCacheValue == null) {
            return null;
        }
        return this.baseViewCacheValue.getContentJSON();
    }
    /**
     * Creates the cache at most once; it is keyed by the node id only if node is set at that
     * moment, and a later node change does not re-key it.
     */
    private void initBaseViewCacheValue() {
        if(baseViewCacheValue == null) {
            if(node != null){
                baseViewCacheValue = new IFBaseViewCacheValue(node.getId());
            } else {
                baseViewCacheValue = new IFBaseViewCacheValue();
            }
        }
    }

    public JSONObject getShowValueJSON2OffLine(){
        initBaseViewCacheValue();
        return baseViewCacheValue == null ? null : baseViewCacheValue.getShowValueJSON2OffLine();

    }
    public void cacheContentData(JSONObject datas) {
        initBaseViewCacheValue();
        this.baseViewCacheValue.setContentJSON(datas);
    }

    public void cachePageData(JSONObject datas) {
        initBaseViewCacheValue();
        this.baseViewCacheValue.setPageJSON(datas);
    }

    public void cacheShowValueData(JSONObject datas){
        initBaseViewCacheValue();
        this.baseViewCacheValue.setShowValueJSON2OffLine(datas);
    }

    /**
     * Stores the unload-check, parameter UI and submit button flags on the same cache object in
     * one call.
     */
    public void cacheBaseViewCaches(boolean unLoadCheck, boolean hasParameterUI,boolean hasSubmitButton){
        initBaseViewCacheValue();
        this.baseViewCacheValue.setHasParameterUI(hasParameterUI);
        this.baseViewCacheValue.setHasSubmitButton(hasSubmitButton);
        this.baseViewCacheValue.setUnloadCheck(unLoadCheck);
    }

    public void setHasParameterUI(boolean hasParameterUI){
        initBaseViewCacheValue();
        this.baseViewCacheValue.setHasParameterUI(hasParameterUI);
    }

    public void cacheParaJSON(JSONObject paraJSON) {
        initBaseViewCacheValue();
        this.baseViewCacheValue.setParaJSON(paraJSON);
    }


    public boolean isNowPrameterOrPageUI() {
        return isNowPrameterOrPageUI;
    }

    /**
     * 刷新的时候，释放之前的标号
     * */
    public void refreshChangeStateAndReleaseSessionID() {
        // Flags a refresh in progress globally, then cancels the timers of the current session id.
        IFContextManager.setDoingRefresh(true);
        releaseSessionIDWhenChangeView(sessionID);
    }

    public void appendReportRow(String widgetName, int tag, int col) {}

    protected abstract void doBackContentFromEdit(int requestCode, int resultCode, Intent data);

    protected abstract  void showParaEditView();

    protected abstract void showContentPaneView();

    public abstract void doRefreshPage();

    protected abstract void doWhenParameterUICancel();

    private void initScriptScope(android.content.Context context) {
        // The order matters: host Java objects are exposed, before.js runs, then the JS host
        // objects are linked and exposed, and finally the context and scope are registered with
        // IFContextManager.
        jsCx = Context.enter();
        // Level -1 makes Rhino interpret scripts instead of compiling them to JVM bytecode, which
        // Android cannot load.
        jsCx.setOptimizationLevel(-1);
        ImporterTopLevel scope = new ImporterTopLevel(jsCx);
        parentScope = scope;

        IFMozillaJSUtils.putProperty(parentScope, "javaContext", IFMozillaJSUtils.javaToJS(context, parentScope));
        IFMozillaJSUtils.putProperty(parentScope, "jsContext", IFMozillaJSUtils.javaToJS(jsCx, parentScope));
        if(context != null) {
            IFMozillaJSUtils.putProperty(parentScope, "javaLoader",  IFMozillaJSUtils.javaToJS(context.getClassLoader(), parentScope));
        }
        // 预处理js代码，配置一些常量和方法等等
        try {
            // Top-level code in before.js runs before globalObject, options and contentPane are in
            // the scope; a failure here is logged and setup continues.
            jsCx.evaluateString(parentScope, IFStableUtils.readFromAsserts(myContext, "before.js"), "prepare", 0, null);
        } catch (Exception e) {
            IFLogger.error(e.getMessage(), e);
        }
        IFMozillaJSUtils.putProperty(parentScope, "globalObject", globalObject);

        // options and curLGP share one form object, and contentPane reaches it through curLGP.
        optionsObject.setForm(formObject);
        curLGPObject.setForm(formObject);
        contentPaneObject.setCurLGP(curLGPObject);

        IFMozillaJSUtils.putProperty(scope, "options", IFMozillaJSUtils.javaToJS(optionsObject, scope));
        IFMozillaJSUtils.putProperty(scope, "contentPane", IFMozillaJSUtils.javaToJS(contentPaneObject, scope));

        IFContextManager.setJsCx(jsCx, parentScope);
        // Scripts that read location get this view itself.
        IFMozillaJSUtils.putProperty(parentScope, "location", this);
        // self and window both point to the top scope, so browser-style references resolve there.
        IFMozillaJSUtils.putProperty(scope, "self", scope);
        IFMozillaJSUtils.putProperty(scope, "window", scope);

        formObject.init4DBCommit(this);
        initJSSessionID("");

        globalObject.setReportContentUI(this);
    }

    public abstract void dbCommit(Object obj);

    public void doJSWrite() {}
    public void deleteReportRow(String widgetName, int tag) {}
    /**
     * Runs, in array order, the action of every listener whose eventName matches; a null listener
     * array fires nothing.
     */
    protected void fireEvent(String eventName) {
        int length = contentListeners == null ? 0 : contentListeners.length();
        for(int i = 0; i < length; i++) {
            JSONObject jsonObject = contentListeners.optJSONObject(i);
            if(IFComparatorUtils.equals(eventName, jsonObject.optString("eventName"))) {
                String action = jsonObject.optString("action");
                fireAction(action);
            }
        }
    }

    public void fireAction(String onClick) {
        if(IFStringUtils.isEmpty(onClick)) {
            return;
        }

        // Turns the function source into an immediate call: "function(){a()}" becomes
        // "(function(){a()})()". Script errors are only logged, and an empty or null action is
        // skipped above.
        String str = "(" + onClick + ")()";
        try {
            jsCx.evaluateString(parentScope, str, "new", 0, null);
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
    }

}
