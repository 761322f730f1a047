/*
 * Single-line text parameter widget backed by a CoreTextEditor. createRenderer reads "value",
 * "type" and "watermark" from the parameter JSON and builds the editor once, with the false flag
 * that the password widget sets to true. The starting value is kept for reset, and every other
 * call forwards to the editor. The constructor attaches the listener after super, relying on the
 * editor being built by then.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.ui.widget.core.CoreTextEditor;
import com.fr.android.parameter.utils.IFParaEditListener;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 文本框控件
 */
public class IFParaTextEditor extends IFParaBaseEditor {

    /**
     * Has no initializer. A Java field initializer runs after the super constructor, so one here
     * would clear an editor built during that call.
     */
    private CoreTextEditor editor;
    private String value;
    private String defaultValue;

    public IFParaTextEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, JSONObject obj, String name, IFParaEditListener editListener) {
        super(context, jsContext, scriptable, obj, name, editListener);
        editor.setEditListener(listener);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject parameter) {
        initParameter(context, parameter);
        if (editor == null) {
            // Built once; a later createRenderer call refreshes value and defaultValue but keeps
            // this view.
            editor = new CoreTextEditor(context, value, parameter.optString("watermark"), false);
        }
        return editor;
    }

    private void initParameter(Context context, JSONObject parameter) {
        value = parameter.optString("value");
        type = parameter.optString("type");
        // reset() writes this back unless setDefaultValue has replaced it.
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
        // Empties the field, whereas reset restores defaultValue.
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
        if(editor != null) {
            editor.getFocus();
        }
    }
}
