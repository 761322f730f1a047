/*
 * A tablet form of the plain text field: one centred text view in a layout that stays hidden until
 * setSize gives it a size. The shown text is the value, since setValue and getValue both go
 * through the text view, and clicks are taken on the text view.
 */
package com.fr.android.parameter.widgetattach.attachercompnent;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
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
public class IFParaWidgetAttacherSimpleEditor4Pad extends LinearLayout implements
		IFParaWidgetAttacherEditor {
	private IFParaTextView tv;

	public IFParaWidgetAttacherSimpleEditor4Pad(Context context) {
		super(context);
		initUI(context);
	}

	/**
	 * 设置尺寸大小
	 * 
	 * @param w
	 *            宽
	 * @param h
	 *            高
	 */
	public void setSize(int w, int h) {
		setLayoutParams(new LayoutParams(w, h));
		// A positive h sizes both the row and the text; otherwise the row keeps h as given and the
		// text gets 28 dip. For example, h = LayoutParams.WRAP_CONTENT (-2) gives a wrapping row
		// around a 28-dip text view.
		if (h > 0) {
			LayoutParams params = new LayoutParams(w, h);
			tv.setLayoutParams(params);
		} else {
			LayoutParams params = new LayoutParams(w,
					IFHelper.dip2px(getContext(), 28));
			tv.setLayoutParams(params);
		}
		this.setVisibility(View.VISIBLE);
	}

	private void initUI(Context context) {
		this.setGravity(Gravity.CENTER);
		tv = new IFParaTextView(context);
		tv.setTextSize(17);
		tv.setPadding(IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 5),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 5));
		tv.setBackgroundResource(IFResourceUtil.getDrawableId(context,
				"button_edit_normal"));
		addView(tv);
		// Hidden until setSize is called, since the text view has no size set yet.
		this.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setValue(String value) {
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
}
