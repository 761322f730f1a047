/*
 * Wraps a single-line text editor as a form widget with a fixed 40dp layout height. createRenderer
 * builds the pad or phone variant once and loads the model value, joining the items with commas
 * when the model holds a JSON array. Text and value are the same editor value, for both reading
 * and writing.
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFTextEditor extends IFWidget {
	private IFAbsFormParaWidgetAttacher editor;

	public IFTextEditor(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
			JSONObject model, String wId, int layoutRow, boolean isAbsolute) {
		super(context, cx, scope, model, wId, layoutRow, isAbsolute);
	}

	@Override
	protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
		if (editor == null) {
			final boolean isPad = IFDeviceUtils.isPad();
			if(isPad){
				editor = new IFFormParaTextAttacher4Pad(context);
			} else{
				editor = new IFFormParaTextAttacher(context);
			}
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					IFHelper.dip2px(getContext(), 40));
			editor.setLayoutParams(lp);
			String value = model.optString("value");
			if (value != null) {
				// A value qualifies only if its first "]" is its last character: "[a,b]" passes,
				// "[1],[2]" does not, and an empty string fails the first test.
				if (value.indexOf("[") == 0 && value.indexOf("]") == value.length() - 1) {
					JSONArray arr = model.optJSONArray("value");
					// a plain string that only looks like an array is kept as it is
					if (arr != null) {
						value = "";
						// Joins the items with commas and no spaces, so ["x", 5] becomes "x,5" and
						// an empty array gives "".
						for (int i = 0; i < arr.length(); i++) {
							if (i != 0) {
								value += ",";
							}
							value += arr.optString(i);
						}
					}
				}
				editor.setValue(value);
			}
			editor.setHint(model.optString("watermark"));
		}
		return editor;
	}

	@Override
	public void setText(String text) {
		// Both setters write the same editor value, and neither marks the widget for refresh.
		editor.setValue(text);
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
	public String getText() {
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
		// Matches the 40dp layout height set in createRenderer.
		return IFHelper.dip2px(getContext(), 40);
	}

	@Override
	public void reset() {
		editor.setValue("");
	}

	@Override
	public boolean isEnable() {
		return editor.isEnabled();
	}
}
