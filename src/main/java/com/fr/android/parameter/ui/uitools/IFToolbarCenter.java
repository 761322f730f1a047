/*
 * Lays out a vertical bar with a 1dp grey divider on top and a white horizontal row below holding
 * the filter, collect and share icons. Each icon has weight 1, so the row's spare width is shared
 * equally among the three. All three icons start visible, and callers attach listeners and hide
 * filter or collect through the IFToolBar methods.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFToolbarCenter extends LinearLayout implements IFToolBar {

	private LinearLayout btnLayout;

	private ImageView filter;

	private ImageView collect;

	private ImageView share;

	/**
	 * initLayout must run first because initButton adds the icons to btnLayout, which initLayout
	 * creates.
	 */
	public IFToolbarCenter(Context context) {
		super(context);
		initLayout();
		initButton(context);
	}

	private void initLayout() {
		this.setOrientation(VERTICAL);
		ImageView line = new ImageView(getContext());
		line.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(
						getContext(), 1)));
		line.setBackgroundColor(IFUIConstants.DIVIDING_LINE_GREY);
		this.addView(line);

		btnLayout = new LinearLayout(getContext());
		btnLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		btnLayout.setBackgroundColor(Color.WHITE);
		// 12dp of padding above and below keeps the icons clear of the divider and of the bar's
		// lower edge.
		btnLayout.setPadding(0, IFHelper.dip2px(getContext(), 12), 0,
				IFHelper.dip2px(getContext(), 12));
		btnLayout.setOrientation(HORIZONTAL);
		btnLayout.setGravity(Gravity.CENTER_VERTICAL);
		this.addView(btnLayout);

	}

	private void initButton(Context context) {
		filter = new ImageView(context);
		// WRAP_CONTENT width plus weight 1 gives each icon its own width plus an equal share of
		// the leftover space.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		filter.setLayoutParams(param);
		int res = IFResourceUtil.getDrawableId(context, "icon_screen_normal");
		filter.setImageResource(res);
		btnLayout.addView(filter);
		filter.setTag("filter_image_view");

		collect = new ImageView(context);
		LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		collect.setLayoutParams(param1);
		int res1 = IFResourceUtil.getDrawableId(context, "icon_collect_normal");
		collect.setImageResource(res1);
		btnLayout.addView(collect);
		collect.setTag("collection_image_view");

		share = new ImageView(context);
		LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		share.setLayoutParams(param2);
		int res2 = IFResourceUtil.getDrawableId(context, "icon_at_normal");
		share.setImageResource(res2);
		btnLayout.addView(share);
		share.setTag("share_image_view");
	}

	public void setOnFilterListener(OnClickListener listener) {
		filter.setOnClickListener(listener);
	}

	public void setOnCollectListener(OnClickListener listener) {
		collect.setOnClickListener(listener);
	}

	public void setOnShareListener(View.OnClickListener listener) {
		share.setOnClickListener(listener);
	}

	@Override
	public void setCollectIcon(int resId) {
		collect.setImageResource(resId);
	}

	@Override
	public void hideFilter(boolean isHide) {
		if (isHide){
			filter.setVisibility(GONE);
		} else {
			filter.setVisibility(VISIBLE);
		}
	}

	@Override
	public void hideCollect() {
		// The icon is changed only when it is currently VISIBLE; an INVISIBLE collect icon stays
		// INVISIBLE rather than becoming GONE.
		if (collect != null) {
			if (collect.getVisibility() == VISIBLE)
				collect.setVisibility(GONE);
		}
	}

	public ImageView getFilter() {
		return filter;
	}

	/**
	 * Left empty because this bar has no save or submit button.
	 */
	@Override
	public void hideSubmit() {
	}
}
