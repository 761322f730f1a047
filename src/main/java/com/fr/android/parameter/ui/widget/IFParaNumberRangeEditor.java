/*
 * Numeric range widget whose value is a JSON object with "min" and "max" plus the booleans
 * "closemin" and "closemax", which say whether each end is closed. createRenderer parses the
 * parameter's "value" string into that object and builds a CoreNumberRangeEditor from it.
 * onAttachedToWindow pushes the same four fields into the editor again on every attach. getValue
 * reads the editor back into that same object, and while the editor reports an error it returns
 * the last good snapshot instead. reset and clean both empty the two bounds and open both ends.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.parameter.ui.widget.core.CoreNumberRangeEditor;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.stable.IFLogger;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 数值型区间控件
 */
public class IFParaNumberRangeEditor extends IFParaBaseEditor {

    private CoreNumberRangeEditor editor;
    /**
     * Stays null if the "value" string fails to parse. getEditorValue then creates an empty object
     * and fills it in place.
     */
    private JSONObject value;
    /**
     * Returned while the editor reports an error. It is assigned the same reference as value, so
     * later writes to value change it too.
     */
    private JSONObject lastValue;

    public IFParaNumberRangeEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, JSONObject obj, String name, IFParaEditListener editListener) {
        super(context, jsContext, scriptable, obj, name, editListener);
        editor.setEditListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach reapplies the stored object, and getEditorValue keeps that object updated.
        // For example, {"min":"1","max":"5","closemin":true} shows 1 and 5 with a closed left end
        // and an open right end, because the missing "closemax" reads as false.
        if (editor != null) {
            String leftValue = "";
            String rightValue = "";
            boolean leftSymbol = false;
            boolean rightSymbol = false;
            // Missing keys fall back to "" and false, so a partial object still gives a usable
            // editor state.
            if (value != null) {
                leftValue = value.optString("min");
                rightValue = value.optString("max");
                leftSymbol = value.optBoolean("closemin");
                rightSymbol = value.optBoolean("closemax");
            }
            editor.setEditorValue(leftValue, rightValue, leftSymbol, rightSymbol);
        }
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject parameter) {
        initParameter(context, parameter);

        if (editor == null) {
            String leftValue = "";
            String rightValue = "";
            boolean leftSymbol = false;
            boolean rightSymbol = false;
            if (value != null) {
                leftValue = value.optString("min");
                rightValue = value.optString("max");
                leftSymbol = value.optBoolean("closemin");
                rightSymbol = value.optBoolean("closemax");
            }
            editor = new CoreNumberRangeEditor(context, leftValue, rightValue, leftSymbol, rightSymbol);
            editor.setEditListener(listener);
        }
        return editor;
    }

    private void initParameter(Context context, JSONObject parameter) {
        try {
            // An empty or non-JSON string makes this constructor throw. The error is logged and
            // value keeps its previous content, which is null on the first call.
            value = new JSONObject(parameter.optString("value"));
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }
        type = parameter.optString("type");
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
        JSONObject jsonObject = getEditorValue();
        // getEditorValue never returns null, so both branches serialize the same object to a JSON
        // string.
        return jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();

    }

    /**
     * Does nothing, because reset clears the range instead of restoring a default.
     */
    @Override
    public void setDefaultValue(String defaultValue) {
    }

    /**
     * 重置控件的值，即清空
     */
    @Override
    public void reset() {
        clean();
    }

    /**
     * 清空控件的值
     */
    @Override
    public void clean() {
        editor.setLeftEditorValue("");
        editor.setRightEditorValue("");
        editor.setRightSymbol(false);
        editor.setLeftSymbol(false);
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
        if (editor != null) {
            editor.getFocus();
        }
    }

    /**
     * 取出界面上编辑框里的值
     */
    private JSONObject getEditorValue() {
        // Lazy creation ensures getValue always has an object to serialize, even before any input.
        if (value == null) {
            value = new JSONObject();
        }
        // While the editor is absent or flags an error, the last successful read is returned. If
        // there was none, the current value object is returned unchanged.
        if (editor == null || editor.isError()) {
            if (lastValue != null) {
                return lastValue;
            }
        } else {
            try {
                // These writes go into value itself, so the next onAttachedToWindow redisplays
                // what the user typed.
                value.put("closemin", editor.getLeftSymbol());
                value.put("closemax", editor.getRightSymbol());
                value.put("min", editor.getLeftEditorValue());
                value.put("max", editor.getRightEditorValue());
                lastValue = value;

            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
        return value;
    }
}
