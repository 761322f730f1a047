/*
 * Provides a date-time parameter editor around CoreDateTimeEditor. initParameter collects the
 * format, the start and end bounds and an initial millisecond value from the widget JSON, and
 * createRenderer hands them to the core editor when it first builds it. When the widget has
 * dependencies, setNetworkPara fetches fresh bounds from the server and applies them to both the
 * stored fields and the editor. updateOptions4EditorValue copies the bounds currently held back
 * into an options object. Value reads and writes go straight to the core editor.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.fr.android.ifbase.IFDateUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.widget.core.CoreDateTimeEditor;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaDateTimePickerEditor extends IFParaBaseEditor {

    private boolean returnDate;
    private CoreDateTimeEditor editor;
    private long value;
    private String format;
    private String startDate;
    private String endDate;

    public IFParaDateTimePickerEditor(Context context, org.mozilla.javascript.Context jsContext,
                                      Scriptable scriptable, JSONObject jsonObject,
                                      String entryInfoID,
                                      IFParaEditListener listener) {
        super(context, jsContext, scriptable, jsonObject, entryInfoID, listener);
        // editor must already exist here, because this line assumes createRenderer built it before
        // the constructor body runs.
        editor.setEditListener(this.listener);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject jsonObject) {
        initParameter(context, jsonObject);
        if (editor == null) {
            // The values read by initParameter reach the core editor only on first creation. Later
            // calls update the fields but leave an existing editor unchanged.
            editor = new CoreDateTimeEditor(context, format, value, startDate, endDate);
        }
        return editor;
    }


    private void initParameter(Context context, JSONObject jsonObject) {
        // The current time is the fallback when the JSON holds no usable value.
        this.value = System.currentTimeMillis();
        type = jsonObject.optString("type");
        returnDate = jsonObject.optBoolean("returnDate");
        startDate = jsonObject.optString("startDate");
        endDate = jsonObject.optString("endDate");
        format = jsonObject.optString("format");

        JSONArray optionArray = jsonObject.optJSONArray("optionDependence");
        int len = optionArray == null ? 0 : optionArray.length();
        // Each optionDependence entry overwrites the bounds, so the last non-null entry wins,
        // reformatted into the widget's own format.
        for (int i = 0; i < len; i++) {
            JSONObject jo = optionArray.optJSONObject(i);
            if (jo == null) {
                continue;
            }
            startDate = IFDateUtils.convertToFormatDateString(jo.optString("startDate"), format);
            endDate = IFDateUtils.convertToFormatDateString(jo.optString("endDate"), format);
        }

        // An object value is read from its "date_milliseconds" key, giving 0 if absent. A string
        // is parsed with the widget format first and then without it, and a string that neither
        // parse accepts keeps the current time.
        if (jsonObject.optJSONObject("value") != null) {
            this.value = jsonObject.optJSONObject("value").optLong("date_milliseconds");
        } else {
            String valueStr = jsonObject.optString("value");
            if (IFStringUtils.isNotEmpty(valueStr)) {
                Date date = IFUIHelper.parseDate(valueStr, format);
                if (date == null) {
                    date = IFUIHelper.parseDate(valueStr);
                }
                if (date != null) {
                    value = date.getTime();
                }
            }
        }
    }

    @Override
    public String getType() {
        // The type is reported only when returnDate is set; otherwise an empty string is returned.
        return returnDate ? type : "";
    }

    @Override
    public void setNetworkPara(String host, String sessionID) {
        // Bounds are fetched only when the widget has dependencies. The request carries the
        // session, the widget name and the dependency values.
        if(depMap != null && !depMap.isEmpty()) {
            Map<String, String> dataconfig = new HashMap<String, String>();
            dataconfig.put("sessionID", sessionID);
            dataconfig.put("widgetname", widgetName);
            dataconfig.put("dependence", getDepPara());
            IFNetworkHelper.loadJSONArrayAsyncWithWaitDialog(host, "widget", "getdata", dataconfig, new Callback<JSONArray>() {
                @Override
                public void load(JSONArray backData) {
                    // Only the first element of the reply is used: its bounds replace the stored
                    // ones and are applied to the editor. A failed load changes nothing.
                    if(backData != null) {
                        JSONObject data = backData.optJSONObject(0);
                        if(data != null && editor != null) {
                            startDate = data.optString("startDate");
                            endDate = data.optString("endDate");
                            editor.initMinMaxDateValue(data.optString("startDate"), data.optString("endDate"));
                        }
                    }
                }

                @Override
                public void loadFail() {
                }
            }, getContext());
        }
    }

    @Override
    public void updateOptions4EditorValue(JSONObject options) {
        if(options == null) {
            return;
        }

        try {
            // Writes the bounds currently held, which may have come from the server reply, so the
            // options match what the editor allows.
            options.put("startDate", startDate);
            options.put("endDate", endDate);
        } catch (Exception e) {
        }

    }

    @Override
    public String getRealValue() {
        return getValue();
    }

    @Override
    public void getFocus() {
        if (editor != null) {
            editor.getFocus();
        }
    }

    public void setValue(long val) {
        editor.setValue(val);
    }

    @Override
    public String getValue() {
        return editor.getValue();
    }

    @Override
    public void reset() {
        editor.reset();
    }

    @Override
    public void clean() {
        editor.reset();
    }
}
