/*
 * Shows a password field: the real text lives in the value field, while the editor shows only a
 * mask of asterisks. createRenderer reads the model value through initParameter, builds the editor
 * once and shows the mask. setText and setValue store the real text and mask it again. getValue
 * and getText return the stored text, never the mask.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaTextAttacher;
import com.fr.android.stable.IFHelper;
import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFPassword extends IFWidget {
	private IFAbsFormParaWidgetAttacher editor;
	/**
	 * The unmasked text; the editor never holds it.
	 */
	private String value;
	/**
	 * The mask shown when the editor is first built; it stays empty when the model value is empty.
	 */
	private String showText = "";

	public IFPassword(Context context, org.mozilla.javascript.Context cx,
			Scriptable scope, JSONObject model, String wId, int layoutRow, boolean isAbsolute) {
		super(context, cx, scope, model, wId, layoutRow, isAbsolute);
	}

	@Override
	protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
		initParameter(model);
		if (editor == null) {
			editor = new IFFormParaTextAttacher(context);
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			editor.setLayoutParams(lp);
			editor.setValue(showText);
			editor.setHint(model.optString("watermark"));
		}
		return editor;
	}

	private void initParameter(JSONObject model) {
		value = model.optString("value");
		if (IFStringUtils.isNotEmpty(value)) {
			// The regex "." matches every character except line terminators, so "abc" becomes
			// "***" while a newline would stay visible.
			showText = value.replaceAll(".", "*");
		}
	}

	@Override
	public void setText(String text) {
		// The real text is stored before the editor gets its mask; empty text clears the editor.
		this.value = text;
		setNeedRefresh(true);
		if (IFStringUtils.isNotEmpty(value)) {
			editor.setValue(this.value.replaceAll(".", "*"));
		} else {
			editor.setValue("");
		}
	}

	@Override
	public void setValue(String value) {
		// Both setters share one path, so the masking rules live only in setText.
		setText(value);
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getText() {
		return value;
	}

	@Override
	public void reset() {
		// Clears both the stored text and the shown mask.
		value = "";
		editor.setValue("");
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
		return IFHelper.dip2px(getContext(), 40);
	}

	@Override
	public boolean isEnable() {
		return editor.isEnabled();
	}
}
