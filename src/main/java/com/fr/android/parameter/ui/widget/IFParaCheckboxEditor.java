/*
 * Boolean checkbox parameter editor that wraps a CoreCheckbox. createRenderer reads the type and
 * the initial checked state from the options and builds the checkbox only once. Value reads and
 * writes go straight to the checkbox, reset restores the initial state and clean forces it to
 * unchecked.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.ui.widget.core.CoreCheckbox;
import com.fr.android.parameter.utils.IFParaEditListener;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaCheckboxEditor extends IFParaBaseEditor {

    private boolean checked;
    private CoreCheckbox checkbox;

    public IFParaCheckboxEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scope,
                                JSONObject jsonObject, String widgetName, IFParaEditListener listener) {
        super(context, jsContext, scope, jsonObject, widgetName, listener);
        // checkbox has no field initializer, so a value assigned while the superclass constructor
        // ran is kept; the listener can only be attached once the checkbox exists.
        checkbox.setEditListener(this.listener);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject options) {

        // 初始化控件参数
        initParameter(context, options);


        // Options are re-read on every call but an existing checkbox is reused, so a later call
        // changes only the state that reset restores.
        if (checkbox == null) {
            checkbox = new CoreCheckbox(context, checked);

        }
        return checkbox;
    }

    // 初始化控件参数
    private void initParameter(Context context, JSONObject options) {
        type = options.optString("type");
        // A missing value option means unchecked.
        checked = options.optBoolean("value", false);
    }

    /*
    * 置控件的值
     */
    @Override
    public void setValue(String value) {
        checkbox.setValue(value);
    }

    @Override
    public String getValue() {
        return checkbox.getValue();
    }

    @Override
    public void reset() {
        checkbox.setValue(checked);
    }

    @Override
    public void clean() {
        // Passes the string form, while reset passes the stored boolean.
        checkbox.setValue("false");
    }

    @Override
    public void doSaveValue(String value) {
        setValue(value);
    }

    @Override
    public String getRealValue() {
        return checkbox.getValue();
    }

    @Override
    public void getFocus() {
        if (checkbox != null) {
            checkbox.getFocus();
        }
    }


}
