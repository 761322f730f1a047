/*
 * A one-line parameter editor: a text view with an icon cell to its right, laid out in a row
 * almost as wide as the screen. The stored value and the shown text are kept apart. setValue and
 * getValue only hold a string, while setText and getText go through the text view. A listener
 * given to setClicklistener is set on this row rather than on the text view.
 */
package com.fr.android.parameter.widgetattach.attachercompnent;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fr.android.parameter.ui.uitools.IFParaTextView;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFParaWidgetAttacherButtonEditor extends LinearLayout implements
		IFParaWidgetAttacherEditor {

	private IFParaTextView tv;
	private String value;
	private ImageView ic;

	public IFParaWidgetAttacherButtonEditor(Context context) {
		super(context);
		initUI(context);
	}

	private void initUI(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// The row is the display width less 30 dip, and the text view takes another 30 dip off for
		// the icon. For example, if 30 dip comes to 90 px on a 1080-px display, the row is 990 px,
		// the text 900 px and the icon 90 px.
		int w = wm.getDefaultDisplay().getWidth()
				- IFHelper.dip2px(getContext(), 30);
		setLayoutParams(new LayoutParams(w, IFHelper.dip2px(context, 28)));
		setGravity(Gravity.CENTER_HORIZONTAL);
		setOrientation(LinearLayout.HORIZONTAL);
		tv = new IFParaTextView(context);
		LayoutParams params = new LayoutParams(w
				- IFHelper.dip2px(getContext(), 30), LayoutParams.MATCH_PARENT);
		tv.setLayoutParams(params);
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
		// The colour is set again on each call, so any colour set on the text view earlier is
		// replaced by the dark one.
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
	public void setButtonResource(int id) {
		ic.setImageResource(id);
	}

	@Override
	public void setClicklistener(OnClickListener clickListener) {
		setOnClickListener(clickListener);
	}

	@Override
	public void setEditorResource(int id) {
		tv.setBackgroundResource(id);
	}

}
