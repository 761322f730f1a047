/*
 * Builds one list row in code: a cover image on the left, then a right-hand area with a thin
 * divider above a single-line title, plus an update dot and a time hint both anchored to the right
 * edge. The constructor runs initBaseLayout, initViewContent and initViewLayout in that order.
 * Subclasses override these hooks to change sizes or replace the whole tree, and every view must
 * exist before initViewLayout adds it. Adapters then call the setters to refresh text, icon,
 * divider, dot and hint whenever a row is reused.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFContentsBaseItem extends LinearLayout {
	/**
	 * In dp: the row's left padding and the right margin of both the dot and the time hint.
	 */
	private static final int PUSH_PADDING = 15;
	/**
	 * In dp: the side of the square update dot.
	 */
	private static final int PUSH_SIZE = 10;

	protected LinearLayout coverLayout;
	protected ImageView coverView;
	protected TextView textView;
	protected LinearLayout textLayout;
	protected ImageView lineView;
	/**
	 * 推送小红点
	 */
	private ImageView pushNote;

	private RelativeLayout rightLayout;
	/**时间提示*/
	protected TextView timeHint;
	/**索引*/
	protected int itemPosition = -1;

	/**
	 * The hooks run before any subclass field initializers, so a subclass field assigned inside a
	 * hook must not also have an initializer, or the initializer would overwrite it afterwards.
	 */
	public IFContentsBaseItem(Context context) {
		super(context);
		initBaseLayout();
		initViewContent();
		initViewLayout();
	}

	protected void initBaseLayout() {
		setOrientation(HORIZONTAL);
		// White at alpha 85 of 255, so about one third opaque.
		setBackgroundColor(Color.argb(85, 255, 255, 255));
		setPadding(IFHelper.dip2px(getContext(), PUSH_PADDING), 0, 0, 0);
		// AbsListView params because the row is a direct list child; the height is fixed at 50 dp.
		setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, IFHelper.dip2px(getContext(), 50)));
	}
	
	protected void initViewContent() {
		coverView = new ImageView(getContext());
		coverView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The cover is 60 dp wide and as tall as the row; FIT_XY stretches the image to fill it.
		coverView.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), 60),
																		 ViewGroup.LayoutParams.FILL_PARENT));

		textView = new TextView(getContext());
		textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setSingleLine();
		textView.setPadding(0, 0, IFHelper.dip2px(getContext(), 15), 0);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setTextSize(17);
		textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);

		lineView = new ImageView(getContext());
		lineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, IFHelper.dip2px(getContext(), 1)));
		lineView.setImageDrawable(new ColorDrawable(Color.LTGRAY));

		coverLayout = new LinearLayout(getContext());
		coverLayout.setPadding(0, IFHelper.dip2px(getContext(), 4), IFHelper.dip2px(getContext(), 15), IFHelper.dip2px(getContext(), 4));
		coverLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		textLayout = new LinearLayout(getContext());
		textLayout.setOrientation(LinearLayout.VERTICAL);
		textLayout.setLayoutParams(
			new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		rightLayout = new RelativeLayout(getContext());
		rightLayout.setLayoutParams(
			new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		pushNote = new ImageView(getContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(IFHelper.dip2px(getContext(), PUSH_SIZE),
			IFHelper.dip2px(getContext(), PUSH_SIZE));
		params.setMargins(0, 0, IFHelper.dip2px(getContext(), PUSH_PADDING), 0);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		pushNote.setLayoutParams(params);
		pushNote.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "update_decoration"));
		// Stays hidden until setUpdated(true).
		pushNote.setVisibility(View.INVISIBLE);
		
		initTimeHint();
		
	}
	
	protected void initTimeHint() {
		timeHint = new TextView(getContext());
		timeHint.setTextSize(15.0f);
		timeHint.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
		timeHint.setText("");
		
		initTimeHintLayoutParams();
	}
	
	/**
	 * Uses RelativeLayout params because the base puts the hint inside rightLayout; a subclass
	 * that places the hint in another parent must override this.
	 */
	protected void initTimeHintLayoutParams() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, IFHelper.dip2px(getContext(), PUSH_PADDING), 0);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		if (timeHint != null) {
			timeHint.setLayoutParams(params);
		}
	}
	
	/**
	 * Add order sets stacking: the divider sits above the text in textLayout, and the dot and hint
	 * are drawn after textLayout, so they appear on top of it at the right edge.
	 */
	protected void initViewLayout() {
		coverLayout.addView(coverView);
		addView(coverLayout);

		textLayout.addView(lineView);
		textLayout.addView(textView);

		rightLayout.addView(textLayout);
		rightLayout.addView(pushNote);
		rightLayout.addView(timeHint);
		addView(rightLayout);
	}

	public void setText(SpannableString text) {
		textView.setText(text);
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public void setIcon(Drawable drawable) {
		if (coverView != null) {
			coverView.setImageDrawable(drawable);
		}
	}

	public void setIcon(int resId) {
		if (coverView != null) {
			coverView.setImageResource(resId);
		}
	}

	public void setIcon(Bitmap bitmap) {
		if (coverView != null) {
			coverView.setImageDrawable(new BitmapDrawable(bitmap));
		}
	}

	/**
	 * Adapters hand this view to the image helper in getIcon.
	 */
	public ImageView getCoverView() {
		return coverView;
	}

	/**
	 * 展示是否有推送通知
	 * @param need 是否推送
	 */
	public void setUpdated(boolean need) {
		if (need) {
			pushNote.setVisibility(View.VISIBLE);
		} else {
			pushNote.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * True hides the divider with GONE so it takes no space; adapters pass true only for the first
	 * row.
	 */
	public void setNoLine(boolean b) {
		if (lineView != null) {
			if (b) {
				lineView.setVisibility(View.GONE);
			} else {
				lineView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 设置时间提示
	 * 
	 * @param text 时间内容
	 */
	public void setTimeHint(String text) {
		if (timeHint != null) {
			timeHint.setText(text);
		}
	}

}
