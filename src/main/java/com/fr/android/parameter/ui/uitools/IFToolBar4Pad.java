/*
 * Builds a 50dp-tall white tablet toolbar as a FrameLayout that stacks three full-size layers: a
 * centred title with a grey rule along its bottom, a back area on the left, and a right-aligned
 * row of action icons. The constructor creates every child view once and wires them in a fixed
 * order. After that, callers only attach click listeners and toggle visibility or enabled state.
 * Save, submit, filter and the page navigator start hidden, while collect and share start visible.
 * Paging is driven from outside through setPageStatus, which swaps the arrow icons and shows the
 * navigator only when there is more than one page.
 */
package com.fr.android.parameter.ui.uitools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.activity.IFOEMUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFToolBar4Pad extends FrameLayout implements IFToolBar {

	/**
	 * Left-hand back area holding the back arrow and, on drilled pages, a spacer and a close
	 * label; its default click calls onBackPressed on the context.
	 */
	private LinearLayout backLayout;

	private TextView titleTextView;

	/**
	 * Save icon; showSubmit and hideSubmit show and hide it together with submitLayout.
	 */
	private ImageView save;

	private ImageView submit;

	/**
	 * Wrapper around submit; the listener and the enabled state go on this wrapper, not on the
	 * inner image, so taps anywhere in its 60dp-wide cell count.
	 */
	private LinearLayout submitLayout;

	private ImageView filter;

	private ImageView collect;

	private ImageView share;

	/**
	 * Holds the previous, page-number and next icons; it stays hidden until setPageStatus sees
	 * more than one page.
	 */
	private LinearLayout pageLayout;

	private ImageView getLast;
	private ImageView getNext;
	private ImageView getSelect;

	public IFToolBar4Pad(Context context, String title) {
		super(context);
		initUI(context, title);
	}

	/**
	 * Order matters here: initLayout must run before titleTextView and backLayout are added
	 * because it creates both, and initButton must run before the right row is filled. FrameLayout
	 * draws and hit-tests children in add order, so the back area and the icon row sit above the
	 * full-width title layer.
	 */
	private void initUI(Context context, String title) {
		this.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				IFHelper.dip2px(context, 50)));
		this.setBackgroundColor(Color.WHITE);

		LinearLayout middleLayout = new LinearLayout(context);
		middleLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		middleLayout.setOrientation(LinearLayout.VERTICAL);
		// Bottom gravity pushes the 1dp rule to the lower edge while the title takes the remaining
		// height.
		middleLayout.setGravity(Gravity.BOTTOM);

		initLayout(context, title);
		middleLayout.addView(titleTextView);
		ImageView line = new ImageView(context);
		line.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				IFHelper.dip2px(context, 1)));
		line.setBackgroundColor(Color.GRAY);
		middleLayout.addView(line);
		this.addView(middleLayout);

		this.addView(backLayout);
		// The arrow is added before initCloseButton runs, so the spacer and close label appear to
		// its right.
		initBackTextView(context);
		initCloseButton();

		LinearLayout rightLayout = new LinearLayout(context);
		rightLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		rightLayout.setOrientation(LinearLayout.HORIZONTAL);
		// Right gravity packs the icons against the right edge; views set to GONE take no space,
		// so the visible ones stay flush right.
		rightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		this.addView(rightLayout);
		initButton(context);

		// On-screen order from left to right, with share at the far right.
		rightLayout.addView(save);
		rightLayout.addView(submitLayout);
		rightLayout.addView(pageLayout);
		rightLayout.addView(filter);
		rightLayout.addView(collect);
		rightLayout.addView(share);
	}

	private void initBackTextView(Context context) {
		ImageView image = new ImageView(context);
		LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 30), IFHelper.dip2px(context, 40));
		// In a 40dp-tall cell, 9dp of padding top and bottom leaves 22dp of height for the arrow.
		image.setPadding(0, IFHelper.dip2px(context, 9), 0,
				IFHelper.dip2px(context, 9));
		image.setImageResource(IFResourceUtil.getDrawableId(context,
				"icon_leftblue_normal"));
		backLayout.addView(image, imgParam);
	}

	private void initCloseButton() {
		// The spacer and close label are added only when IFContextManager reports more than one
		// drilled page; otherwise the back area holds just the arrow.
		boolean shouldShow = IFContextManager.getDrilledNum() > 1;
		if (shouldShow) {
			// 留出间距
			LinearLayout space = new LinearLayout(getContext());
			space.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), 10), ViewGroup.LayoutParams.MATCH_PARENT));
			backLayout.addView(space);

			backLayout.setTag("page_back_linearLayout");
			close = new TextView(getContext());
			LinearLayout.LayoutParams closeParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			close.setLayoutParams(closeParam);
			close.setTextSize(17);
			close.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
			close.setGravity(Gravity.CENTER_VERTICAL);
			close.setText(IFInternationalUtil.getString(getContext(),
					"fr_close"));
			close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CrashTrail.getInstance().onClickEventEnter(v, IFToolBar4Pad.class);
					// Closing clears the drilled activities through IFContextManager and records a
					// monitor node, instead of going back one page as the arrow does.
					IFContextManager.cleanDrilledActivity();
					IFMonitor.getInstance().addMonitorNode(
							IFFeature.createFeature("Drillclose", "drillclose"));
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			backLayout.addView(close);
			close.setVisibility(View.VISIBLE);
		}
	}

	private TextView close;

	/**
	 * The back listener captures context and casts it to Activity, so this toolbar must be built
	 * with an Activity context for a back tap to work.
	 */
	private void initLayout(final Context context, String title) {
		titleTextView = new TextView(context);
		titleTextView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		titleTextView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		titleTextView.setTextSize(17);
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL);
		titleTextView.setText(title);
		// OEM定制标题
		if (IFOEMUtils.oemTitleFont != null) {
			titleTextView.setTextColor(IFOEMUtils.oemTitleFont.getColor());
			titleTextView.setTextSize(IFOEMUtils.oemTitleFont.getSize());
			titleTextView.setTypeface(IFOEMUtils.oemTitleFont.getFont());
		}

		backLayout = new LinearLayout(context);
		backLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		backLayout.setOrientation(LinearLayout.HORIZONTAL);
		backLayout.setGravity(Gravity.CENTER_VERTICAL);
		backLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFToolBar4Pad.class);
				if (context != null) {
					(((Activity) context)).onBackPressed();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	private void initButton(Context context) {
		save = new ImageView(context);
		save.setTag("page_save");
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 30) * 2, LayoutParams.WRAP_CONTENT);
		save.setLayoutParams(param);
		save.setPadding(IFHelper.dip2px(context, 18),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 15),
				IFHelper.dip2px(context, 5));
		save.setImageResource(IFResourceUtil.getDrawableId(context, "fr_save"));
		save.setVisibility(GONE);

		submit = new ImageView(context);
		submit.setTag("page_submit");
		LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 30) * 2, LayoutParams.WRAP_CONTENT);
		submit.setLayoutParams(param1);
		submit.setPadding(IFHelper.dip2px(context, 18),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 15),
				IFHelper.dip2px(context, 5));
		submit.setImageResource(IFResourceUtil.getDrawableId(context,
				"icon_only_press"));
		submitLayout = new LinearLayout(context);
		LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 30) * 2, LayoutParams.MATCH_PARENT);
		submitLayout.setLayoutParams(param2);
		submitLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		submitLayout.setVisibility(GONE);
		submitLayout.addView(submit);

		// The navigator is built between submit and filter so that pageLayout exists before initUI
		// adds it to the row.
		initPage(context);

		filter = new ImageView(context);
		filter.setTag("filter_image_view");
		LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 30) * 2, LayoutParams.WRAP_CONTENT);
		filter.setLayoutParams(param4);
		filter.setImageResource(IFResourceUtil.getDrawableId(context,
				"icon_screen_normal"));
		filter.setPadding(IFHelper.dip2px(context, 15),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 15),
				IFHelper.dip2px(context, 5));
		filter.setVisibility(GONE);

		collect = new ImageView(context);
		collect.setTag("collection_image_view");
		LinearLayout.LayoutParams param5 = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 30) * 2, LayoutParams.WRAP_CONTENT);
		collect.setLayoutParams(param5);
		collect.setImageResource(IFResourceUtil.getDrawableId(context,
				"icon_collect_normal"));
		collect.setPadding(IFHelper.dip2px(context, 15),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 15),
				IFHelper.dip2px(context, 5));

		share = new ImageView(context);
		LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 30) * 2, LayoutParams.WRAP_CONTENT);
		share.setLayoutParams(param3);
		share.setImageResource(IFResourceUtil.getDrawableId(context,
				"icon_at_normal"));
		// Share gets 18dp of right padding, matching save's 18dp on the left, so the two ends of
		// the row have the same inset.
		share.setPadding(IFHelper.dip2px(context, 15),
				IFHelper.dip2px(context, 5), IFHelper.dip2px(context, 18),
				IFHelper.dip2px(context, 5));
	}

	private void initPage(Context context) {
		pageLayout = new LinearLayout(context);
		pageLayout.setTag("page_linearLayout");
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, 135), LayoutParams.WRAP_CONTENT);
		pageLayout.setLayoutParams(param);
		pageLayout.setGravity(Gravity.FILL_HORIZONTAL);
		pageLayout.setClickable(false);
		// 左箭头
		getLast = new ImageView(context);
		getLast.setImageDrawable(IFResourceUtil.getDrawableById(context,
				"fr_icon_page_last"));
		LinearLayout.LayoutParams lastParams = new LinearLayout.LayoutParams(0,
				LayoutParams.MATCH_PARENT, 1.0f);
		getLast.setLayoutParams(lastParams);
		// FIT_END here and FIT_START on the next arrow pull both arrows toward the centred page
		// icon.
		getLast.setScaleType(ImageView.ScaleType.FIT_END);
		// 数字页
		getSelect = new ImageView(context);
		getSelect.setImageDrawable(IFResourceUtil.getDrawableById(context,
				"fr_icon_page"));
		LinearLayout.LayoutParams selParams = new LinearLayout.LayoutParams(0,
				LayoutParams.MATCH_PARENT, 1.0f);
		getSelect.setLayoutParams(selParams);
		getSelect.setScaleType(ImageView.ScaleType.CENTER);
		// 右箭头
		getNext = new ImageView(context);
		getNext.setImageDrawable(IFResourceUtil.getDrawableById(context,
				"fr_icon_page_next"));
		LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(0,
				LayoutParams.MATCH_PARENT, 1.0f);
		getNext.setLayoutParams(nextParams);
		getNext.setScaleType(ImageView.ScaleType.FIT_START);

		// 添加到总布局
		pageLayout.addView(getLast);
		pageLayout.addView(getSelect);
		pageLayout.addView(getNext);
		hidePage();
	}

	/**
	 * Replaces the default onBackPressed listener set in initLayout; the close label keeps its own
	 * listener.
	 */
	public void setOnBackListener(View.OnClickListener listener) {
		backLayout.setOnClickListener(listener);
	}

	public void setOnSaveListener(View.OnClickListener listener) {
		if (save != null) {
			save.setOnClickListener(listener);
		}
	}

	/**
	 * The listener sits on submitLayout, the same view that makeSubmitUnClick and makeSubmitClick
	 * disable and enable.
	 */
	public void setOnSubmitListener(View.OnClickListener listener) {
		submitLayout.setOnClickListener(listener);

	}

	public void makeSubmitUnClick() {
		if (submitLayout != null) {
			submitLayout.setEnabled(false);
		}
	}

	public void makeSubmitClick() {
		if (submitLayout != null) {
			submitLayout.setEnabled(true);
		}
	}

	/**
	 * The last-page check comes first. For example, page 3 of 3 greys next and restores last; page
	 * 1 of 5 greys last and restores next; page 2 of 5 restores both. Page 1 of 1 takes the first
	 * branch and is then hidden by the total check.
	 */
	public void setPageStatus(int pageNum, int totalNum) {
		if (pageNum == totalNum) {
			getNext.setImageDrawable(IFResourceUtil
					.getDrawableById(getContext(),
							"fr_icon_page_next_gray"));
			getLast.setImageDrawable(IFResourceUtil.getDrawableById(
					getContext(), "fr_icon_page_last"));
		} else if (pageNum == 1) {
			getLast.setImageDrawable(IFResourceUtil
					.getDrawableById(getContext(),
							"fr_icon_page_last_gray"));
			getNext.setImageDrawable(IFResourceUtil.getDrawableById(
					getContext(), "fr_icon_page_next"));
		} else {
			getNext.setImageDrawable(IFResourceUtil.getDrawableById(
					getContext(), "fr_icon_page_next"));
			getLast.setImageDrawable(IFResourceUtil.getDrawableById(
					getContext(), "fr_icon_page_last"));
		}
		// Visibility depends only on totalNum: with 0 or 1 pages the navigator is hidden whatever
		// pageNum is.
		if(totalNum <= 1){
			hidePage();
		} else {
			showPage();
		}
	}

	/**
	 * The three listeners map in order to the previous arrow, the page-number icon and the next
	 * arrow.
	 */
	public void setOnPageChooserListener(View.OnClickListener lClick,
			View.OnClickListener sClick, View.OnClickListener nClick) {
		getLast.setOnClickListener(lClick);
		getSelect.setOnClickListener(sClick);
		getNext.setOnClickListener(nClick);
	}

	public void setOnFilterListener(View.OnClickListener listener) {
		filter.setOnClickListener(listener);
	}

	public void setOnCollectListener(View.OnClickListener listener) {
		collect.setOnClickListener(listener);
	}

	public void setOnShareListener(View.OnClickListener listener) {
		share.setOnClickListener(listener);
	}

	public ImageView getCollect() {
		return collect;
	}

	@Override
	public void setCollectIcon(int resId) {
		collect.setImageResource(resId);
	}

	@Override
	public void hideFilter(boolean isHide) {
		if (isHide)
			filter.setVisibility(GONE);
		else
			filter.setVisibility(VISIBLE);
	}

	@Override
	public void hideCollect() {
		collect.setVisibility(GONE);
	}

	public void hideBack() {
		backLayout.setVisibility(GONE);
	}

	public void hidePage() {
		pageLayout.setVisibility(GONE);
	}

	/**
	 * Save and submit appear only as a pair; neither changes unless both views exist.
	 */
	public void showSubmit() {
		if (save != null && submitLayout != null) {
			save.setVisibility(VISIBLE);
			submitLayout.setVisibility(VISIBLE);
		}
	}

	@Override
	public void hideSubmit() {
		if (save != null && submitLayout != null) {
			save.setVisibility(GONE);
			submitLayout.setVisibility(GONE);
		}
	}

	public void hideSave() {
		if (save != null) {
			save.setVisibility(GONE);
		}
	}

	public void showPage() {
		pageLayout.setVisibility(VISIBLE);
	}

	public void showShare() {
		share.setVisibility(VISIBLE);
	}

	public void hideShare() {
		if (share != null) {
			// INVISIBLE keeps share's 60dp cell, so the icons to its left do not shift;
			// hideToolIcons uses GONE instead and frees the space.
			share.setVisibility(INVISIBLE);
		}
	}

	public void showFilter() {
		filter.setVisibility(VISIBLE);
	}

	/**
	 * Hides every right-hand icon, including the navigator, while the title and back area stay
	 * visible.
	 */
	public void hideToolIcons() {
		if (save != null) {
			save.setVisibility(GONE);
		}
		if (submitLayout != null) {
			submitLayout.setVisibility(GONE);
		}
		if (pageLayout != null) {
			pageLayout.setVisibility(GONE);
		}
		if (collect != null) {
			collect.setVisibility(GONE);
		}
		if (share != null) {
			share.setVisibility(GONE);
		}
		if (filter != null) {
			filter.setVisibility(GONE);
		}
	}

	public void showCollect() {
		if (collect != null) {
			collect.setVisibility(VISIBLE);
		}
	}

	/**
	 * Disables the container and each of its three icons, so their click listeners no longer fire
	 * on taps; icons and visibility are left unchanged.
	 */
	public void setPageViewDisabled() {
		pageLayout.setEnabled(false);
		getLast.setEnabled(false);
		getSelect.setEnabled(false);
		getNext.setEnabled(false);
	}
}
