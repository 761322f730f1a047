/*
 * Wraps a single-line form text editor as a number input. createRenderer picks a pad or phone
 * editor variant once and seeds it with the model's value, watermark hint and disabled flag. Every
 * other method forwards to that editor, so createRenderer must run first. setText and setValue
 * also mark the widget for refresh.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaTextAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaTextAttacher4Pad;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFNumberEditor extends IFWidget {
    private IFAbsFormParaWidgetAttacher editor;

    public IFNumberEditor(Context context, org.mozilla.javascript.Context cx,
                          Scriptable scope, JSONObject model, String wId, int layoutRow, boolean isAbsolute) {
        super(context, cx, scope, model, wId, layoutRow, isAbsolute);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        // Built only once; later calls return the same editor and ignore any change in the model.
        if (editor == null) {
            final boolean isPad = IFDeviceUtils.isPad();
            if(isPad){
                editor = new IFFormParaTextAttacher4Pad(context);
            } else{
                editor = new IFFormParaTextAttacher(context);
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            editor.setLayoutParams(lp);
            editor.setValue(model.optString("value"));
            editor.setHint(model.optString("watermark"));
            // setEnable reads editor, so this must stay after the assignment above or it would
            // throw a NullPointerException.
            if(model.optBoolean("disabled", false)){
                setEnable(false);
            }
        }
        return editor;
    }

    @Override
    public void setText(String text) {
    	setNeedRefresh(true);
        editor.setText(text);
    }

    @Override
    public void setValue(String value) {
    	setNeedRefresh(true);
        editor.setValue(value);
    }

    @Override
    public void reset() {
        // Clears the editor directly, so no refresh flag is set.
        editor.setValue("");
    }

    @Override
    public String getText() {
        return editor.getText();
    }

    @Override
    public String getValue() {
        return editor.getValue();
    }

    @Override
    public boolean concretHeight() {
    	return true;
    }

	@Override
	public boolean hasEditor() {
		return true;
	}

	@Override
	public void setVisible(boolean isVisible) {
		// INVISIBLE keeps the editor's space in the layout.
		editor.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public boolean isVisible() {
		return editor.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setEnable(boolean isEnabled) {
		editor.setEnabled(isEnabled);
	}

	@Override
	public int getWidgetMinimumInitHeight() {
		// A fixed 40dp, converted to pixels for the current screen density.
		return IFHelper.dip2px(getContext(), 40);
	}

	@Override
	public boolean isEnable() {
		return editor.isEnabled();
	}
}
