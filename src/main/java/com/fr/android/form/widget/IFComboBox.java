/*
 * Wraps a single-choice dropdown attacher, pad or phone variant, created once and reused on later
 * createRenderer calls. On creation the value passes through handleDataBinding, the shown text
 * comes from valueInShow, and the "watermark" key becomes the hint. Every other method reads or
 * writes the attacher directly, so they all need createRenderer to have run first.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaDropdownComboboxAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaDropdownComboboxAttacher4Pad;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFComboBox extends IFTriggerEditor {
    private IFAbsFormParaWidgetAttacher combobox;

    public IFComboBox(Context context, org.mozilla.javascript.Context undoableContext, Scriptable scope, JSONObject jsonObject, String widgetID, int resultId, boolean isSubForm) {
        super(context, undoableContext, scope, jsonObject, widgetID, resultId, isSubForm);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context undoableContext, JSONObject jsonObject) {
        // Only the first call reads the JSON; later calls return the same view without re-reading
        // value, text or hint.
        if(combobox == null){
            if(usePadLayoutView()){
                combobox = new IFFormParaDropdownComboboxAttacher4Pad(context);
            }else {
                combobox = new IFFormParaDropdownComboboxAttacher(context);
            }
            combobox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The raw "value" string goes through handleDataBinding before the attacher sees it;
            // the shown text is set separately on the next line.
            combobox.setValue(handleDataBinding(jsonObject.optString("value")));
            combobox.setText(valueInShow(jsonObject));
            // A missing "watermark" gives an empty hint, since optString returns an empty string
            // for absent keys.
            combobox.setHint(jsonObject.optString("watermark"));
        }
        return combobox;
    }

    public void setText(String text) {
        combobox.setText(text);
    }

    public void setValue(String value) {
        combobox.setValue(value);
    }

    public String getValue() {
        return combobox.getValue();
    }

    public String getText() {
        return combobox.getText();
    }

    public void setVisible(boolean visible) {
        // INVISIBLE hides the dropdown but keeps its layout space.
        combobox.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return combobox.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnable(boolean enable) {
        combobox.setEnabled(enable);
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public boolean isEnable() {
        return combobox.isEnabled();
    }

    @Override
    public boolean hasEditor() {
        return true;
    }

    @Override
    public void reset() {
        // Clears the value by writing an empty string; nothing here fires an event.
        combobox.setValue("");
    }

    @Override
    public boolean concretHeight() {
        return true;
    }
}
