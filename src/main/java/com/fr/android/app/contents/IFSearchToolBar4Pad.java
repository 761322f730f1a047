/*
 * Adapts the search bar for tablets as a plain row holding a fixed-width text field and a cancel
 * button, with no collapsed state. Each base callback is forwarded to an optional
 * OnSearchListener, and the forward is skipped while no listener is set.
 */
package com.fr.android.app.contents;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class IFSearchToolBar4Pad extends IFSearchToolBar {
    private OnSearchListener onSearchListener;

    public IFSearchToolBar4Pad(Context context) {
        super(context);
    }

    @Override
    protected void initWidget(Context context) {
        this.setGravity(Gravity.CENTER_VERTICAL);

        editText = new EditText(context);
        editText.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 204), LayoutParams.WRAP_CONTENT));
        editText.setTextSize(11);

        cancelButton = new TextView(context);
        cancelButton.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 64),
                IFHelper.dip2px(context, 28)));
        cancelButton.setText(IFAppConstants.CANCEL);
        cancelButton.setTextSize(16);
        cancelButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        cancelButton.setGravity(Gravity.CENTER);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    @Override
    protected void initLayout(Context context) {
        this.addView(editText);
        this.addView(cancelButton);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initTextViewClickListener() {
        // No click handler is set on the collapsed view, which this variant lacks; the cancel
        // click repeats the steps of exitSearch below.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFSearchToolBar4Pad.class);
                editText.removeTextChangedListener(textWatcher);
                countTimer.cancel();
                editText.setText("");
                editText.addTextChangedListener(textWatcher);
                editText.clearFocus();

                onExitSearch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Same sequence as the base version without the view switching, since neither container view
     * exists here.
     */
    @Override
    public void exitSearch() {
        editText.removeTextChangedListener(textWatcher);
        countTimer.cancel();
        editText.setText("");
        editText.addTextChangedListener(textWatcher);
        editText.clearFocus();

        onExitSearch();
    }

    @Override
    protected void filterData(String keyword) {
        if (onSearchListener != null) {
            onSearchListener.onFilterData(keyword);
        }
    }

    @Override
    protected void onFocusChange(View v, boolean hasFocus) {
        // The base call shows or hides the keyboard before the listener is told.
        super.onFocusChange(v, hasFocus);
        if (onSearchListener != null) {
            onSearchListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 过滤数据之后调用
     */
    @Override
    protected void onEnterSearch() {
        if (onSearchListener != null) {
            onSearchListener.onEnterSearch();
        }
    }

    @Override
    protected void onExitSearch() {
        if (onSearchListener != null) {
            onSearchListener.onExitSearch();
        }
    }

    /**
     * Package-private, so only classes in this package can implement it and register it through
     * setOnSearchListener.
     */
    interface OnSearchListener {
        void onFocusChange(View v, boolean hasFocus);

        void onEnterSearch();

        void onExitSearch();

        void onFilterData(String keyword);
    }


}
