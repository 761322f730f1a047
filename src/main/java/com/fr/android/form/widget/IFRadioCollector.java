/*
 * Shows a single-choice group as a form widget and converts between display and real values
 * through the inherited show2RealValue map. createRenderer builds the pad or phone group once and
 * loads the delimiter, value, shown text and items from the model. setValue turns a real value
 * into its display key and applies it. When getValue then differs from before, it fires a
 * "statechange" event, unless the page is a temp page or the app is offline.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaComboboxGroupAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaComboboxGroupAttacher4Pad;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFRadioCollector extends IFWidgetCollector {
	private IFAbsFormParaWidgetAttacher radioGroup;

	public IFRadioCollector(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
        JSONObject model, String wId, int layoutRow, boolean isAbsolute) {
		super(context, cx, scope, model, wId, layoutRow, isAbsolute);
	}

	@Override
	protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
		if (radioGroup == null) {
			final boolean isPad =usePadLayoutView();
			if(isPad){
				radioGroup = new IFFormParaComboboxGroupAttacher4Pad(context);
			} else{
				radioGroup = new IFFormParaComboboxGroupAttacher(context);
			}
			// A missing delimiter defaults to a comma.
			radioGroup.setDelimiter(model.optString("delimiter", ","));
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			radioGroup.setLayoutParams(lp);
			radioGroup.setValue(model.optString("value"));
			radioGroup.setText(valueInShow(model));
			radioGroup.setItems(getSeveralItems(model));
		}
		return radioGroup;
	}

	@Override
	public void setText(String text) {
		setNeedRefresh(true);
		radioGroup.setText(text);
	}

	@Override
	public void setValue(String value) {
		// Read before the change, so the check below compares real values on both sides.
		String oldValue = getValue();
		setNeedRefresh(true);
		
		if(show2RealValue != null){
			// Reverse lookup: the first entry whose real value equals the argument gives its
			// display key. For example, with {"Apple" → "A1"}, setValue("A1") puts "Apple" in the
			// group. Values with no match pass through as given.
			Iterator<Map.Entry<String, String>> iter = show2RealValue.entrySet().iterator();
			Map.Entry<String, String> entry;
			while(iter.hasNext()){
			    entry = iter.next();
			    if(IFComparatorUtils.equals(entry.getValue(), value)){
			        value = entry.getKey();
			        break;
			    }
			}
		}
		radioGroup.setValue(value);
		
		// Only an actual change triggers the event; setting the same value again stays silent. In
		// temp or offline mode, the toast comes after the value has already been applied.
		if(!IFComparatorUtils.equals(oldValue, getValue())){
			if(IFContextManager.isFromTempPage() || IFAppConfig.isOffLine){
				IFUIMessager.toast(
						getContext(),
						IFInternationalUtil.getString(getContext(), "fr_widget_disabled"), 300);
			} else{
				fireEventWithThisChange("statechange");
			}
		}
	}

	@Override
	public String getValue() {
		// An empty or missing mapping falls back to the group's raw value. So "Apple" reads back
		// as "A1", but a key with no mapping comes back unchanged.
		if(show2RealValue != null && IFStringUtils.isNotEmpty(show2RealValue.get(radioGroup.getValue()))){
			return show2RealValue.get(radioGroup.getValue());
		} else{
			return radioGroup.getValue();
		}
	}

	@Override
	public String getText() {
		return radioGroup.getText();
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
		radioGroup.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public boolean isVisible() {
		return radioGroup.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setEnable(boolean isEnabled) {
		radioGroup.setEnabled(isEnabled);
	}

	@Override
	public int getWidgetMinimumInitHeight() {
		return IFHelper.dip2px(getContext(), 40);
	}

	@Override
	public boolean isEnable() {
		return radioGroup.isEnabled();
	}

	@Override
	public void reset() {
		setNeedRefresh(true);
		// The null check lets reset run before createRenderer. It bypasses setValue, so it fires
		// no statechange event, and it also empties the item list.
		if(radioGroup != null){
			radioGroup.setValue("");
            radioGroup.setItems(new ArrayList<>());
		}
	}

}
