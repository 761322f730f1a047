/*
 * Phone search bar whose widths follow the full display width from WindowManager. The constructor
 * caches label strings, builds the views and starts in idle mode. On a configuration change, such
 * as rotation, it recomputes the widths of searchText, searchButton and editor with the same
 * formulas.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFParaSearchBar4Phone extends IFParaSearchBar {

	private String searchAddUserDefinedValues;
	private String searchStr;

	/**
	 * initStrings must come before initWidget, which uses searchStr and
	 * searchAddUserDefinedValues. initLayout sets wm, which initWidget reads.
	 */
	public IFParaSearchBar4Phone(Context context) {
		super(context);
		setOrientation(VERTICAL);
		initResource(context);
		initStrings(context);
		initLayout(context);
		initWidget(context);
		initSearch(context);
		exitSearch(context);
		text.setClickable(false);
		addView(root);
		countTimer = new CountTimer(SEARCH_DELAY, SEARCH_DELAY);
	}

	/**
	 * Resolved once at construction; exit() in the base class looks them up again on its own.
	 */
	private void initStrings(Context context){
		searchAddUserDefinedValues = context.getString(IFResourceUtil.getStringId(context, "fr_search_add_user_defined_values"));
		searchStr = this.getContext().getString(IFResourceUtil.getStringId(this.getContext(), "fr_search"));
	}

	private void initLayout(Context context) {
		root = new FrameLayout(context);
		// 40 dp minus 1 px, with the top padding also 1 px less, so the inner height stays 30 dp.
		root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, EDITOR_HEIGHT + PADDING_VERTICAL + PADDING_VERTICAL) - 1));
		root.setBackgroundColor(Color.LTGRAY);
		root.setPadding(IFHelper.dip2px(context, PADDING_HORIZONTAL), IFHelper.dip2px(context, PADDING_VERTICAL) - 1, IFHelper.dip2px(context, PADDING_HORIZONTAL), IFHelper.dip2px(context, PADDING_VERTICAL));
		search = new LinearLayout(context);
		search.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		search.setOrientation(LinearLayout.HORIZONTAL);
		search.setGravity(Gravity.CENTER_VERTICAL);
		// Stored in the field because initWidget and resetWidth read it.
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// On a 1080 px screen where 1 dp is 3 px, searchText is 1080 - 180 = 900 px and
		// searchButton 1080 - 60 = 1020 px.
		final int searchUpWidth = wm.getDefaultDisplay().getWidth() - IFHelper.dip2px(context, TEXT_AREA_MARGIN);
		final int searchDownWidth = wm.getDefaultDisplay().getWidth() - IFHelper.dip2px(context, SEARCH_MARGIN);
		
		searchText = new LinearLayout(context);
		searchText.setLayoutParams(new LayoutParams(searchUpWidth, IFHelper.dip2px(context, EDITOR_HEIGHT)));
		searchText.setOrientation(LinearLayout.HORIZONTAL);
		searchText.setGravity(Gravity.CENTER_VERTICAL);
		searchText.setBackgroundResource(bgSearch);
		
		//搜索按钮区域
		searchButton = new LinearLayout(context);
		searchButton.setLayoutParams(new LayoutParams(searchDownWidth, IFHelper.dip2px(context, EDITOR_HEIGHT)));
		searchButton.setGravity(Gravity.CENTER);
		searchButton.setBackgroundResource(bgSearch);
	}

	/**
	 * 旋转时需要重置宽度，及时计算位置宽度
	 * @param newConfig  新配置变量
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Widths were fixed in px at construction, so they must be recomputed for the new screen
		// width.
		resetWidth();
	}

	/**
	 * 重设宽度变量
	 */
	private void resetWidth(){

		wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

		// Without a WindowManager the old widths are kept.
		if (wm == null){
			return;
		}
		//reset widget pos
		if (searchText != null){
			int searchUpWidth = wm.getDefaultDisplay().getWidth() - IFHelper.dip2px(getContext(), TEXT_AREA_MARGIN);
			ViewGroup.LayoutParams layoutParams = searchText.getLayoutParams();
			if (layoutParams != null){
				// Only the width of the existing params object changes; height and the other
				// fields stay as they are.
				layoutParams.width = searchUpWidth;
			}
		}
		if (searchButton != null){
			int searchDownWidth = wm.getDefaultDisplay().getWidth() - IFHelper.dip2px(getContext(), SEARCH_MARGIN);
			ViewGroup.LayoutParams layoutParams = searchButton.getLayoutParams();
			if (layoutParams != null){
				layoutParams.width = searchDownWidth;
			}
		}

		if (editor != null){
			// Matches initWidget: the screen width minus 120 dp, which is searchText width minus
			// the two 30 dp icons.
			int editorWidth = wm.getDefaultDisplay().getWidth() - IFHelper.dip2px(getContext(), 120);
			ViewGroup.LayoutParams layoutParams = editor.getLayoutParams();
			if (layoutParams != null){
				layoutParams.width = editorWidth;
			}
		}

	}

	private void initWidget(Context context) {
		//恒定不变的搜索标志
		searchIcon = new ImageView(context);
		searchIcon.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, EDITOR_HEIGHT), IFHelper.dip2px(context, EDITOR_HEIGHT)));
		searchIcon.setImageResource(iconSearch);
		searchIcon.setPadding(IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7),
				IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7));

		// Reads wm, so initLayout must have run first.
		int editorWidth = wm.getDefaultDisplay().getWidth()
				- IFHelper.dip2px(context, 120);
		editor = new EditText(context);
		editor.setLayoutParams(new LayoutParams(editorWidth, IFHelper.dip2px(this
				.getContext(), EDITOR_HEIGHT)));
		editor.setBackgroundColor(Color.WHITE);
		editor.setHintTextColor(Color.LTGRAY);
		editor.setPadding(0, 0, 0, 0);
		editor.setTextSize(17);
		editor.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		editor.setHint(searchStr);
		editor.setSingleLine(true);
		
		//恒定不变的清除按钮
		
		cleanIcon = new ImageView(context);
		cleanIcon.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, EDITOR_HEIGHT), IFHelper.dip2px(context, EDITOR_HEIGHT)));
		cleanIcon.setImageResource(iconClean);
		cleanIcon.setPadding(IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7),
				IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7));
		cleanIcon.setVisibility(View.INVISIBLE);
		cleanIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				CrashTrail.getInstance().onClickEventEnter(view, IFParaSearchBar4Phone.class);
				// The empty text passes through the watcher, which hides this icon and schedules
				// applySearch("").
				editor.setText("");
				coverView.setVisibility(View.VISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		//恒定不变的文本框
		text = new TextView(context);
		text.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		// allowCustom is still its default true here, so the custom-value label is shown.
		if (allowCustom) {
			text.setText(searchAddUserDefinedValues);
		} else {
			text.setText(searchStr);
		}
		text.setTextSize(17);
		text.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
		text.setGravity(Gravity.CENTER_VERTICAL);
		text.setClickable(false);

		// Starts in idle mode, with only searchButton in root.
		searchButton.addView(searchIcon);
		searchButton.addView(text);
		root.addView(searchButton);
	}

}
