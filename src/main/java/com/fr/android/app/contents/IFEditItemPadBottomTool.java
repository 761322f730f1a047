/*
 * Builds a white bottom bar, HEIGHT dp tall, with a "select all" check area on the left and a
 * centred action button. The check state lives in the selected field: setSelectedAll stores it and
 * swaps the check image, and isSelected returns it. Callers attach their own click listeners to
 * the check area and the button, and turn the button on or off with setMainButton.
 */
package com.fr.android.app.contents;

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

public class IFEditItemPadBottomTool extends RelativeLayout {
	private LinearLayout checkLayout;
	private ImageView checkBox;
	private TextView checkText;
	private TextView mainButton;
	private static final int HEIGHT = 50;
	/**
	 * Kept apart from View's own selected state. View.setSelected does not change it, and
	 * isSelected returns only this field.
	 */
	private boolean selected;

	public IFEditItemPadBottomTool(Context context, String buttonText) {
		super(context);
		this.setBackgroundColor(Color.WHITE);
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				IFHelper.dip2px(this.getContext(), HEIGHT)));
		this.addCheckButton();
		this.addMainButton(buttonText);
	}

	/**
	 * The 40x30dp image with 5dp padding and the 200dp label sit in one horizontal layout, so a
	 * tap on either one reaches the same listener.
	 */
	@SuppressWarnings("deprecation")
	private void addCheckButton() {
		/* 左侧勾选框 */
		this.checkBox = new ImageView(this.getContext());
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
				IFHelper.dip2px(this.getContext(), 40), IFHelper.dip2px(
						this.getContext(), 30));
		this.checkBox.setLayoutParams(imageParams);
		this.checkBox.setPadding(IFHelper.dip2px(this.getContext(), 5),
                IFHelper.dip2px(this.getContext(), 5),
                IFHelper.dip2px(this.getContext(), 5),
                IFHelper.dip2px(this.getContext(), 5));
		this.checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_unselected"));
		// Starts unchecked, matching the unselected image set above.
		this.selected = false;
		/* 勾选框提示文字 */
		this.checkText = new TextView(this.getContext());
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				IFHelper.dip2px(this.getContext(), 200), IFHelper.dip2px(
						this.getContext(), HEIGHT));
		this.checkText.setLayoutParams(textParams);
		this.checkText.setGravity(Gravity.CENTER_VERTICAL);
		String text = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_all"));
		this.checkText.setText(text);
		this.checkText.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
		this.checkText.setTextSize(17);
		/* 合并勾选部分 */
		this.checkLayout = new LinearLayout(this.getContext());
		RelativeLayout.LayoutParams checkParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				IFHelper.dip2px(this.getContext(), HEIGHT));
		checkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		this.checkLayout.setGravity(Gravity.CENTER);
		this.checkLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.checkLayout.addView(this.checkBox);
		this.checkLayout.addView(this.checkText);
		this.addView(this.checkLayout);
	}

	private void addMainButton(String buttonText) {
		this.mainButton = new TextView(this.getContext());
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
				IFHelper.dip2px(this.getContext(), 80), LayoutParams.MATCH_PARENT);
		// Centred in the bar, 80dp wide and as tall as the bar.
		textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.mainButton.setLayoutParams(textParams);
		this.mainButton.setGravity(Gravity.CENTER);
		this.mainButton.setText(buttonText);
		this.mainButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
		this.mainButton.setTextSize(17);
		this.addView(this.mainButton);
	}

	@SuppressWarnings("deprecation")
	public void setSelectedAll(boolean flag) {
		// The flag is stored before the null check, so isSelected reflects it even when the image
		// view is absent.
		this.selected = flag;
		if (this.checkBox == null) {
			return;
		}
		if (flag) {
			this.checkBox
					.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_selected"));
		} else {
			this.checkBox
					.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_unselected"));
		}
	}
	
	/**
	 * The listener goes on the whole check area, not just the image. It does not flip the state
	 * itself, so callers must call setSelectedAll.
	 */
	public void setOnCheckBoxListener(View.OnClickListener listener){
		if(this.checkLayout != null){
			this.checkLayout.setOnClickListener(listener);
		}
	}
	
	public void setOnButtonClicked(View.OnClickListener listener){
		if(this.mainButton != null){
			this.mainButton.setOnClickListener(listener);
		}
	}
	
	@Override
	public boolean isSelected(){
		return this.selected;
	}
	/**
	 * Disabling both blocks clicks and greys the text with TEXT_COLOR_LIGHT. Enabling restores
	 * clicks and the blue colour.
	 */
	public void setMainButton(boolean enabled){
		if(this.mainButton == null){
			return;
		}
		if(enabled){
			this.mainButton.setEnabled(true);
			this.mainButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
		}else{
			this.mainButton.setEnabled(false);
			this.mainButton.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
		}
	}
}
