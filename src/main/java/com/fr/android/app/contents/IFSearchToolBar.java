/*
 * Builds a search bar that switches between a collapsed state, which shows an icon and a search
 * label, and an editing state, which shows a text field and a cancel button. Tapping the collapsed
 * view shows the editing view and focuses the field, and the focus change raises the soft
 * keyboard. Each edit restarts a 500 ms countdown, so filterData and then onEnterSearch run only
 * after typing has paused that long. Cancel clears the text without starting a search, brings back
 * the collapsed view and calls onExitSearch. Subclasses supply the three abstract callbacks and
 * may replace the widget, layout and listener setup.
 */
package com.fr.android.app.contents;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class IFSearchToolBar extends LinearLayout {
    protected TextWatcher textWatcher;
    //layout搜索图标的显示
    private LinearLayout unEditSearchView;
    //layout搜索可编辑状态
    private LinearLayout editingSearchView;
    //编辑框
    protected EditText editText;
    //取消搜索按钮
    protected TextView cancelButton;

    /**
     * Debounce timer shared by the text watcher and exitSearch; it is started and cancelled many
     * times but created only once.
     */
    protected CountDownTimer countTimer;
    /**
     * The latest text seen by afterTextChanged, read when the countdown finishes.
     */
    private String inputString;
    // 搜索图标左右上下边距，单位于Helper.dip2px
    private static final int MARGIN_SEARCH_ICON_LEFT = 10;
    private static final int MARGIN_SEARCH_ICON_RIGHT = 0;
    private static final int MARGIN_SEARCH_ICON_TOP = 0;
    private static final int MARGIN_SEARCH_ICON_BOTTOM = 0;
    //搜索框上下左右边距，单位于Helper.dip2px
    private static final int MARGIN_CONTAINER = 8;
    //取消按钮的宽度，单位于Helper.dip2px
    private static final int WIDTH_BUTTON = 50;


    public EditText getEditText() {
        return editText;
    }

    public IFSearchToolBar(Context context) {
        super(context);
        // Widgets are created first because initLayout adds them and initListener attaches to
        // them; the timer can come last because the watcher reads countTimer only when text
        // changes after construction.
        this.initWidget(context);
        this.initLayout(context);
        this.initListener();
        countTimer = new SearchBarCountTimer(500, 500);
    }

    protected void initWidget(Context context) {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // The bar is 44 dp tall, and its dark background is set to alpha 49 out of 255, about 19%
        // opacity.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44)));
        this.setBackgroundColor(IFUIConstants.TEXT_COLOR_DARK);
        this.getBackground().setAlpha(49);

        unEditSearchView = new LinearLayout(context);
        unEditSearchView.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The collapsed view is inset by MARGIN_CONTAINER, 8 dp converted with dip2px, on every
        // side.
        int margins = IFHelper.dip2px(context, MARGIN_CONTAINER);
        params.setMargins(margins, margins, margins, margins);
        unEditSearchView.setLayoutParams(params);
        unEditSearchView.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "search_bg"));
        unEditSearchView.setGravity(Gravity.CENTER);

        editingSearchView = new LinearLayout(context);
        editingSearchView.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editingSearchView.setLayoutParams(params4);

        editText = new EditText(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        editText.setLayoutParams(params2);
        editText.setHint(IFInternationalUtil.getString(context, "fr_search"));
        editText.setTextSize(12);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setSingleLine();

        cancelButton = new TextView(context);
        cancelButton.setText(IFInternationalUtil.getString(context, "fr_cancel"));
        cancelButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        cancelButton.setTextSize(17);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(IFHelper.dip2px(context, WIDTH_BUTTON), LayoutParams.MATCH_PARENT);
        // Fixed 50 dp width with zero weight, so the weighted edit area beside it takes the rest
        // of the row.
        params3.weight = 0f;
        cancelButton.setLayoutParams(params3);
        cancelButton.setGravity(Gravity.CENTER);
    }

    protected void initLayout(Context context) {
        ImageView imageView;
        imageView = new ImageView(context);
        imageView.setImageResource(IFResourceUtil.getDrawableId(context, "icon_search_normal"));
        imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        unEditSearchView.addView(imageView);

        TextView textView = new TextView(context);
        textView.setText(context.getString(IFResourceUtil.getStringId(context, "fr_search")));
        textView.setTextColor(IFUIConstants.SEARCH_BAR_TEXT_COLOR);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setTextSize(12);
        unEditSearchView.addView(textView);

        addView(unEditSearchView);

        LinearLayout editView = new LinearLayout(context);
        editView.setOrientation(HORIZONTAL);
        editView.setGravity(Gravity.CENTER_VERTICAL);
        int margins = IFHelper.dip2px(context, 8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // No right margin, so the field's background runs up to the cancel button, and weight 1
        // lets it fill the space the button leaves.
        params.setMargins(margins, margins, 0, margins);
        params.weight = 1;
        editView.setLayoutParams(params);
        editView.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "search_bg"));
        imageView = new ImageView(context);
        imageView.setImageResource(IFResourceUtil.getDrawableId(context, "icon_search_normal"));
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        param.setMargins(IFHelper.dip2px(context, MARGIN_SEARCH_ICON_LEFT),
                IFHelper.dip2px(context, MARGIN_SEARCH_ICON_TOP),
                IFHelper.dip2px(context, MARGIN_SEARCH_ICON_RIGHT),
                IFHelper.dip2px(context, MARGIN_SEARCH_ICON_BOTTOM));
        imageView.setLayoutParams(param);
        editView.addView(imageView);

        editView.addView(editText);
        editingSearchView.addView(editView);
        editingSearchView.addView(cancelButton);

        // The editing state starts hidden; only the collapsed view shows until it is tapped.
        editingSearchView.setVisibility(GONE);
        addView(editingSearchView);
    }

    protected void initListener() {
        initInputListener();
        initTextViewClickListener();
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                IFSearchToolBar.this.onFocusChange(v, hasFocus);
            }
        });
    }

    private void initInputListener() {
        // The watcher is built once and kept, because exitSearch removes and re-adds this same
        // instance.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each new edit cancels the pending countdown before afterTextChanged restarts
                    // it; typing "a" and then "b" 300 ms later gives a single filterData("ab")
                    // about 500 ms after the "b".
                    countTimer.cancel();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    IFSearchToolBar.this.inputString = String.valueOf(s);
                    countTimer.start();
                }
            };
        }

        editText.addTextChangedListener(textWatcher);
    }

    protected void initTextViewClickListener() {
        unEditSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFSearchToolBar.class);
                // Hides the collapsed view, shows the editing one and requests focus, which makes
                // onFocusChange show the keyboard.
                unEditSearchView.setVisibility(GONE);
                editingSearchView.setVisibility(VISIBLE);
                editText.requestFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFSearchToolBar.class);
                exitSearch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void exitSearch() {
        // The watcher is detached and the timer cancelled before the text is cleared, so
        // setText("") cannot restart the countdown and no earlier pending search runs after the
        // bar closes.
        editText.removeTextChangedListener(textWatcher);
        countTimer.cancel();
        editText.setText("");
        editText.addTextChangedListener(textWatcher);
        // Clearing focus makes onFocusChange hide the keyboard.
        editText.clearFocus();
        editingSearchView.setVisibility(GONE);
        unEditSearchView.setVisibility(VISIBLE);

        onExitSearch();
    }

    protected void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            IFUIHelper.showInputMethod(getContext(), v);
        } else {
            IFUIHelper.hideInputMethod(getContext(), editText);
        }
    }

    /**
     * 当过滤数据时调用。
     * 输入停止500毫秒后延时调用
     *
     * @param keyword String 过滤关键词
     */
    protected abstract void filterData(String keyword);

    protected abstract void onExitSearch();

    /**
     * Called after every debounced filterData, not when the editing view opens.
     */
    protected abstract void onEnterSearch();

    /**
     * 延时使用内部类
     */
    private class SearchBarCountTimer extends CountDownTimer {

        public SearchBarCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // inputString is already set here, because only afterTextChanged starts the timer and
            // it stores the text first.
            filterData(inputString);
            onEnterSearch();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            IFLogger.info("tick-tok");
        }

    }
}
