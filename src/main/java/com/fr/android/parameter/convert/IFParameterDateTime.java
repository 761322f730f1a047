/*
 * Models a date-time parameter whose value is kept as text in the configured format. Initial
 * values arrive either as an object holding date_milliseconds or as a date string, and both are
 * formatted through IFUIHelper.getTimeStr. setValue normalizes new input and re-parses it in
 * checkDataValues, which keeps value, realValue and mobileLabel equal, then writes it and notifies
 * listeners. For the server, returnDate decides between sending the text and a __time__ object
 * holding milliseconds.
 */
package com.fr.android.parameter.convert;

import android.content.Context;
import android.text.TextUtils;

import com.fr.android.ifbase.IFDateUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterDateTime extends IFParameter {

    /**
     * When true, the server receives a JSON object with a __time__ milliseconds field instead of
     * the date text.
     */
    private boolean returnDate;

    /**
     * The date pattern used both to parse incoming strings and to format every stored value.
     */
    private String format;

    public IFParameterDateTime(Context context, org.mozilla.javascript.Context contextJs, Scriptable scop, String type, JSONObject options, String widgetName) {
        super(context, contextJs, scop, type, options, widgetName);
    }

    @Override
    protected void initTypeAttr() {
        if (initOptions != null) {
            format = initOptions.optString("format");
            returnDate = initOptions.optBoolean("returnDate", false);
            initOptions.optString("errorMsg");
            initOptions.optBoolean("allowBlank", true);
            initOptions.optString("watermark");
            initOptions.optString("startDate");
            initOptions.optString("endDate");
            initOptions.optBoolean("directEdit");
        }
        super.initTypeAttr();
    }

    @Override
    protected void initValues() {
        if (initOptions != null) {
            // 新的time数据。
            JSONObject valueObject = initOptions.optJSONObject("value");
            if (valueObject != null) {
                // A missing date_milliseconds reads as 0 and is still formatted.
                long time = valueObject.optLong("date_milliseconds");
                String timeStr = IFUIHelper.getTimeStr(format, time);
                value = timeStr;
                realValue = timeStr;
                mobileLabel = timeStr;

            } else {
                String result = initOptions.optString("value");
                if (IFStringUtils.isNotEmpty(result)) {
                    try {
                        // The string is parsed with the same format and then reformatted, so all
                        // three fields hold the normalized text. Any exception is only logged, and
                        // the inherited values are left as they were.
                        Date date = IFDateUtils.convertFormatDateString2Date(result, format);
                        String timeStr = IFUIHelper.getTimeStr(format, date.getTime());
                        value = timeStr;
                        realValue = timeStr;
                        mobileLabel = timeStr;
                    } catch (Exception e) {
                        IFLogger.error("error in parameter date time init");
                    }
                }
            }
        }
    }

    @Override
    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_datetime_normal");
    }

    /**
     * The order matters: the input is normalized by IFDateUtils.formatDate, then checkDataValues
     * re-parses it and syncs realValue and mobileLabel. Only after that is the text written and
     * listeners fired, so they see the checked value. Empty or null input becomes an empty string
     * before the check.
     */
    @Override
    public void setValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            value = IFDateUtils.formatDate(value);
        } else {
            value = "";
        }
        this.value = value;
        checkDataValues();
        writeValue(this.value);
        fireValueChangeListener();
    }


    @Override
    protected void writeInitOption(JSONArray options) {
        // Only the first option object is read, and only its startDate and endDate keys are copied
        // into initOptions.
        if (options != null && options.length() > 0) {
            JSONObject option = options.optJSONObject(0);
            if (option != null) {
                if (option.has("startDate")) {
                    try {
                        initOptions.put("startDate", option.optString("startDate"));
                    } catch (JSONException e) {
                        //nothing to do
                    }
                }
                if (option.has("endDate")) {
                    try {
                        initOptions.put("endDate", option.optString("endDate"));
                    } catch (JSONException e) {
                        //nothing to do
                    }
                }
            }
        }
    }

    protected void checkDataValues() {
        // Parsing is tried with the configured format first and then without it; text that fails
        // both is replaced by an empty string. In every case value, realValue and mobileLabel end
        // up identical.
        Date date = IFUIHelper.parseDate(value, format);
        if (date == null) {
            date = IFUIHelper.parseDate(value);
        }
        if (date != null) {
            value = IFUIHelper.getTimeStr(format, date.getTime());
        } else {
            value = "";
            IFLogger.error("Error in IFDateTimeParameterConverter.onValueChanged");
        }
        mobileLabel = realValue = value;
    }

    public void addServerResultToJSON(JSONObject object) {

        // A null target is ignored; otherwise the server value is stored under this widget's name,
        // and a failure is only logged.
        if (object == null) {
            return;
        }

        try {
            object.put(widgetName, getServerUseString());
        } catch (Exception e) {
            IFLogger.error("Error in addServerResultToJSON");
        }
    }

    @Override
    public Object getServerUseString() {

        if (returnDate) {
            return dateEditToServerReturnDate();
        }

        return realValue;
    }

    /**
     * 返回给服务器的值
     *
     * @return 返回值
     */
    private Object dateEditToServerReturnDate() {
        // An empty real value sends an empty string even when returnDate is set. Text that the
        // format cannot parse into a date sends the current time in __time__ instead.
        if (TextUtils.isEmpty(realValue)) {
            return "";
        }
        Date date = IFDateUtils.convertFormatDateString2Date(realValue, format);
        JSONObject tem = new JSONObject();
        try {
            tem.put("__time__", date == null ? new Date().getTime() : date.getTime());
        } catch (Exception ignore) {
        }
        return tem;
    }
}
