/*
 * Builds a pad-sized parameter row 55dp tall. Its width is half the screen, capped at 320dp. The
 * row holds a leading icon, a label with a smaller value line beneath it, and a 52dp trailing
 * slot, with a 1dp gray divider below. The trailing slot shows a right-arrow image, or a white
 * clear text while selected. Selecting the row paints it blue with white text. An error marks the
 * value red, and select or deselect keep that red. Button mode hides the icon, value, arrow and
 * clear text, and makes setError and setNormal do nothing. The row also carries an IFParameter and
 * a widget name for its callers.
 */
package com.fr.android.parameter.ui.uitools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFParaLabel4Pad extends android.widget.LinearLayout {

    protected IFParameter parameter;
    protected boolean isSelected = false;
    private boolean error = false;
    protected TextView itemLabel;
    private TextView itemValue;
    private ImageView button;
    private TextView clear;
    private ImageView icon;
    private boolean buttonMode = false;
    protected String widgetName;

    private LinearLayout contentLayout;

    /**
     * initUI must run first because initIcon places contentLayout, which initUI creates, into the
     * horizontal wrapper next to the icon.
     */
    public IFParaLabel4Pad(Context context) {
        super(context);
        initUI(context);
        initIcon(context);
    }


    private void initIcon(Context context) {
        icon = new ImageView(context);
        icon.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context, 50), IFHelper.dip2px(context, 28)));

        icon.setPadding(IFHelper.dip2px(context, 15), 0, IFHelper.dip2px(context, 5), 0);
        LinearLayout sup = new LinearLayout(context);
        sup.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sup.setOrientation(HORIZONTAL);
        sup.setGravity(Gravity.CENTER_VERTICAL);
        sup.addView(icon);
        sup.addView(contentLayout);
        addView(sup);

        ImageView line = new ImageView(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 1)));
        line.setBackgroundColor(Color.LTGRAY);
        addView(line);
    }

    private void initUI(Context context) {
        // The context is cast to Activity to read the display width, so any other context throws
        // ClassCastException.
        int screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        int padW = screenWidth / 2;
        // For example, a 1080px screen at density 2 gives padW 540, which is below the cap of
        // 640dp × 2 / 2 = 640px, so it stays 540.
        if (padW > IFHelper.dip2px(context, 640) / 2) {
            padW = IFHelper.dip2px(context, 640) / 2;
        }
        int secondWidth = IFHelper.dip2px(context, 52);

        setLayoutParams(new android.widget.LinearLayout.LayoutParams(padW, IFHelper.dip2px(context, 55)));

        setOrientation(VERTICAL);

        contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 54)));
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        contentLayout.setOrientation(HORIZONTAL);


        LinearLayout labelContainer = new LinearLayout(context);
        // The label block takes the row width minus the 52dp trailing slot and the 50dp icon.
        labelContainer.setLayoutParams(new LayoutParams(padW - secondWidth - IFHelper.dip2px(context, 50), LayoutParams.MATCH_PARENT));

        labelContainer.setOrientation(LinearLayout.VERTICAL);
        labelContainer.setGravity(Gravity.CENTER_VERTICAL);
        labelContainer.setPadding(IFHelper.dip2px(context, 10), 0, IFHelper.dip2px(context, 15), 0);
        contentLayout.addView(labelContainer);


        itemLabel = new TextView(context);
        itemLabel.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemLabel.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        itemLabel.setTextSize(17);
        itemLabel.setSingleLine();
        itemLabel.setEllipsize(TextUtils.TruncateAt.END);
        itemLabel.setText(IFInternationalUtil.getString(context,"fr_select_parameter_condition"));
        labelContainer.addView(itemLabel);

        itemValue = new TextView(context);
        itemValue.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemValue.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        itemValue.setTextSize(11);
        itemValue.setSingleLine();
        itemValue.setEllipsize(TextUtils.TruncateAt.END);

        labelContainer.addView(itemValue);

        initButton(context, secondWidth);


    }

    /**
     * Only the arrow is attached here. The clear text is built but is not added until
     * setSelected(true).
     */
    private void initButton(Context context, int secondWidth) {
        button = new ImageView(context);
        button.setLayoutParams(new LinearLayout.LayoutParams(secondWidth, IFHelper.dip2px(getContext(), 28)));
        button.setImageResource(IFResourceUtil.getDrawableId(context, "icon_right_normal"));
        button.setPadding(IFHelper.dip2px(getContext(), 12), IFHelper.dip2px(getContext(), 7), 0, IFHelper.dip2px(getContext(), 7));
        contentLayout.addView(button);


        clear = new TextView(context);
        clear.setLayoutParams(new LayoutParams(secondWidth, LayoutParams.WRAP_CONTENT));
        clear.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        clear.setPadding(0, 0, IFHelper.dip2px(getContext(), 12), 0);
        clear.setTextColor(Color.WHITE);
        clear.setTextSize(15);
        String clearTxt = context.getString(IFResourceUtil.getStringId(context, "fr_clear"));
        clear.setText(clearTxt);
    }

    /**
     * Both trailing views are removed before one is added, so exactly one is attached whatever the
     * prior state. This also avoids addView throwing for a child that already has a parent.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (selected) {
            contentLayout.setBackgroundColor(IFUIConstants.TEXT_COLOR_BLUE);
            itemLabel.setTextColor(Color.WHITE);
            // When an error is set, the value keeps its red color.
            if (!error) {
                itemValue.setTextColor(Color.WHITE);
            }
            contentLayout.removeView(button);
            contentLayout.removeView(clear);
            contentLayout.addView(clear);
        } else {
            contentLayout.setBackgroundColor(Color.WHITE);
            itemLabel.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
            if (!error) {
                itemValue.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
            }
            contentLayout.removeView(button);
            contentLayout.removeView(clear);
            contentLayout.addView(button);
        }

    }


    public void setOnClearListener(OnClickListener listener) {
        clear.setOnClickListener(listener);
    }

    /**
     * Enabling recolors both texts by selection state, which also overwrites a red error color on
     * the value. Disabling greys both texts out.
     */
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        if (enable) {
            if (isSelected == true) {
                itemLabel.setTextColor(Color.WHITE);
                itemValue.setTextColor(Color.WHITE);
            } else {
                itemLabel.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
                itemValue.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
            }
        } else {
            itemLabel.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
            itemValue.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
        }
    }


    public boolean isSelected() {
        return isSelected;
    }


    public void setValue(String s) {
        itemValue.setText(s);
    }

    public String getValue() {
        return itemValue.getText().toString();
    }


    /**
     * String.valueOf turns the label's CharSequence into a String, so styling spans are dropped.
     */
    public CharSequence getLabel() {
        return String.valueOf(itemLabel.getText());
    }

    public void setMobileUITitleLabel(String label) {
        if (itemLabel != null) {
            itemLabel.setText(label);
        }

    }

    /**
     * In button mode the value is hidden, so the error flag is left unset.
     */
    public void setError() {
        if (!buttonMode) {
            error = true;
            itemValue.setTextColor(IFUIConstants.TEXT_COLOR_RED);
        }
    }


    public void setNormal() {
        if (!buttonMode) {
            error = false;
            itemValue.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        }

    }

    /**
     * The icon and value use GONE and free their space, while the arrow and clear use INVISIBLE
     * and keep the trailing slot's width. setSelected still swaps the two invisible views.
     */
    public void setButtonMode() {
        buttonMode = true;
        icon.setVisibility(View.GONE);
        itemValue.setVisibility(View.GONE);
        button.setVisibility(View.INVISIBLE);
        clear.setVisibility(View.INVISIBLE);
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setIcon(int id){
        icon.setImageResource(id);
    }

    public void setParameter(IFParameter parameter) {
        this.parameter = parameter;
    }

    public IFParameter getParameter() {
        return this.parameter;
    }
}
