/*
 * Models one report parameter widget built from a JSON options object. The constructor stores the
 * script context and scope, then initBaseAttr reads the enable, visibility, type and listener
 * settings, and the overridable initTypeAttr reads the watermark and the value fields. When the
 * item is tapped, didClickItem either shows the cached editor fragment again or, when needRefresh
 * is set, first fetches data from the server asynchronously, then builds a new
 * IFEditorFragmentPara with the widget JSON as its arguments and pushes it on the back stack.
 * setValue derives realValue and mobileLabel through checkDataValues, writes the value back into
 * initOptions and notifies the registered callback. fireEvent runs the JavaScript actions recorded
 * for an event name against parentScope.
 */
package com.fr.android.parameter.convert;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.fragment.IFEditorFragmentPara;
import com.fr.android.parameter.ui.uitools.IFParaLabel4Pad;
import com.fr.android.script.object.IFJSOptions;
import com.fr.android.stable.IFLogger;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFFeatureObserver;
import com.fr.android.utils.IFNetworkHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Subclasses change behaviour by overriding protected hooks such as initTypeAttr, initValues,
 * checkDataValues, isReturnArray, getServerUseJSONArray and converterClickWithArgs.
 */
public class IFParameter implements IFFeatureObserver, IFBaseWidget {

    /**
     * Text shown for the current value; getValue4Label returns it, and the default checkDataValues
     * keeps it equal to value.
     */
    protected String mobileLabel;
    /**
     * Computed in initBaseAttr as enabled && !disabled, so {enabled:true, disabled:true} gives
     * false.
     */
    protected boolean enable;
    protected boolean visible;
    protected IFParaLabel4Pad label4Pad;

    protected String widgetName;

    /**
     * When non-null, its JSON text is sent as the dependence request parameter on refresh and
     * passed to the fragment as optionsDep.
     */
    public JSONObject optionsDependenceValue;

    protected String waterMark;//水印
    protected String type;
    /**
     * Only one listener is held, so registering a second one replaces the first.
     */
    protected CallBackListener callBackValueChangeListener;
    /**
     * Maps an event name to the JavaScript action strings from the listeners array, in declaration
     * order; it is created lazily and stays null when no listeners were declared, which fireEvent
     * checks for.
     */
    protected Map<String,List<String>> listenersMap;

    /**
     * Display text set by setText and setValue, and returned by getText.
     */
    protected String value;
    /**
     * Value submitted to the server and returned by getValue; the default checkDataValues copies
     * value into it.
     */
    protected String realValue;

    /**
     * Raw widget JSON; writeValue and refreshDataBind modify it in place, and
     * converterClickWithArgs serialises it into the fragment arguments.
     */
    protected JSONObject initOptions;

    /**
     * Cached editor screen; later clicks reuse it unless needRefresh forces a rebuild.
     */
    protected IFEditorFragmentPara fragment;
    /**
     * setEnable notifies this listener through onClick(null); setEnabled does not.
     */
    protected View.OnClickListener enableListener;

    protected Context jsCx;
    protected Scriptable parentScope;//为android原生的事件提供环境。当触发js监听事件的时候，setPro即可访问

    protected String label;
    protected String sessionID;
    /**
     * Set to true by refreshDataBind after a rebind; callers read and clear it through isUpdated
     * and setUpdated.
     */
    private boolean updated = false;

    /**
     * setDepParaMap merges into this map; its toString form reaches the fragment as depPara.
     */
    protected Map<String, String> depMap = new HashMap<String, String>();//当前控件被依赖的控件
    protected boolean needRefresh = false;    //下次点击是否要刷新窗口，以显示出依赖值
    protected boolean needSubmit;
    /**
     * Taken from the scope's options property, or a fresh IFJSOptions when that lookup or cast
     * throws.
     */
    public IFJSOptions options;


