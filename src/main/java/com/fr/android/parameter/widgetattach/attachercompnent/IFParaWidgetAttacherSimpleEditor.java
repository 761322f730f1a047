/*
 * A plain single text field: one text view filling a 28-dip-high row. Here the shown text is
 * itself the value, so setValue writes into the text view and getValue reads it back. setEnabled
 * switches the field's background as well as the row's enabled state.
 */
package com.fr.android.parameter.widgetattach.attachercompnent;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fr.android.parameter.ui.uitools.IFParaTextView;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

/**
 *
 * 简单的编辑框
 *
 */
public class IFParaWidgetAttacherSimpleEditor extends LinearLayout implements
		IFParaWidgetAttacherEditor {
	private IFParaTextView tv;

	public IFParaWidgetAttacherSimpleEditor(Context context) {
		super(context);
		initUI(context);
	}

	private void initUI(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int w = wm.getDefaultDisplay().getWidth();
		int h = IFHelper.dip2px(getContext(), 30);
		// Both the row and the text view are MATCH_PARENT wide and 28 dip high, so the text fills
		// the whole row.
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 28)));
		tv = new IFParaTextView(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				IFHelper.dip2px(context, 28));
		tv.setLayoutParams(params);
		tv.setTextSize(17);
		tv.setPadding(IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 5),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 5));
		tv.setBackgroundResource(IFResourceUtil.getDrawableId(context,
				"button_edit_normal"));
		addView(tv);

	}

	@Override
	public void setValue(String value) {
		// The dark colour is applied before the text on every call, so a colour set earlier
		// through setTextColor is overwritten by each setValue.
		tv.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		tv.setText(value);
	}

	@Override
	public String getValue() {
		return String.valueOf(tv.getText());
	}

	public void setHint(String hint) {
		tv.setHint(hint);
	}

	public void setCenter(boolean isCenter) {
		tv.setTextCenter(isCenter);
	}

	@Override
	public void setButtonResource(int id) {

	}

	@Override
	public void setClicklistener(OnClickListener clickListener) {
		// Unlike the button editors, the listener is set on the text view, not on this layout.
		tv.setOnClickListener(clickListener);
	}

	@Override
	public void setEditorResource(int id) {
		tv.setBackgroundResource(id);
	}

	public void setTextColor(int color) {
		tv.setTextColor(color);
	}

	public void setTextSize(int size) {
		tv.setTextSize(size);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Background follows the argument: the normal drawable when enabled, the
		// disabled drawable otherwise.
		tv.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(),
                enabled ? "button_edit_normal" : "button_disabled"));
	}
}
