/*
 * Password parameter widget backed by a CoreTextEditor. createRenderer takes "value", "type" and
 * "watermark" from the parameter JSON and builds the editor once. It differs from the plain text
 * widget only in the true flag passed to CoreTextEditor. The starting value is kept as
 * defaultValue for reset. All other calls forward to the editor, which must already exist when the
 * constructor attaches the listener.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.ui.widget.core.CoreTextEditor;
import com.fr.android.parameter.utils.IFParaEditListener;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 密码框
 */
public class IFParaPasswordEditor extends IFParaBaseEditor {

    private CoreTextEditor editor;
    private String value;
    /**
     * Starts as the parameter's "value" and is replaced only by setDefaultValue; reset writes it
     * back into the editor.
     */
    private String defaultValue;

    public IFParaPasswordEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, JSONObject obj, String name, IFParaEditListener editListener) {
        super(context, jsContext, scriptable, obj, name, editListener);
        editor.setEditListener(listener);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject parameter) {
        initParameter(context, parameter);
        if (editor == null) {
            // Built once; a later createRenderer call refreshes value and defaultValue but keeps
            // this view and its current text.
            editor = new CoreTextEditor(context, value, parameter.optString("watermark"), true);
        }
        return editor;
    }

    private void initParameter(Context context, JSONObject parameter) {
        value = parameter.optString("value");
        type = parameter.optString("type");
        defaultValue = value;
    }

    @Override
    public void setValue(String value) {
        editor.setValue(value);
    }

    /**
     * 获取控件的值
     */
    @Override
    public String getValue() {
        return editor.getValue();
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * 将控件的值初始化为初始值
     */
    @Override
    public void reset() {
        editor.setValue(defaultValue);
    }

    /**
     * 清空控件的值
     */
    @Override
    public void clean() {
        // Clearing always sets an empty string, whatever defaultValue holds.
        editor.setValue("");
    }

    @Override
    public void doSaveValue(String value) {
        setValue(value);
    }

    /**
     * 获取界面上实际显示的值
     */
    @Override
    public String getRealValue() {
        // Reads the editor directly, so it always returns the same string as getValue.
        return editor.getValue();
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
        if(editor != null) {
            editor.getFocus();
        }
    }

}