    public IFParameter(android.content.Context context, Context cx, Scriptable scope, String label,
                       JSONObject jsonObject, String sessionID) {

        // These four fields are stored before the null check, so a null JSON still gives an object
        // with label, script context and session, but no options, monitoring or attributes.
        this.label = label;
        this.jsCx = cx;
        this.parentScope = scope;
        this.sessionID = sessionID;

        if (jsonObject == null) {
            return;
        }
        this.initOptions = jsonObject;

        try {
            // A scope that is not a ScriptableObject, or an options property of another type,
            // throws a ClassCastException that the catch below handles.
            options = (IFJSOptions) ((ScriptableObject) scope).get("options");
        } catch (Exception e) {
            options = new IFJSOptions();
        }

        // The monitor key comes from feature(), so it depends on the runtime subclass name.
        IFMonitor.getInstance().addMonitorNode(feature());
        // initBaseAttr must come first, because a subclass's initTypeAttr may overwrite the enable
        // and visible values it sets.
        initBaseAttr();
        initTypeAttr();
    }

    private void initBaseAttr() {
        if (initOptions != null) {
            enable = initOptions.optBoolean("enabled", true) && !initOptions.optBoolean("disabled", false);
            visible = !initOptions.optBoolean("invisible", false);
            if (initOptions.has("widgetName")) {
                this.widgetName = initOptions.optString("widgetName");
            }

            this.type = initOptions.optString("type");
            this.needSubmit = initOptions.optBoolean("needSubmit");
            // Each element is expected to be a JSON object; a missing eventName or action becomes
            // an empty string through optString.
            JSONArray listeners = initOptions.optJSONArray("listeners");
            if (listeners != null) {
                for (int i = 0; i < listeners.length(); i++) {
                    JSONObject listener = listeners.optJSONObject(i);

                    this.addListeners(listener.optString("eventName"), listener.optString("action"));
                }
            }
        }
    }


    /**
     * The base version reads the watermark, which is an empty string when absent, then the value
     * fields.
     */
    protected void initTypeAttr() {
        if (initOptions != null) {
            waterMark = initOptions.optString("watermark");
            initValues();
        }
    }

    protected void initValues() {
        // A missing value key gives an empty string.
        value = initOptions.optString("value");
        realValue = value;
        mobileLabel = value;

        // Lets subclasses derive realValue and mobileLabel from value differently.
        checkDataValues();
    }

    protected void checkDataValues() {
        mobileLabel = realValue = value;
    }

    /**
     * Duplicate actions under the same event are kept, so they run once for each time they were
     * added.
     */
    private void addListeners(String key, String value) {
        if (listenersMap == null) {
            listenersMap = new HashMap<String, List<String>>();
        }

        if (listenersMap.get(key) == null) {
            listenersMap.put(key, new ArrayList<String>());
        }

        listenersMap.get(key).add(value);
    }

    public void setOptionsDependenceValue(JSONObject optionsDependenceValue) {
        this.optionsDependenceValue = optionsDependenceValue;
    }

    public JSONObject getOptionsDependenceValue() {
        return optionsDependenceValue;
    }

    /**
     * When initOptions exists but has no valueDependence key, optJSONArray returns null rather
     * than an empty array.
     */
    public JSONArray getValueDependeceArray() {
        return initOptions == null ? new JSONArray() : initOptions.optJSONArray("valueDependence");
    }

    /**
     * Returns null when initOptions lacks a dependence key.
     */
    public JSONArray getOptionsDependenceArray() {
        return initOptions == null ? new JSONArray() : initOptions.optJSONArray("dependence");
    }

    public String getWidgetName() {
        return this.widgetName;
    }

    public void setWidgetName(String s) {
        this.widgetName = s;
    }

    public boolean isEnabled() {
        return this.enable;
    }

    public void setEnabled(boolean b) {
        this.enable = b;
    }

    public String getType() {
        return type;
    }

    /**
     * Falls back to the localized fr_select_parameter_condition string when label is empty.
     */
    public String getMobileUITitleLabel() {
        return IFStringUtils.isEmpty(this.label) ? IFInternationalUtil
                .getString("fr_select_parameter_condition") : this.label;
    }

    /**
     * Returns the submitted value, not the display text.
     */
    public String getValue() {
        return realValue;
    }

    public String getText() {
        return value;
    }

    public String getRealValue() {
        return realValue;
    }


