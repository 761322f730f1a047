/*
 * Builds a white header from a title bar and a 1 dip divider below it. The bar holds a centered
 * title, a right-hand confirm text and a left group of arrow plus clear text. initButton creates
 * the child views and initLayout places them, so the constructor must call them in that order.
 * Listeners go onto the confirm and clear texts, and doBack replays a confirm click.
 * setUseInPassword swaps in the texts and arrow for a password screen.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;

/**
 * 控件层 标题栏
 */
public class IFParaTitle extends LinearLayout {

    private RelativeLayout titleBar;
    private TextView confirm;
    private TextView clean;
    private TextView title;
    private ImageView line;
    private ImageView arrow;
    private LinearLayout backButton;

    private boolean inWrite = false;

    /**
     * Resource id 0, passed to the arrow so it starts with no image.
     */
    public static final int NULL_RES_ID = 0;

    public IFParaTitle(Context context) {
        super(context);
        // initLayout adds the views built here, so initButton must run first.
        initButton(context);
        initLayout(context);
    }


    private void initLayout(Context context) {
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
        LinearLayout.LayoutParams layoutPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutPara);

        titleBar = new RelativeLayout(context);
        // When isPad is true the bar is 50 dip tall, otherwise 40 dip.
        if (IFContextManager.isPad()) {
            LinearLayout.LayoutParams titleBarLayoutPara = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50));
            titleBar.setLayoutParams(titleBarLayoutPara);
        } else {
            LinearLayout.LayoutParams titleBarLayoutPara = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40));
            titleBar.setLayoutParams(titleBarLayoutPara);
        }
        // A clickable bar consumes taps on its empty area, so they do not pass on to its parent.
        titleBar.setClickable(true);

        //左退回左边部分
        backButton = new LinearLayout(context);
        RelativeLayout.LayoutParams backButtonLayoutPara = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backButtonLayoutPara.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backButton.setLayoutParams(backButtonLayoutPara);
        backButton.setGravity(Gravity.CENTER);
        // Clickable with no listener of its own, so taps on the arrow stop here; only the clean
        // text's listener reacts, and only to taps on the text.
        backButton.setClickable(true);

        //--左边文字
        backButton.addView(arrow);
        backButton.addView(clean);

        //添加布局
        titleBar.addView(title);
        titleBar.addView(confirm);
        titleBar.addView(backButton);


        addView(titleBar);
        addView(line);

    }

    private void initButton(Context context) {
        confirm = new TextView(context);
        // Right-aligned and as tall as the bar, with 15 dip end padding keeping the text off the
        // edge.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        confirm.setLayoutParams(rightParams);
        confirm.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        final String sureText = context.getString(IFResourceUtil.getStringId(context, "fr_confirm_sure"));
        confirm.setText(sureText);
        confirm.setTextSize(17);
        confirm.setPadding(0, 0, IFHelper.dip2px(context, 15), 0);
        confirm.setGravity(Gravity.CENTER);

        title = new TextView(context);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.setLayoutParams(titleParams);
        title.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        title.setTextSize(18);
        final String editText = context.getString(IFResourceUtil.getStringId(context, "fr_parameter_edit"));
        title.setText(editText);
        title.setGravity(Gravity.CENTER);
        title.setClickable(false);

        arrow = new ImageView(getContext());
        LinearLayout.LayoutParams arrowLayout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // paddingLeft is a dip count; the arrow gets 10 dip on the left and 5 dip on the other
        // sides.
        int paddingLeft = 5;
        int paddingRight = IFHelper.dip2px(getContext(), paddingLeft);
        int padding = IFHelper.dip2px(getContext(), paddingLeft);
        arrow.setPadding(2 * padding, padding, paddingRight, padding);
        arrow.setLayoutParams(arrowLayout);
        // The image stays empty unless setUseInPassword sets the blue left arrow.
        arrow.setImageResource(NULL_RES_ID);

        clean = new TextView(context);
        LinearLayout.LayoutParams cleanParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        clean.setLayoutParams(cleanParams);
        clean.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        final String cleanText = context.getString(IFResourceUtil.getStringId(context, "fr_clear"));
        clean.setText(cleanText);
        clean.setTextSize(17);
        clean.setGravity(Gravity.CENTER);

        line = new ImageView(context);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 1));
        line.setLayoutParams(imageLayoutParams);
        line.setBackgroundColor(IFUIConstants.DIVIDING_LINE_GREY);
    }

    public void setTitle(String value) {
        title.setText(value);
    }

    public void setLeftButtonText(String value){
        if (clean != null) {
            clean.setText(value);
        }
    }

    public void setRightButtonText(String value) {
        if (confirm != null) {
            confirm.setText(value);
        }
    }

    public void hide(boolean isHide) {
        if (isHide) {
            // GONE rather than INVISIBLE, so the header takes no layout space while hidden.
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener goes on the right-hand confirm text, and doBack fires the same listener.
     */
    public void addOnBackListener(OnClickListener listener) {
        confirm.setOnClickListener(listener);
    }

    public void addOnCleanListener(OnClickListener listener) {
        // Attached to the clean text only, not to the backButton group around it.
        clean.setOnClickListener(listener);
    }

    public void doBack() {
        if (confirm != null) {
            // Runs the listener set by addOnBackListener, if any.
            confirm.performClick();
        }
    }

    /**
     * 表单输入密码的界面需要调用
     */
    public void setUseInPassword() {
        String returnText = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_return"));
        clean.setText(returnText);
        String saveText = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_save"));
        confirm.setText(saveText);
        // A white divider blends into the white background, so the bar shows no visible line on
        // this screen.
        line.setBackgroundColor(Color.WHITE);
        Drawable drawable = IFResourceUtil.getDrawableById(getContext(), "icon_leftblue_normal");
        arrow.setImageDrawable(drawable);
    }

    public void setInWrite() {
        this.inWrite = true;
    }
}
