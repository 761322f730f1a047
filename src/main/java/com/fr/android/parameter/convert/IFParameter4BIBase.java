/*
 * Adapts the base parameter to a form whose value is JSON text. initTypeAttr reads dimensions and
 * name, forces enable and visible on, and puts an empty object under the value key when it is
 * missing. getValue, getRealValue and setRealValue all use the single value field, and setValue
 * only stores the string, without updating initOptions or firing the callback. Clicks rebuild the
 * editor fragment when needRefresh is set, which reset sets and types 32 and 34 set every time;
 * the fragment gets the label and an isBI flag instead of dependence data.
 */
package com.fr.android.parameter.convert;

import android.content.Context;
import android.os.Bundle;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.bi.utils.IFBIDateUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.fragment.IFEditorFragmentPara;
import com.fr.android.parameter.ui.uitools.IFParaLabel4Pad;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.ui.IFWidget4MultiEditor;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameter4BIBase extends IFParameter implements IFWidget4MultiEditor {

    //维度信息
    protected JSONObject dimensions;

    /**
     * 用于显示的值
     */
    protected String defaultEmptyValue = IFInternationalUtil.getString("fr_no_limitation");


    public IFParameter4BIBase(Context ctx, org.mozilla.javascript.Context cx, Scriptable scope, String label, JSONObject options, String sessionID) {
        super(ctx, cx, scope, label, options, sessionID);
    }

    /**
     * Runs after initBaseAttr, so the enabled, disabled and invisible flags it read are replaced
     * with true here; label becomes the JSON name, or an empty string if there is none.
     */
    @Override
    protected void initTypeAttr() {
        if (initOptions != null) {
            dimensions = initOptions.optJSONObject("dimensions");
            enable = true;
            visible = true;
            label = initOptions.optString("name");
            //顺序不能颠倒，enable visible在转化的时候要使用
            initValue();
        }
    }

    /**
     * With no value key, an empty JSON object is inserted so that value reads "{}"; if put fails,
     * the error is logged and value stays empty.
     */
    protected void initValue() {
        if (!initOptions.has("value")) {
            try {
                initOptions.put("value", new JSONObject());
            } catch (JSONException e) {
                IFLogger.error("parameter initValue时出错:" + e.toString());
            }
        }
        value = initOptions.optString("value");
        realValue = value;

    }

    /**
     * After construction only value is updated, so realValue can go stale; every read goes through
     * value.
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * Stores the string only; initOptions, mobileLabel and the change callback are not touched.
     */
    @Override
    public void setValue(String s) {
        setRealValue(s);
    }

    /**
     * The indexed form is ignored.
     */
    @Override
    public void setValue(String value, int index) {

    }

    @Override
    public String getRealValue() {
        return value;
    }

    @Override
    public void setRealValue(String value) {
        this.value = value;
    }

    public int getImageID(android.content.Context context) {
        return 0;
    }


    public void didClickItem(final android.content.Context ctx, org.mozilla.javascript.Context cx, Scriptable scope, final int index, final
    String sessionID, IFParaLabel4Pad label4Pad) {
        this.label4Pad = label4Pad;
        // A fragment that has seen an orientation change is dropped so that a new one is built.
        if (fragment != null && fragment.hasChangeOrientation()) {
            fragment = null;
        }

        if (IFStringUtils.equals(type, "32") || IFStringUtils.equals(type, "34")) {
//下拉树 复选树每次点击都需要重新刷新，获取数据
            needRefresh = true;
        }
        if (fragment != null && !needRefresh) {
            didClickItem(ctx, index);
        } else {
            if (needRefresh) {
                needRefresh = false;
                // Unlike the base class, the request sends only the session and the lowercase
                // widget name, with no dependence, reload or limitIndex.
                Map<String, String> map = new HashMap<String, String>();
                map.put("sessionID", sessionID);
                map.put("widgetname", widgetName.toLowerCase());

                final android.content.Context context = ctx;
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
            needRefresh = false;
        }
    }

    /**
     * Sends the label and isBI=true, and leaves out the server result, dependence values and
     * depPara.
     */
    @Override
    protected void converterClickWithArgs(final android.content.Context cx, final int index, JSONArray result) {
        fragment = new IFEditorFragmentPara();

        Bundle bundle = new Bundle();
        bundle.putString("widgetJson", initOptions instanceof JSONObject ? JSONObjectInstrumentation.toString(initOptions) : initOptions.toString());
        bundle.putString("sessionID", sessionID);
        bundle.putString("widgetName", widgetName);
        bundle.putInt("index", index);
        bundle.putString("label", label);
        bundle.putBoolean("isBI", true);
        fragment.setWidget(this);
        fragment.setArguments(bundle);

        didClickItem(cx, index);
    }

    /**
     * Replaces value with the object's JSON text, without updating initOptions or firing the
     * callback.
     */
    public void setValueWithJson(JSONObject jo) {
        value = jo instanceof JSONObject ? JSONObjectInstrumentation.toString(jo) : jo.toString();
    }

    /**
     * If the JSON has a value key and no type key, the inner object is returned, so
     * {"value":{"x":1}} gives {"x":1}. Otherwise the whole object first goes through
     * IFBIDateUtils.convertComplexDate4DatePicker. Empty or unparsable text, or a value key that
     * is not an object, gives an empty object.
     */
    public JSONObject getJsonValue() {
        if (IFStringUtils.isNotEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                if (jsonObject.has("value") && !jsonObject.has("type")) {
                    return jsonObject.getJSONObject("value");
                } else {
                    IFBIDateUtils.convertComplexDate4DatePicker(jsonObject);
                    return jsonObject;
                }
            } catch (Exception e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }
        return new JSONObject();
    }

    public String getValue(int index) {
        return getRealValue();
    }

    /**
     * Submits value rather than realValue; any exception, including one from a null jo, is logged
     * and ignored.
     */
    public void addServerResultToJSON(JSONObject jo) {
        try {
            jo.put(this.widgetName, value);
        } catch (Exception e) {
            IFLogger.error("Error in addServerResultToJSON");
        }
    }


    public String getValue4Label() {
        return getValue();
    }

    /**
     * The base reset calls setValue(""), which here only clears value; needRefresh then makes the
     * next click reload from the server.
     */
    @Override
    public void reset() {
        super.reset();
        needRefresh = true;
    }

    //BI 参数条件覆盖转换类
    protected JSONObject getValue4BIServer() {
        return new JSONObject();
    }

    protected int getFilterType() {
        return 70;
    }

}