    /**
     * Writes the entry widgetName to realValue; any exception from put is logged and ignored.
     */
    public void addServerResultToJSON(JSONObject jo) {
        if (jo == null) {
            return;
        }

        try {
            jo.put(this.widgetName, realValue);
        } catch (Exception e) {
            IFLogger.error("Error in addServerResultToJSON");
        }
    }

    /**
     * In the base class isReturnArray is false, so this returns getServerUseString, which is
     * realValue; subclasses returning true get the JSON text of getServerUseJSONArray instead.
     */
    public Object getServerString() {
        if (isReturnArray()) {
            JSONArray array = getServerUseJSONArray();
            return array instanceof JSONArray ? JSONArrayInstrumentation.toString(array) : array.toString();
        } else {
            return getServerUseString();
        }
    }

    protected JSONArray getServerUseJSONArray() {
        return new JSONArray();
    }

    protected Object getServerUseString() {
        return realValue;
    }

    public String getValue4Label() {
        return mobileLabel;
    }

    public String getWatermark() {
        return waterMark;
    }

    /**
     * checkDataValues runs first so that realValue is current before it is written into
     * initOptions, and the callback fires only after both steps.
     */
    public void setValue(String s) {
        value = s;
        checkDataValues();
        writeValue(realValue);
        fireValueChangeListener();
    }

    protected void fireValueChangeListener() {
        if (callBackValueChangeListener != null) {
            callBackValueChangeListener.callBack();
        }
    }

    public void registerValueChangeListener(CallBackListener callBackListener) {
        this.callBackValueChangeListener = callBackListener;
    }

    /**
     * Unlike setValue, this leaves initOptions and the change callback untouched.
     */
    public void setText(String s) {
        this.value = s;
        checkDataValues();
    }

    /**
     * Skips checkDataValues, so value and mobileLabel keep their old contents.
     */
    public void setRealValue(String s) {
        this.realValue = s;
    }

    public void setWaterMark(String s) {
        this.waterMark = s;
    }

    public JSONObject getOptions() {
        return initOptions;
    }


    /**
     * 打开界面。
     *
     * @param ctx
     * @param cx
     * @param scope
     * @param index
     * @param sessionID
     * @param label4Pad
     */
    public void didClickItem(android.content.Context ctx, Context cx, Scriptable scope, final int index, final
    String sessionID, IFParaLabel4Pad label4Pad) {
        // The label4Pad argument is stored on every click, including clicks that reuse the
        // fragment.
        this.label4Pad = label4Pad;
        // A cached fragment with no pending refresh is shown again without a server call.
        if (fragment != null && !needRefresh) {
            didClickItem(ctx, index);
        } else {
            if (needRefresh) {
                needRefresh = false;
                // The request carries the session, the lowercase widget name, this widget's
                // dependence JSON (an empty string when none was set), reload=true and
                // limitIndex=500.
                Map<String, String> map = new HashMap<String, String>();
                map.put("sessionID", sessionID);
                map.put("widgetname", widgetName.toLowerCase());
                String widgetsStr = "";
                if (optionsDependenceValue != null) {
                    widgetsStr = optionsDependenceValue instanceof JSONObject ? JSONObjectInstrumentation.toString(optionsDependenceValue) : optionsDependenceValue
                            .toString();
                }
                map.put("dependence", widgetsStr);
                map.put("reload", "true");

                //获取依赖关系
                map.put("limitIndex", "500");

                final android.content.Context context = ctx;
                // The fragment is built inside the callback after the server answers: with the
                // result on success, with null on failure.
                IFNetworkHelper.loadJSONArrayAsync(IFBaseFSConfig.getBaseServerURL(), "widget", "", map, new Callback<JSONArray>() {
                    @Override
                    public void load(JSONArray result) {
                        writeInitOption(result);
                        converterClickWithArgs(context, index, result);
                    }

                    @Override
                    public void loadFail() {
                        converterClickWithArgs(context, index, null);
                        //无需告诉用户
                        IFLogger.error("error in parameter dependence");
                    }
                });
            } else {
                converterClickWithArgs(ctx, index, null);
            }
            // needRefresh is cleared on both rebuild paths, so the next click reuses the new
            // fragment unless it is set again.
            needRefresh = false;
        }
    }

