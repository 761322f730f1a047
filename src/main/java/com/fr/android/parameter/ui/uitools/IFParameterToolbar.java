/*
 * Builds a 44 dip white toolbar whose FrameLayout stacks a centered title, a left cancel group of
 * arrow and return text, and a right group of ok text and hidden share icon, with a divider line
 * below. initLayout creates the containers and initButton fills and attaches them, so the
 * constructor's call order matters. setOnOkListener and setOnCancelListener wire the two sides,
 * and doOk replays the right-hand click. setNoshadow switches the divider between a thin grey line
 * and a 4 dip shadow.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

/**
 * 控件层 toolbar的布局
 */
public class IFParameterToolbar extends LinearLayout {
    private LinearLayout cancelButton;
    private LinearLayout titleText;
    private LinearLayout okButton;
    private FrameLayout titleBar;
    /**
     * Public, so callers can reach these texts directly.
     */
    public TextView ok;
    public TextView cancel;
    public TextView title;

    private ImageView arrow;
    private ImageView shareIcon;

    private ImageView line;

    public IFParameterToolbar(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // initButton adds children to the containers made in initLayout, so it must run second.
        initLayout(context);
        initButton(context);
    }

    private void initLayout(Context context) {
        ViewGroup.LayoutParams layoutPara = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44));
        setLayoutParams(layoutPara);
        setOrientation(LinearLayout.VERTICAL);

        titleBar = new FrameLayout(context);
        LinearLayout.LayoutParams titleBarLayoutPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44));
        titleBar.setLayoutParams(titleBarLayoutPara);

        cancelButton = new LinearLayout(context);
        LinearLayout.LayoutParams backButtonLayoutPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        cancelButton.setLayoutParams(backButtonLayoutPara);
        cancelButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        titleText = new LinearLayout(context);
        // Fills the frame, so its centre gravity puts the title in the middle of the whole bar.
        ViewGroup.LayoutParams titleTextLayoutPara = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        titleText.setLayoutParams(titleTextLayoutPara);
        titleText.setGravity(Gravity.CENTER);

        okButton = new LinearLayout(context);
        // Spans the whole bar and is added last, so it is drawn on top; its right gravity pushes
        // the ok text and share icon to the right edge.
        LinearLayout.LayoutParams okButtonLayoutPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        okButton.setLayoutParams(okButtonLayoutPara);
        okButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

    }

    private void initButton(Context context) {

        arrow = new ImageView(getContext());
        LinearLayout.LayoutParams arrowLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // paddingLeft is a dip count; the arrow gets 10 dip of left padding and 5 dip on the other
        // sides.
        int paddingLeft = 5;
        int paddingRight = IFHelper.dip2px(getContext(), paddingLeft);
        int padding = IFHelper.dip2px(getContext(), paddingLeft);
        arrow.setPadding(2 * padding, padding, paddingRight, padding);
        arrow.setLayoutParams(arrowLayout);
        arrow.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "icon_leftblue_normal"));

        cancel = new TextView(context);
        LinearLayout.LayoutParams cancelLayoutPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        cancel.setLayoutParams(cancelLayoutPara);
        cancel.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        String returnStr = context.getString(IFResourceUtil.getStringId(context, "fr_return"));
        cancel.setText(returnStr);
        cancel.setTextSize(17);
        cancel.setGravity(Gravity.CENTER_VERTICAL);

        title = new TextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(titleParams);
        title.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        title.setTextSize(18);
        // Starts empty; setTitle supplies the text.
        title.setText("");
        title.setGravity(Gravity.CENTER);
        title.setClickable(false);

        ok = new TextView(context);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ok.setLayoutParams(okParams);
        ok.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        String checkStr = context.getString(IFResourceUtil.getStringId(context, "fr_inquire"));
        ok.setText(checkStr);
        ok.setTextSize(17);
        ok.setPadding(0, 0, IFHelper.dip2px(context, 15), 0);
        ok.setGravity(Gravity.CENTER_VERTICAL);

        // Created before the add calls below, which attach shareIcon to okButton.
        initShareIcon(context);

        line = new ImageView(context);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 1));
        line.setLayoutParams(imageLayoutParams);
        line.setBackgroundColor(IFUIConstants.TEXT_COLOR_LIGHT);

        cancelButton.addView(arrow);
        cancelButton.addView(cancel);
        titleText.addView(title);
        okButton.addView(ok);
        okButton.addView(shareIcon);
        // titleText goes in first, so both button groups are drawn above the title.
        titleBar.addView(titleText);
        titleBar.addView(cancelButton);
        titleBar.addView(okButton);
        addView(titleBar);
        addView(line);

    }

    private void initShareIcon(Context context) {
        shareIcon = new ImageView(context);
        LinearLayout.LayoutParams textParas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        shareIcon.setLayoutParams(textParas);
        shareIcon.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "icon_share"));
        // GONE until showShareIcon is called, so until then it takes no room beside the ok text.
        shareIcon.setVisibility(GONE);
        shareIcon.setPadding(0, 0, IFHelper.dip2px(context, 15), 0);
    }

    public void setArrowInvisible() {
        if (arrow != null) {
            // INVISIBLE keeps the arrow's space, so the return text does not shift left.
            arrow.setVisibility(View.INVISIBLE);
        }
    }

    public void showShareIcon() {
        if (shareIcon != null) {
            shareIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Each call builds fresh params: true gives a 1 dip grey line, false a 4 dip line drawn with
     * the "line_shadow" drawable.
     */
    public void setNoshadow(boolean noshadow) {
        if (noshadow) {
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1)));
            line.setBackgroundColor(Color.GRAY);
        } else {
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 4)));
            line.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "line_shadow"));
        }
    }

    public void setCancelButton(String value) {
        cancel.setText(value);
    }

    public void setTitle(String value) {
        title.setText(value);
    }

    /**
     * The ok text and the share icon share one listener, so a handler that must tell them apart
     * has to check the view argument.
     */
    public void setOnOkListener(OnClickListener event) {
        ok.setOnClickListener(event);
        shareIcon.setOnClickListener(event);
    }

    public void setOnCancelListener(OnClickListener event) {
        // Set on the whole cancel group, so taps on the arrow or on the text both fire it.
        cancelButton.setOnClickListener(event);
    }

    //隐藏toolbar
    public void hide(boolean isHide) {
        if (isHide) {
            // GONE, so the toolbar takes no layout space while hidden.
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colours the whole toolbar, including the title bar, whose containers have no background of
     * their own.
     */
    public void setToolbarBackground(int color) {
        setBackgroundColor(color);
    }

    public void doOk() {
        // Fires only the ok text's listener from setOnOkListener, not a share icon click.
        ok.performClick();
    }

}
