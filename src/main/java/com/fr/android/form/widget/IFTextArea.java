/*
 * Provides a multi-line text input whose starting height follows the model's line count and font
 * size. initTextLine sets lines and fontsRatio in the constructor and again in createRenderer.
 * createRenderer builds the pad or phone editor once and sizes it from getWidgetMinimumInitHeight.
 * The value and text accessors both read the editor's value, and the setters mark the widget for
 * refresh.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaTextAreaAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaTextAreaAttacher4Pad;
import com.fr.android.stable.IFHelper;
import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFTextArea extends IFWidget {
    /**
     * At this many lines or more, the computed height is 0 and the editor falls back to 300dp.
     */
    private final static int MAX_LINE = 10;

    private IFAbsFormParaWidgetAttacher editor;
    private int lines = 0;
    private float fontsRatio = 1;

    public IFTextArea(Context context, org.mozilla.javascript.Context cx,
                      Scriptable scope, JSONObject model, String wId, int layoutRow, boolean isAbsolute) {
        super(context, cx, scope, model, wId, layoutRow, isAbsolute);
        initTextLine(context, model);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        // Refreshed before the height computation below, so the height uses this model's lines and
        // font.
        initTextLine(context, model);
        if (editor == null) {
            if(usePadLayoutView()) {
                editor = new IFFormParaTextAreaAttacher4Pad(context);
            } else {
                editor = new IFFormParaTextAreaAttacher(context);
            }
            ViewGroup.LayoutParams lp = null;
            int height = getWidgetMinimumInitHeight();
            // A height of 0 comes from zero lines or from MAX_LINE lines or more; both cases get a
            // fixed 300dp.
            if(height == 0){
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        IFHelper.dip2px(context, 300));
            } else{
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            editor.setLayoutParams(lp);
            editor.setValue(model.optString("value"));
            editor.setHint(model.optString("watermark"));
        }
        return editor;
    }

    private void initTextLine(Context context, JSONObject model) {
        lines = IFUIHelper.getLineCount(context, model);
        fontsRatio = model.optInt("fontsize", 17) / 17.0f;
    }

    @Override
    public void reset() {
        editor.setValue("");
    }

    @Override
    public void setText(String text) {
        setNeedRefresh(true);
        editor.setValue(text);
    }

    @Override
    public void setValue(String value) {
        setNeedRefresh(true);
        editor.setValue(value);
    }

    @Override
    public String getValue() {
        // String.valueOf turns a null editor value into the text "null".
        return String.valueOf(editor.getValue());
    }

    @Override
    public String getText() {
        return String.valueOf(editor.getValue());
    }

    @Override
	public boolean hasEditor() {
		return true;
	}

    @Override
    public void setVisible(boolean isVisible) {
        // Hides the widget itself rather than the editor, so it keeps its space in the layout.
        setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnable(boolean isEnabled) {
        editor.setEnabled(isEnabled);
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        final int SMALL_LABEL_HEIGHT = IFHelper.dip2px(getContext(), 40);
        if (lines >= MAX_LINE) {
            return 0;
        } else {
            // Worked example, taking 40dp as 80px: font 17 with 3 lines gives 240px, and font 34
            // (ratio 2.0) with 2 lines gives 320px. No floor applies here, so zero lines give 0.
            return (int) (SMALL_LABEL_HEIGHT * fontsRatio * lines);
        }
    }

    @Override
    public boolean isEnable() {
        return editor.isEnabled();
    }

    @Override
    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        // Passes clicks on to the editor, so it needs createRenderer to have run first.
        editor.setOnClickListener(mOnClickListener);
    }

}