    /**
     * Only the value key of the first element is used; a null or empty result leaves initOptions
     * unchanged.
     */
    protected void writeInitOption(JSONArray result) {
        if (result != null && result.length() > 0) {
            JSONObject object = result.optJSONObject(0);
            if (object != null && object.has("value")) {
                writeValue(object.optString("value"));
            }

        }
    }

    /**
     * 同步界面字符串中的Value值
     *
     * @param newValue 新值
     */
    protected void writeValue(String newValue) {
        // Does nothing when initOptions is null; a failure in put is only logged.
        if (initOptions != null) {
            try {
                initOptions.put("value", newValue);
            } catch (Exception e) {
                IFLogger.error("error in write value");
            }
        }
    }

    /**
     * 点击事件【参数界面】
     *
     * @param cx
     * @param index
     */
    public void didClickItem(android.content.Context cx, int index) {
        // cx must be an Activity for the cast to succeed, and nothing happens once it is
        // finishing. This relies on fragment having been set by converterClickWithArgs. The
        // fragment is added to the back stack under widgetName so Back pops it, and
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved.
        if (cx != null) {
            Activity activity = (Activity) cx;
            if (!activity.isFinishing()) {
                FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                fragmentTransaction.replace(999, fragment, widgetName);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(widgetName);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * A new fragment replaces the cached one each time. Its arguments carry the widget JSON
     * (already updated by writeInitOption), session, name, server result when present, dependence
     * values, index and the depMap string, and it keeps a reference back to this widget.
     */
    protected void converterClickWithArgs(final android.content.Context cx, final int index, JSONArray result) {

        fragment = new IFEditorFragmentPara();

        Bundle bundle = new Bundle();
        bundle.putString("widgetJson", initOptions instanceof JSONObject ? JSONObjectInstrumentation.toString(initOptions) : initOptions.toString());
        bundle.putString("sessionID", sessionID);
        bundle.putString("widgetName", widgetName);
        if (result != null) {
            bundle.putString("optionDependence", result instanceof JSONArray ? JSONArrayInstrumentation.toString
                    (result) : result.toString());
        }
        if (optionsDependenceValue != null) {
            bundle.putString("optionsDep", optionsDependenceValue instanceof JSONObject ? JSONObjectInstrumentation.toString(optionsDependenceValue) : optionsDependenceValue.toString());
        }
        bundle.putInt("index", index);
        bundle.putString("depPara", this.getDepParaMapStr());
        fragment.setWidget(this);
        fragment.setArguments(bundle);

        didClickItem(cx, index);
    }

    /**
     * Keyed by runtime class name, so an IFParameterButton gives Widget / IFParameterButton.
     */
    @Override
    public IFFeature feature() {
        return IFFeature.createFeature("Widget", getClass().getSimpleName());
    }

    /**
     * Restores enable from enabled alone, without the disabled key that initBaseAttr also checks,
     * then clears the value through setValue so initOptions and the callback see the empty string.
     */
    @Override
    public void reset() {
        if (initOptions != null) {
            enable = initOptions.optBoolean("enabled", true);
            waterMark = initOptions.optString("watermark");
        }
        setValue("");
    }

    @Override
    public void fireEvent(String eventName) {
        if (listenersMap == null) {
            return;
        }

        List<String> eventNames = listenersMap.get(eventName);
        if (eventNames == null || eventNames.isEmpty()) {
            return;
        }

        // Exposes this widget to scripts as the global widget, with the scope's options attached;
        // if this step throws, the actions still run.
        try {
            Object javaToJS = IFMozillaJSUtils.javaToJS(this, parentScope);
            IFMozillaJSUtils.putProperty((Scriptable) javaToJS, "options", parentScope.get("options", parentScope));
            IFMozillaJSUtils.putProperty(parentScope, "widget", javaToJS);
        } catch (Exception e) {
            //do nothing
        }
        // Actions run in reverse registration order: with actions [a, b], b fires before a.
        for (int i = eventNames.size(); i > 0; i--) {
            IFMozillaJSUtils.fireEventWithThisChange(jsCx, parentScope, eventNames.get(i - 1));
        }

    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * Expects JSON text with data and value keys; when controlAttr exists, both are copied into it
     * and value also goes into initOptions. Text that is not JSON becomes the value as it stands.
     * Either way updated ends up true.
     */
    public void refreshDataBind(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (initOptions != null) {
                JSONObject controlAttr = initOptions.optJSONObject("controlAttr");
                if (controlAttr != null) {
                    controlAttr.put("data", jsonObject.optJSONArray("data"));
                    controlAttr.put("value", jsonObject.optString("value"));
                    initOptions.put("value", jsonObject.optString("value"));
                }
            }
            setData(jsonObject.optJSONArray("data"));
            setValue(jsonObject.optString("value"));
            updated = true;
        } catch (Exception e) {
            setValue(value);
            updated = true;
        }
    }

    /**
     * Sends the values of every widget not being refreshed, the current time under _, the session
     * and the uppercase names to refresh. The response is keyed by uppercase widget name, and only
     * this widget's entry is applied. The callback runs only when that entry is non-empty, and a
     * failed load does nothing.
     */
    public void executeWidgets(final List<String> refreshParas, final List<IFParameter> widgets,
                               final CallBackListener callBackListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("_", "" + new Date().getTime());
        params.put("__parameters__", getCollectionValue(widgets, refreshParas));
        params.put("sessionID", sessionID);
        params.put("__widgetname__", getTargetNameList(refreshParas));

        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_form", "form_getsource", params, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject result) {
                if (result != null) {

                    String datas = result.optString(getWidgetName().toUpperCase());
                    if (IFStringUtils.isNotEmpty(datas)) {
                        refreshDataBind(datas);
                        if (callBackListener != null) {
                            callBackListener.callBack();
                        }
                    }
                }
            }

            @Override
            public void loadFail() {
            }
        });
    }

