/*
 * Builds a parameter search bar with two layouts that swap in place inside root: an idle button
 * (search icon plus a hint label) and an active row (icon, editor, clear icon, then a confirm
 * label). A click on searchButton runs the initSearch listener, which moves the shared child views
 * into the active row. A click on the confirm label calls exit(), which moves them back. While
 * active, a TextWatcher debounces typing through CountTimer and passes the latest text to
 * coreChooseEditor.applySearch. Subclasses must create root, search, searchText, searchButton,
 * editor, text and the icons, and assign countTimer, before any of these listeners can run.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.parameter.ui.widget.core.CoreChooseEditor;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 包括搜索框下拉框多选组件基类
 */
public abstract class IFParaSearchBar extends LinearLayout {
	/**
	 * Sizes in dp, converted with IFHelper.dip2px; a bar row is EDITOR_HEIGHT plus
	 * PADDING_VERTICAL above and below, 30 + 5 + 5 = 40 dp.
	 */
	protected static final int EDITOR_HEIGHT = 30;

	protected static final int PADDING_VERTICAL = 5;

	protected static final int PADDING_HORIZONTAL = 10;
	/**
	 * TEXT_AREA_MARGIN is the width the confirm label takes beside the active input box;
	 * SEARCH_MARGIN is the width the idle button leaves free.
	 */
	protected static final int TEXT_AREA_MARGIN = 60;
	protected static final int SEARCH_MARGIN = 20;
	//fr计时工具类，定时进行搜索
	protected CountTimer countTimer;
	protected IFParaTitle title;
	//协助遮罩View
	protected View coverView;
	//搜索内部大框框
	protected LinearLayout searchButton;
	protected FrameLayout root;
	protected EditText editor;
	protected LinearLayout search;
	protected LinearLayout searchText;
	//内部提示文字
	protected TextView text;
	//搜索标志
	protected ImageView searchIcon;
	//清空按钮
	protected ImageView cleanIcon;
	//搜索框背景
	protected int bgSearch;
	//搜索图片
	protected int iconSearch;
	//清空按钮图片
	protected int iconClean;

	protected int widgetWidth;
	/**
	 * Starts true, so the label offers adding user-defined values until setAllowCustom(false) and
	 * a later exit() change it.
	 */
	protected boolean allowCustom = true;

	/**
	 * Latest editor text, written by the watcher and read when CountTimer finishes.
	 */
	protected String input;

	protected CoreChooseEditor coreChooseEditor;

	protected WindowManager wm;

	//等待时长
	public static final int SEARCH_DELAY = 500;

	public IFParaSearchBar(Context context) {
		super(context);
	}

	/**
	 * Built with SEARCH_DELAY as both length and interval, so onFinish fires once, 500 ms after
	 * start(); cancel() drops a pending run.
	 */
	class CountTimer extends CountDownTimer {
		public CountTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		public void onFinish() {
			coreChooseEditor.applySearch(input);
		}

		public void onTick(long millisUntilFinished) {
			IFLogger.info("tick-tok");
		}
	}

	protected void initResource(Context context) {
		iconSearch = IFResourceUtil.getDrawableId(getContext(), "icon_search_normal");
		iconClean = IFResourceUtil.getDrawableId(getContext(), "icon_cancel_normal");
		bgSearch = IFResourceUtil.getDrawableId(getContext(), "search_bg");
	}

