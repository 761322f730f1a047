/*
 * Wraps a multi-choice dropdown attacher, pad or phone variant, created once and returned on every
 * later createRenderer call. Its initial value passes through handleDataBinding, its shown text
 * comes from valueInShow, and "watermark" becomes the hint. setText and setValue mark the widget
 * for refresh before writing to the attacher, while reset writes an empty value without doing so.
 * All other methods delegate to the attacher and need createRenderer to have run first.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaDropdownCheckboxAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaDropdownCheckboxAttacher4Pad;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFComboCheckBox extends IFTriggerEditor {
    private IFAbsFormParaWidgetAttacher checkBox;

    public IFComboCheckBox(Context context, org.mozilla.javascript.Context undoableContext, Scriptable scope, JSONObject jsonObject, String widgetID, int resultId, boolean isSubForm) {
        super(context, undoableContext, scope, jsonObject, widgetID, resultId, isSubForm);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context undoableContext, JSONObject jsonObject) {
        // The JSON is read only on the first call; later calls return the view as it stands.
        if (checkBox == null) {
            if(usePadLayoutView()){
                checkBox = new IFFormParaDropdownCheckboxAttacher4Pad(context);
            }else{
                checkBox = new IFFormParaDropdownCheckboxAttacher(context);
            }
            checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The raw "value" string goes through handleDataBinding first; the display text comes
            // separately from valueInShow.
            checkBox.setValue(handleDataBinding(jsonObject.optString("value")));
            checkBox.setText(valueInShow(jsonObject));
            // A missing "watermark" gives an empty hint because optString returns an empty string
            // for absent keys.
            checkBox.setHint(jsonObject.optString("watermark"));
        }

        return checkBox;
    }

    @Override
    public void setText(String text) {
        setNeedRefresh(true);
        checkBox.setText(text);
    }

    public String getText() {
        return checkBox.getText();
    }

    @Override
    public void setValue(String value) {
        setNeedRefresh(true);
        checkBox.setValue(value);
    }

    @Override
    public String getValue() {
        return checkBox.getValue();
    }

    @Override
    public void setVisible(boolean visible) {
        // INVISIBLE keeps the layout space of the hidden dropdown.
        checkBox.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return checkBox.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnable(boolean enable) {
        checkBox.setEnabled(enable);
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        // 40dp converted to pixels for the screen density.
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public boolean isEnable() {
        return checkBox.isEnabled();
    }

    @Override
    public boolean hasEditor() {
        return true;
    }

    @Override
    public void reset() {
        // Writes an empty value; unlike setValue, it leaves the refresh flag as it was.
        checkBox.setValue("");
    }

    @Override
    public boolean concretHeight() {
        return true;
    }
}