    /**
     * Empty names are skipped, so [a, "", b] gives ["A","B"].
     */
    private String getTargetNameList(List<String> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            String pro = list.get(i);
            if (IFStringUtils.isNotEmpty(pro)) {
                array.put(pro.toUpperCase());
            }
        }
        return array instanceof JSONArray ? JSONArrayInstrumentation.toString(array) : array.toString();
    }

    /**
     * A widget is skipped when its lowercase name is in refreshParas, so that list must hold
     * lowercase names. Each remaining widget adds its own entry through addServerResultToJSON, so
     * subclasses control the format. A null widgets list gives {}.
     */
    private String getCollectionValue(List<IFParameter> widgets, List<String> refreshParas) {
        JSONObject jsonObject = new JSONObject();
        int length = widgets == null ? 0 : widgets.size();
        for (int i = 0; i < length; i++) {
            IFParameter widget = widgets.get(i);
            if (refreshParas.contains(widget.getWidgetName().toLowerCase())) {
                continue;
            }

            try {
                widget.addServerResultToJSON(jsonObject);
            } catch (Exception e) {
                //do nothing
            }
        }

        return jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Unlike setEnabled, this also notifies the enable listener with a null view.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enableListener != null) {
            enableListener.onClick(null);
        }
    }

    public void setEnableListener(View.OnClickListener listener) {
        this.enableListener = listener;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    /**
     * Uses the HashMap toString form, such as {city=area}, not JSON.
     */
    public String getDepParaMapStr() {
        return depMap.toString();
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    //key  当前的被自己依赖的控件   val   自己
    public Map<String, String> getDepParaMap() {
        return depMap;
    }

    /**
     * Merges into the existing map: keys that are already present are overwritten and the others
     * are kept.
     */
    public void setDepParaMap(Map<String, String> depParaMap) {
        for (Map.Entry<String, String> entry : depParaMap.entrySet()) {
            depMap.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Empty in the base class; refreshDataBind passes the data array here so subclasses that hold
     * option lists can load it.
     */
    public void setData(JSONArray array) {

    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public JSONObject getInitOptions() {
        return initOptions;
    }

    @Override
    public void doHyperLinkDynamic(String linkName) {

    }

    public int getImageID(android.content.Context context) {
        return 0;
    }

    /**
     * Returning true makes getServerString submit getServerUseJSONArray instead of a single
     * string.
     */
    public boolean isReturnArray() {
        return false;
    }
}
