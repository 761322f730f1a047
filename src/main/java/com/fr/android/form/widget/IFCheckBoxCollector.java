/*
 * Shows a group of check boxes whose attacher holds display strings, while callers deal in real
 * values. setValue maps each incoming real value to its shown form through realValue2Show.
 * getValue maps the attacher's shown values back through show2RealValue. Both accept a JSON array
 * string or, if that fails to parse, a comma-separated list, and both join the result with commas.
 * Items missing from a map are dropped in either direction. A setValue that changes the mapped
 * real value fires "statechange", except on a temporary page or offline, where a toast is shown
 * instead.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaCheckbocGroupAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaCheckbocGroupAttacher4Pad;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFCheckBoxCollector extends IFWidgetCollector {
    private IFAbsFormParaWidgetAttacher checkGroup;

    public IFCheckBoxCollector(Context context, org.mozilla.javascript.Context undoableContext, Scriptable scope, JSONObject jsonObject, String widgetID, int resultId, boolean isSubForm) {
        super(context, undoableContext, scope, jsonObject, widgetID, resultId, isSubForm);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context undoableContext, JSONObject jsonObject) {
        if (checkGroup == null) {
            if(usePadLayoutView()){
                checkGroup = new IFFormParaCheckbocGroupAttacher4Pad(context);
            }else{
                checkGroup = new IFFormParaCheckbocGroupAttacher(context);
            }

            // Only the attacher receives this delimiter, defaulting to a comma; the mapping
            // methods below always split and join on a comma.
            checkGroup.setDelimiter(jsonObject.optString("delimiter",","));
            checkGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The raw "value" goes into the attacher as it is, without the real-to-shown mapping
            // that setValue applies later.
            checkGroup.setValue(jsonObject.optString("value"));
            checkGroup.setText(valueInShow(jsonObject));
            checkGroup.setItems(getSeveralItems(jsonObject));
        }
        return checkGroup;
    }

    public void setText(String text) {
        setNeedRefresh(true);
        checkGroup.setText(text);
    }

    /**
     * Example: with realValue2Show {"1":"A","2":"B"}, the input ["1","2"] gives [A, B]. The input
     * 1,3 is not JSON, so it is split into 1 and 3 and gives [A], because 3 has no entry. Input
     * that neither parses nor passes isNotEmpty gives an empty list.
     */
    private List<String> getReal2ShowValueList(String values) {
        List<String> results = new ArrayList<String>();
        try {
            JSONArray jsonArray = new JSONArray(values);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                String item = jsonArray.optString(i);
                if (realValue2Show.containsKey(item)) {
                    results.add(realValue2Show.get(item));
                }
            }
        }catch (Exception e) {
            if (IFStringUtils.isNotEmpty(values)){
                String[] items = values.split(",");
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++) {
                    String item = items[i];
                    if (realValue2Show.containsKey(item)) {
                        results.add(realValue2Show.get(item));
                    }
                }
            }
        }
        return results;
    }

    /**
     * Inverse lookup used by getValue, with the same JSON-then-comma parsing and the same dropping
     * of strings that have no entry in show2RealValue.
     */
    private List<String> getShow2RealValueList(String values) {
        List<String> results = new ArrayList<String>();
        try {
            JSONArray jsonArray = new JSONArray(values);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                String item = jsonArray.optString(i);
                if (show2RealValue.containsKey(item)) {
                    results.add(show2RealValue.get(item));
                }
            }
        }catch (Exception e) {
            if (IFStringUtils.isNotEmpty(values)){
                String[] items = values.split(",");
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++) {
                    String item = items[i];
                    if (show2RealValue.containsKey(item)) {
                        results.add(show2RealValue.get(item));
                    }
                }
            }

        }
        return results;
    }

    @Override
    public void setValue(String value) {
        // Captured before the write, so both sides of the comparison are real values that have
        // gone through both maps.
        String oldValue = getValue();
        setNeedRefresh(true);
        List<String> valueList = getReal2ShowValueList(value);
        checkGroup.setValue(IFStringUtils.join(",", valueList));
        // The event fires only when the mapped value really changes. For example, if the value is
        // 1 and setValue gets 1,3, then 3 is dropped, getValue stays 1 and nothing fires.
        if (!IFComparatorUtils.equals(oldValue, getValue())){
            if(IFContextManager.isFromTempPage() || IFAppConfig.isOffLine){
                //在其他浏览页面，禁用混合控件
                IFUIMessager.toast(getContext(),IFInternationalUtil.getString(getContext(), "fr_widget_disabled"), 300);
            }else {
                fireEventWithThisChange("statechange");
            }
        }
    }

    @Override
    public String getValue() {
        // The attacher's shown values are mapped back and joined with commas; for example, shown
        // A,B gives 1,2 with the maps above.
        return IFStringUtils.join(",", getShow2RealValueList(checkGroup.getValue()));
    }

    public String getText() {
        return checkGroup.getText();
    }

    @Override
    public void setVisible(boolean visible) {
        checkGroup.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return checkGroup.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnable(boolean enable) {
        checkGroup.setEnabled(enable);
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public boolean isEnable() {
        return checkGroup.isEnabled();
    }

    @Override
    public boolean hasEditor() {
        return true;
    }

    @Override
    public void reset() {
        // Empties both the value and the item list without firing statechange; the null check lets
        // reset run before createRenderer.
        setNeedRefresh(true);
        if (checkGroup != null) {
            checkGroup.setValue("");
            checkGroup.setItems(new ArrayList());
        }
    }

    @Override
    public boolean concretHeight() {
        return true;
    }
}