	/**
	 * Must be called before the user can type or click, since both listeners use coreChooseEditor
	 * and countTimer.
	 */
	public void setInputWatcher(final Context context, final CoreChooseEditor coreChooseEditor) {
		this.coreChooseEditor = coreChooseEditor;
		this.editor.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence sequence, int start, int before,
									  int count) {
				// Every edit cancels the pending search, and afterTextChanged starts it again, so
				// applySearch runs only 500 ms after the last keystroke.
				countTimer.cancel();
			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {

				// Empty text still restarts the timer, so applySearch("") runs and the cover shows
				// again.
				if (editable.length() == 0) {
					coverView.setVisibility(View.VISIBLE);
					cleanIcon.setVisibility(View.INVISIBLE);
				} else {
					cleanIcon.setVisibility(View.VISIBLE);
				}
				input = String.valueOf(editable);
				countTimer.start();
			}
		});
	}

	public void setTitle(IFParaTitle title) {
		this.title = title;
	}

	//隐藏或显示title

	protected void hideTitle(boolean hide) {
		title.hide(hide);
	}

	public void setText(String text) {
		editor.setText(text);
	}

	public String getText() {
		return String.valueOf(editor.getText());
	}

	/**
	 * The EditText is read for its current focus, so callers change focus first, as initSearch and
	 * exit do.
	 */
	public void onFocusChange(EditText hasFocus) {
		final boolean isFocus = hasFocus.isFocused();
		InputMethodManager imm = (InputMethodManager) hasFocus.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE
		);

		if (isFocus) {
			// 开启键盘
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			// 隐藏键盘
			imm.hideSoftInputFromWindow(hasFocus.getWindowToken(), 0);
		}
	}

	public void setCoverView(View coverView) {
		this.coverView = coverView;
	}

	protected void initSearch(final Context context) {
		// Needs title, coverView and coreChooseEditor to be set first.
		searchButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				CrashTrail.getInstance().onClickEventEnter(view,IFParaSearchBar.class);
				hideTitle(true);
				coverView.setVisibility(View.VISIBLE);
				coreChooseEditor.enterSearch();
				// A view can have only one parent, so text and searchIcon are detached here before
				// being added to searchText and search; otherwise addView would throw
				// IllegalStateException.
				searchButton.removeView(text);
				searchButton.removeView(searchIcon);
				root.removeView(searchButton);

				//底层一个文字，用于退出搜索
				text.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, TEXT_AREA_MARGIN), ViewGroup.LayoutParams.MATCH_PARENT));
				text.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
				text.setText(IFInternationalUtil.getString(context, "fr_confirm_sure"));
				// text is clickable only in search mode, so the exitSearch listener works only as
				// a confirm button.
				text.setClickable(true);
				text.setPadding(IFHelper.dip2px(getContext(), 7), 0, 0, 0);

				searchText.addView(searchIcon);
				searchText.addView(editor);
				//输入框获得焦点
				editor.setFocusable(true);
				editor.requestFocus();
				// Called after requestFocus so isFocused is true and the keyboard is toggled.
				onFocusChange(editor);
				searchText.addView(cleanIcon);
				search.addView(searchText);
				search.addView(text);
				root.addView(search);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	public void exit() {
		coreChooseEditor.applySearch("");
		coreChooseEditor.exitSearch();
		// Clearing the text fires the watcher, which shows the cover and restarts the timer.
		// Hiding coverView after this step leaves it GONE.
		if (editor.getText().length() > 0) {
			editor.setText("");
		}
		coverView.setVisibility(View.GONE);
		hideTitle(false);
		// Focus is cleared before onFocusChange so the keyboard is hidden.
		editor.clearFocus();
		onFocusChange(editor);
		searchText.removeView(cleanIcon);
		searchText.removeView(editor);
		searchText.removeView(searchIcon);
		search.removeView(text);
		search.removeView(searchText);
		root.removeView(search);

		text.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		text.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
		String searchStr = this.getContext().getString(IFResourceUtil.getStringId(this.getContext(), "fr_search"));
		String searchAddUserDefinedValues = this.getContext().getString(IFResourceUtil.getStringId(this.getContext(), "fr_search_add_user_defined_values"));
		if (allowCustom) {
			text.setText(searchAddUserDefinedValues);
		} else {
			text.setText(searchStr);
		}
		text.setPadding(0, 0, 0, 0);
		text.setClickable(false);

		searchButton.addView(searchIcon);
		searchButton.addView(text);
		root.addView(searchButton);
	}

	protected void exitSearch(final Context context) {
		text.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				CrashTrail.getInstance().onClickEventEnter(view,IFParaSearchBar.class);
				exit();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}


	public final void setAllowCustom(boolean allowCustom) {
		this.allowCustom = allowCustom;
		// Only true updates the label; false leaves it until exit() rebuilds it.
		if (allowCustom) {
			text.setText(IFInternationalUtil.getString(getContext(), "fr_search_add_user_defined_values"));
		}
	}
}
