/*
 * A tablet form of the button editor, with the same text view and 30-dip icon cell. It is built
 * hidden, and the text view has no width until setSize is called. setSize sizes the row and the
 * text and then makes the row visible, so callers call it once the width is known. Value and shown
 * text are kept apart as in the phone form, and the click listener goes on the whole row.
 */
package com.fr.android.parameter.widgetattach.attachercompnent;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fr.android.parameter.ui.uitools.IFParaTextView;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFParaWidgetAttacherButtonEditor4Pad extends LinearLayout
		implements IFParaWidgetAttacherEditor {

	private IFParaTextView tv;
	private String value;
	private ImageView ic;

	public IFParaWidgetAttacherButtonEditor4Pad(Context context) {
		super(context);
		initUI(context);
	}

	public void setSize(int width, int height) {
		// The row height is fixed at 28 dip, and the text view gets the given width less 30 dip
		// for the icon. For example, a width of 600 px with 30 dip at 90 px leaves 510 px for the
		// text.
		setLayoutParams(new LayoutParams(width, IFHelper.dip2px(getContext(),
				28)));
		LayoutParams params = new LayoutParams(width
				- IFHelper.dip2px(getContext(), 30), IFHelper.dip2px(getContext(), 28));
		tv.setLayoutParams(params);
		this.setVisibility(View.VISIBLE);
	}

	private void initUI(Context context) {

		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				IFHelper.dip2px(context, 28)));
		setOrientation(LinearLayout.HORIZONTAL);
		tv = new IFParaTextView(context);
		tv.setTextSize(17);
		tv.setPadding(IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 5),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 5));
		tv.setBackgroundResource(IFResourceUtil.getDrawableId(context,
				"button_edit_normal"));
		addView(tv);

		ic = new ImageView(context);
		ic.setLayoutParams(new LayoutParams(IFHelper.dip2px(getContext(), 30),
				LayoutParams.MATCH_PARENT));
		ic.setBackgroundColor(Color.WHITE);
		ic.setPadding(IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 3),
				0, IFHelper.dip2px(context, 3));
		addView(ic);
		// Starts hidden, so nothing shows before setSize gives the text view its size.
		this.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setText(String text) {
		tv.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		tv.setText(text);
	}

	public String getText() {
		return tv == null ? "" : tv.getText();
	}

	public void setHint(String hint) {
		tv.setHint(hint);
	}

	@Override
	public void setButtonResource(int resId) {
		ic.setImageResource(resId);
	}

	@Override
	public void setClicklistener(OnClickListener clickListener) {
		setOnClickListener(clickListener);
	}

	@Override
	public void setEditorResource(int resId) {
		tv.setBackgroundResource(resId);
	}
}
