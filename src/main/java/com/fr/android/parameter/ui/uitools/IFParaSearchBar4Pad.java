/*
 * Tablet search bar, sized to half the screen width with a cap. The constructor builds every view
 * in order and starts in idle mode. Width rules depend on IFContextManager.isInParaUI(): inside
 * it, the sizes come from widgetWidth; outside it, fixed dp sizes are used.
 */
package com.fr.android.parameter.ui.uitools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFParaSearchBar4Pad extends IFParaSearchBar {
	

	
	
	/**
	 * The order matters. initResource supplies drawable ids for initLayout and initWidget, and
	 * initWidth feeds both. initWidget needs searchButton and root from initLayout. countTimer is
	 * created last, before setInputWatcher can use it.
	 */
	public IFParaSearchBar4Pad(Context context) {
		super(context);
		setOrientation(VERTICAL);
		initResource(context);
		initWidth();
		initLayout(context);
		initWidget(context);
		initSearch(context);
		exitSearch(context);
		text.setClickable(false);
		addView(root);
		countTimer = new CountTimer(SEARCH_DELAY, SEARCH_DELAY);
	}

	/**
	 * getContext() must be an Activity or the cast throws ClassCastException.
	 */
	private void initWidth() {
		// 初始化宽度
		widgetWidth = ((Activity) getContext()).getWindowManager()
				.getDefaultDisplay().getWidth() >> 1;
		// Caps at half of 640 dp. If 640 dp is 1280 px, a 1600 px screen gives 800, clamped to
		// 640.
		if(widgetWidth > IFHelper.dip2px(getContext(), 640) >> 1){
			widgetWidth = IFHelper.dip2px(getContext(), 640) >> 1;
		}
	}

	private void initLayout(Context context) {
		
		//root布局 padding10 高40
		//search是root的直接子节点
		root = new FrameLayout(context);
		// 30 + 5 + 5 = 40 dp tall; the padding leaves 30 dp for the editor row.
		root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, EDITOR_HEIGHT + PADDING_VERTICAL + PADDING_VERTICAL)));
		root.setBackgroundColor(Color.LTGRAY);
		root.setPadding(IFHelper.dip2px(context, PADDING_HORIZONTAL), IFHelper.dip2px(context, PADDING_VERTICAL), IFHelper.dip2px(context, PADDING_HORIZONTAL), IFHelper.dip2px(context, PADDING_VERTICAL));
		
		//恒定不变的布局
		search = new LinearLayout(context);
		
		int searchUpWidth;
		int searchDownWidth;
		if (IFContextManager.isInParaUI()) {
			// With widgetWidth 640 px and 1 dp as 2 px, searchText is 640 - 120 = 520 px and
			// searchButton 640 - 40 = 600 px.
			searchUpWidth = widgetWidth - IFHelper.dip2px(context, TEXT_AREA_MARGIN);
			searchDownWidth = widgetWidth - IFHelper.dip2px(context, SEARCH_MARGIN);
		} else {
			searchUpWidth = IFHelper.dip2px(context, 480);
			searchDownWidth = IFHelper.dip2px(context, 520);
		}
		
		//恒定不变的布局
		search.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		search.setOrientation(LinearLayout.HORIZONTAL);
		search.setGravity(Gravity.CENTER_VERTICAL);

		//搜索输入区域布局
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

	
	private void initWidget(Context context) {
		//恒定不变的搜索标志
		searchIcon = new ImageView(context);
		searchIcon.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, EDITOR_HEIGHT), IFHelper.dip2px(context, EDITOR_HEIGHT)));
		searchIcon.setImageResource(iconSearch);
		searchIcon.setPadding(IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7),
				IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7));

		int editorWidth;
		if (IFContextManager.isInParaUI()) {
			//恒定不变的编辑框
			editorWidth = widgetWidth - IFHelper.dip2px(context, 120);
		} else {
			editorWidth = IFHelper.dip2px(context, 420);
		}

		editor = new EditText(context);
		editor.setLayoutParams(new LayoutParams(editorWidth, IFHelper.dip2px(this
				.getContext(), EDITOR_HEIGHT)));
		editor.setBackgroundColor(Color.WHITE);
		editor.setHintTextColor(Color.LTGRAY);
		editor.setPadding(0, 0, 0, 0);
		editor.setTextSize(17);
		editor.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		editor.setHint(IFInternationalUtil.getString(context, "fr_search"));
		editor.setSingleLine(true);
		
		//恒定不变的清除按钮
		cleanIcon = new ImageView(context);
		cleanIcon.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, EDITOR_HEIGHT), IFHelper.dip2px(context, EDITOR_HEIGHT)));
		cleanIcon.setImageResource(iconClean);
		cleanIcon.setPadding(IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7),
				IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7));
		cleanIcon.setVisibility(View.INVISIBLE);
		// Clearing the text goes through the watcher, which hides this icon and reruns the search
		// with empty input.
		cleanIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				CrashTrail.getInstance().onClickEventEnter(view, IFParaSearchBar4Pad.class);
				editor.setText("");
				coverView.setVisibility(View.VISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		//恒定不变的文本框
		text = new TextView(context);
		text.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		// During construction allowCustom still holds its default true, so the custom-value label
		// is always chosen here.
		if (allowCustom) {
			text.setText(IFInternationalUtil.getString(context, "fr_search_add_user_defined_values"));
		} else {
			text.setText(IFInternationalUtil.getString(context, "fr_search"));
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
