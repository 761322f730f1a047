/*
 * Wraps a date-time attacher, pad or phone variant, created once, whose value is a formatted date
 * string. initValue reads the starting value and turns it into text with
 * IFValueConverter.long2Time using the widget's "format". That value may be a JSON object carrying
 * "date_milliseconds" or a plain date string. Text and value are the same string here: setText and
 * setValue both write the attacher's value and mark the widget for refresh, and getText and
 * getValue both read it back.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.ifbase.IFDateUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaDateTimeAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaDateTimeAttacher4Pad;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFValueConverter;

import java.util.Date;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFDateTimePicker extends IFTriggerEditor {
    private IFAbsFormParaWidgetAttacher dateTimeEditor;

    public IFDateTimePicker(Context context, org.mozilla.javascript.Context undoableContext, Scriptable scope, JSONObject jsonObject, String widgetID, int resultId, boolean isSubForm) {
        super(context, undoableContext, scope, jsonObject, widgetID, resultId, isSubForm);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context undoableContext, JSONObject jsonObject) {
        if (dateTimeEditor == null) {
            if (usePadLayoutView()) {
                dateTimeEditor = new IFFormParaDateTimeAttacher4Pad(context);
            } else {
                dateTimeEditor = new IFFormParaDateTimeAttacher(context);
            }

            dateTimeEditor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dateTimeEditor.setHint(jsonObject.optString("watermark"));

            // Runs after the hint is set and only when the editor is first created.
            initValue(jsonObject);
        }
        return dateTimeEditor;
    }


    private void initValue(JSONObject jsonObject) {
        // optJSONObject returns null when "value" is a string or absent, which sends those cases
        // to the string branch.
        JSONObject value = jsonObject.optJSONObject("value");
        String format = jsonObject.optString("format");

        //value 可能是带毫秒数的对象，也可能是日期字符串，这里做了兼容
        if (value != null) {
            // A missing "date_milliseconds" reads as 0 and is still formatted into a date.
            long timeMillis = value.optLong("date_milliseconds");
            dateTimeEditor.setValue(IFValueConverter.long2Time(timeMillis, format));
        } else {
            String valueString = jsonObject.optString("value");
            // An absent or empty "value" leaves the editor without a starting value.
            if (IFStringUtils.isNotEmpty(valueString)) {
                Date date = null;
                try {
                    // A string that fails to parse, or parses to null, leaves the editor empty,
                    // because any exception is swallowed below.
                    date = IFDateUtils.string2Date(valueString, true);

                    if (date != null) {
                        // The parsed date goes back through milliseconds so that string input ends
                        // up in the same "format" as the object form.
                        String result = IFValueConverter.long2Time(date.getTime(), format);
                        dateTimeEditor.setValue(result);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }


    public void setText(String text) {
        setNeedRefresh(true);
        // Writes the value rather than separate display text, so getText and getValue return the
        // same string.
        dateTimeEditor.setValue(text);
    }

    public String getText() {
        return dateTimeEditor.getValue();
    }

    @Override
    public void setValue(String value) {
        setNeedRefresh(true);
        dateTimeEditor.setValue(value);
    }

    @Override
    public String getValue() {
        return dateTimeEditor.getValue();
    }

    public void setVisible(boolean visible) {
        dateTimeEditor.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return dateTimeEditor.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnable(boolean enable) {
        dateTimeEditor.setEnabled(enable);
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public boolean isEnable() {
        return dateTimeEditor.isEnabled();
    }

    @Override
    public boolean hasEditor() {
        return true;
    }

    @Override
    public void reset() {
        // Clears the date by writing an empty string, without marking the widget for refresh.
        dateTimeEditor.setValue("");
    }

    @Override
    public boolean concretHeight() {
        return true;
    }
}
