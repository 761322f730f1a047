/*
 * A 50 dp top bar with a centered title, a back control on the left made of an arrow and a
 * "return" label, and edit and cancel buttons that share the same 70 dp slot on the right, plus a
 * 1 dp white line along the bottom. setEditMode shows one of the two right buttons at a time, and
 * callers attach click handling through the setter methods.
 */
package com.fr.android.app.offline.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.IFDividingLine;

/*
    This view is toolbar for temp storage page
 */
public class IFTempStorageToolbar extends RelativeLayout {
	private TextView titleText;
	private TextView cancel;
	private TextView edit;
	private LinearLayout back;
	private IFDividingLine dividingLine;

	/**
	 * Width in dp of the right-hand edit and cancel buttons.
	 */
	public final static int WIDTH = 70;

	public IFTempStorageToolbar(Context context) {
		super(context);
		initLayout(context);
	}

	private void initLayout(Context context) {
		// Uses LinearLayout params, so the toolbar is expected to be added to a LinearLayout.
		this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				IFHelper.dip2px(context, 50)));

		titleText = new TextView(context);
		titleText.setTextSize(18);
		titleText.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		titleText.setGravity(Gravity.CENTER);
		LayoutParams p1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		p1.addRule(CENTER_IN_PARENT);
		addView(titleText, p1);

		String cancelString = context.getString(IFResourceUtil.getStringId(context, "fr_cancel"));
		cancel = createButton(context, cancelString);
		// Starts hidden so only edit shows on the right; both buttons are aligned right with the
		// same width and overlap.
		cancel.setVisibility(View.GONE);
		LayoutParams p2 = new LayoutParams(IFHelper.dip2px(context, WIDTH),
				LayoutParams.MATCH_PARENT);
		p2.addRule(ALIGN_PARENT_RIGHT);
		addView(cancel, p2);

		back = createBackLayout(context);
		LayoutParams p3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		p3.addRule(ALIGN_PARENT_LEFT);
		addView(back, p3);

		String editString = context.getString(IFResourceUtil.getStringId(context, "fr_edit"));
		// Added after cancel, so it is drawn above it in the shared slot.
		edit = createButton(context, editString);
		LayoutParams p4 = new LayoutParams(IFHelper.dip2px(context, WIDTH),
				LayoutParams.MATCH_PARENT);
		p4.addRule(ALIGN_PARENT_RIGHT);
		addView(edit, p4);

		dividingLine = new IFDividingLine(getContext());
		dividingLine.setBackgroundColor(Color.WHITE);
		LayoutParams p5 = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1));
		// Pinned to the bottom edge, drawn over the other children.
		p5.addRule(ALIGN_PARENT_BOTTOM);
		dividingLine.setLayoutParams(p5);
		addView(dividingLine);
	}

	/**
	 * Shared style for the right buttons: 15 dp horizontal padding, centered blue 17 sp text.
	 */
	private TextView createButton(Context context, String text) {
		TextView textView = new TextView(context);
		textView.setPadding(IFHelper.dip2px(context, 15), 0, IFHelper.dip2px(context, 15), 0);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
		textView.setTextSize(17);
		textView.setText(text);

		return textView;
	}

	private LinearLayout createBackLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER);
		ImageView imageView = new ImageView(context);
		LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 25), LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(p1);
		imageView.setImageResource(IFResourceUtil.getDrawableId(context, "icon_leftblue_normal"));
		layout.addView(imageView);

		TextView textView = new TextView(context);
		textView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		textView.setTextSize(17);
		textView.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
		String returnString = context.getString(IFResourceUtil.getStringId(context, "fr_return"));
		textView.setText(returnString);
		layout.addView(textView);

		return layout;
	}


	/**
	 * true shows cancel and hides edit; false does the reverse.
	 */
	public void setEditMode(boolean isEditMode) {
		if (isEditMode) {
			cancel.setVisibility(View.VISIBLE);
			edit.setVisibility(View.GONE);
		} else {
			cancel.setVisibility(View.GONE);
			edit.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A later setEditMode(false) makes the edit button visible again.
	 */
	public void hideEditButton() {
		if (edit != null) {
			edit.setVisibility(View.GONE);
		}
	}

	public void setTitleText(String text) {
		if (titleText != null) {
			titleText.setText(text);
		}
	}

	/**
	 * Relabels the edit button only; its place and listener stay the same.
	 */
	public void setCustomButton(String text){
		if (edit!=null){
			edit.setText(text);			
		}
	}
	
	/**
	 * The setters check for null, though initLayout fills these fields in the constructor.
	 */
	public void setOnCancelListener(View.OnClickListener onClickListener) {
		if (cancel != null) {
			cancel.setOnClickListener(onClickListener);
		}
	}

	public void setOnBackListener(View.OnClickListener onClickListener) {
		if (back != null) {
			back.setOnClickListener(onClickListener);
		}
	}

	public void setOnEditListener(View.OnClickListener onClickListener) {
		if (edit != null) {
			edit.setOnClickListener(onClickListener);
		}
	}
}
