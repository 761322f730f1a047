/*
 * Tablet row that scales with the screen width: a cover, a column holding the title and time hint,
 * and a box in the top-right corner. The subclass replaces the base hooks entirely, so the
 * divider, update dot and right-hand relative area are never built. setUpdated and setNoLine are
 * overridden so they don't touch those views. The single box image shows the check state through
 * setInEdit and setSelected in collection lists, and the update mark through setUpdated in folder
 * lists.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFContentsPadItem extends IFContentsBaseItem {

	private static final float ITEM_HEIGHT_RATIO = 0.08928572f;// 70 / 784
	private static final int CHECK_BOX_SIZE = 25;
	private static final int COVER_NUM = 4;
	private static final float COVER_RATIO = 0.45f;

	private LinearLayout checkBoxLayout;
	private ImageView checkBox;

	/**
	 * Assigned in initBaseLayout while the super constructor runs; it has no initializer, so that
	 * value is kept.
	 */
	private int itemHeight;

	public IFContentsPadItem(Context context) {
		super(context);
	}

	@Override
	protected void initBaseLayout() {
		setOrientation(HORIZONTAL);
		setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "fr_pad_item_bg"));
		// Example: a screen 1024 px wide gives 1024 * 0.08928572 ≈ 91.4, truncated to 91 px.
		itemHeight = (int) (IFDeviceUtils.getScreenWidth(getContext()) * ITEM_HEIGHT_RATIO);
		setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, itemHeight));
	}

	@Override
	protected void initViewContent() {
		// 封面宽度：屏幕宽度按 COVER_NUM 等分后乘以 COVER_RATIO
		int coverWidth = (int) ((IFDeviceUtils.getScreenWidth(getContext()) / COVER_NUM) * COVER_RATIO);
		int margin = IFHelper.dip2px(getContext(), 5);

		coverView = new ImageView(getContext());
		coverView.setScaleType(ImageView.ScaleType.FIT_XY);
		coverView.setLayoutParams(new LinearLayout.LayoutParams(coverWidth, ViewGroup.LayoutParams.FILL_PARENT));

		textView = new TextView(getContext());
		textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setSingleLine();
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setTextSize(13);
		textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);

		// Calls the initTimeHintLayoutParams override below, so the hint gets LinearLayout params
		// that match textLayout.
		initTimeHint();

		int size = IFHelper.dip2px(getContext(), CHECK_BOX_SIZE);
		checkBox = new ImageView(getContext());
		checkBox.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		checkBox.setScaleType(ImageView.ScaleType.FIT_XY);

		coverLayout = new LinearLayout(getContext());
		coverLayout.setPadding(IFHelper.dip2px(getContext(), 6), IFHelper.dip2px(getContext(), 6), IFHelper.dip2px(getContext(), 6), IFHelper.dip2px(getContext(), 6));
		coverLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));

		textLayout = new LinearLayout(getContext());
		textLayout.setOrientation(LinearLayout.VERTICAL);
		textLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
		textLayout.setGravity(Gravity.CENTER_VERTICAL);

		checkBoxLayout = new LinearLayout(getContext());
		// Fills the remaining width, and right-top gravity places the box in the corner with 5 dp
		// of padding; unlike the collection row it starts visible, so update marks appear without
		// edit mode.
		checkBoxLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		checkBoxLayout.setGravity(Gravity.RIGHT | Gravity.TOP);
		checkBoxLayout.setPadding(margin, margin, margin, margin);

	}

	@Override
	protected void initTimeHintLayoutParams() {
		if (timeHint != null) {
			timeHint.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	protected void initViewLayout() {
		coverLayout.addView(coverView);
		addView(coverLayout);

		textLayout.addView(textView);
		textLayout.addView(timeHint);
		addView(textLayout);

		checkBoxLayout.addView(checkBox);
		addView(checkBoxLayout);
	}

	public void setInEdit(boolean isInEdit) {
		if (checkBoxLayout != null && checkBox != null) {
			if (isInEdit) {
				checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(), ("fr_unselected")));
				checkBoxLayout.setVisibility(View.VISIBLE);
			} else {
				checkBoxLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void setSelected(boolean isSelected) {
		if (checkBox != null) {
			if (isSelected) {
				checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(), ("fr_selected")));
			} else {
				checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(), ("fr_unselected")));
			}
		}
	}

	// 平板条目的更新标记显示在勾选框的位置上
	@Override
	public void setUpdated(boolean need) {
		if (checkBox != null) {
			if (need) {
				checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(), ("update_decoration")));
			} else {
				checkBox.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
		}
	}

	/**
	 * Tablet rows build no divider view, so there is nothing to hide.
	 */
	@Override
	public void setNoLine(boolean b) {
	}

}
