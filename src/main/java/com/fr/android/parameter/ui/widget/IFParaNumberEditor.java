/*
 * Numeric parameter widget backed by a CoreNumberEditor. createRenderer reads "value", "type" and
 * "watermark" from the parameter JSON and builds the editor once; every later getter and setter
 * forwards to that editor. The starting value is also kept as defaultValue so that reset can
 * restore it. The constructor attaches the edit listener after super returns, so the editor must
 * already exist at that point.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.ui.widget.core.CoreNumberEditor;
import com.fr.android.parameter.utils.IFParaEditListener;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 数值控件
 */
public class IFParaNumberEditor extends IFParaBaseEditor {

    /**
     * Has no initializer. If createRenderer runs inside the super constructor, a Java field
     * initializer here would run afterwards and wipe out the editor built during that call.
     */
    private CoreNumberEditor editor;
    private String value;
    private String defaultValue;

    public IFParaNumberEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, JSONObject obj, String name, IFParaEditListener editListener) {
        super(context, jsContext, scriptable, obj, name, editListener);
        editor.setEditListener(listener);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject parameter) {
        initParameter(context, parameter);
        // A second createRenderer call refreshes value and defaultValue but keeps the existing
        // view and whatever text it already holds.
        if (editor == null) {
            editor = new CoreNumberEditor(context, value, parameter.optString("watermark"));
        }
        return editor;
    }

    private void initParameter(Context context, JSONObject parameter) {
        value = parameter.optString("value");
        type = parameter.optString("type");
        // reset() writes this back into the editor unless setDefaultValue has replaced it.
        defaultValue = value;
    }

    @Override
    public void setValue(String value) {
        editor.setValue(value);
    }

    @Override
    public String getValue() {
        return editor.getValue();
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void reset() {
        editor.setValue(defaultValue);
    }

    @Override
    public void clean() {
        // Empties the field, whereas reset restores defaultValue.
        editor.setValue("");
    }

    @Override
    public void doSaveValue(String value) {
        setValue(value);
    }

    @Override
    public String getRealValue() {
        return getValue();
    }

    @Override
    public void setNoWatermark() {
        editor.setWaterMark("");
    }

    @Override
    public void hideKeyboard() {
        editor.hideKeyboard();
    }

    @Override
    public void getFocus() {
        if (editor != null) {
            editor.getFocus();
        }
    }
}
