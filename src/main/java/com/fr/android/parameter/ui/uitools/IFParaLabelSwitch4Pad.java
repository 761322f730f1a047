/*
 * Reuses the pad parameter row but discards its built views and shows a single-line label beside a
 * 52dp switch image, with a 1dp gray divider below. setValue picks the switch_on or switch_off
 * drawable by checking the string against "true" with IFUIHelper.equalsNoCap. setSelected only
 * records the flag, and setEnabled only toggles whether the switch is clickable. The error,
 * normal, clear-listener and icon overrides do nothing, so the inherited fields they would use are
 * never touched.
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

import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFParaLabelSwitch4Pad extends IFParaLabel4Pad {

    private ImageView switcher;
    private String value;


    public IFParaLabelSwitch4Pad(Context context) {
        super(context);
        // The parent constructor has already built its icon, content, arrow and clear views, which
        // this call detaches. Only itemLabel is then replaced with a new view.
        removeAllViews();
        initUI(context);
    }

    private void initUI(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 54)));
        layout.setOrientation(HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Repeats the parent's width rule: half the screen, capped at 320dp. It also requires an
        // Activity context.
        int screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        int padW = screenWidth / 2;
        if (padW > IFHelper.dip2px(context, 640) / 2) {
            padW = IFHelper.dip2px(context, 640) / 2;
        }
        int secondW = IFHelper.dip2px(context, 52);
        itemLabel = new TextView(context);
        // With no leading icon here, the label gets the full row width minus the 52dp switch slot.
        itemLabel.setLayoutParams(new ViewGroup.LayoutParams(padW - secondW, LayoutParams.WRAP_CONTENT));
        itemLabel.setSingleLine();
        itemLabel.setEllipsize(TextUtils.TruncateAt.END);
        itemLabel.setPadding(IFHelper.dip2px(context, 15), 0, 0, 0);
        itemLabel.setTextSize(17);
        itemLabel.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        String label = context.getString(IFResourceUtil.getStringId(context, "fr_select_parameter_condition"));
        itemLabel.setText(label);

        switcher = new ImageView(context);
        switcher.setLayoutParams(new ViewGroup.LayoutParams(secondW,
                LayoutParams.WRAP_CONTENT));
        switcher.setImageResource(IFResourceUtil.getDrawableId(getContext(), "switch_off"));
        switcher.setPadding(0, 0, IFHelper.dip2px(context, 15), 0);

        layout.addView(itemLabel);
        layout.addView(switcher);

        ImageView line = new ImageView(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 1)));
        line.setBackgroundColor(Color.LTGRAY);

        setOrientation(VERTICAL);
        addView(layout);
        addView(line);
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public void setEnabled(boolean enable) {
        switcher.setClickable(enable);
    }

    @Override
    public void setValue(String s) {
        if (!IFUIHelper.equalsNoCap(value, s)) {
            value = s;

            if (IFUIHelper.equalsNoCap(s, "true")) {
                switcher.setImageResource(IFResourceUtil.getDrawableId(getContext(), "switch_on"));
            } else {
                switcher.setImageResource(IFResourceUtil.getDrawableId(getContext(), "switch_off"));
            }
        }
    }

    @Override
    public void setError() {

    }

    @Override
    public void setNormal() {

    }

    @Override
    public void setOnClearListener(View.OnClickListener listener) {

    }

    @Override
    public void setIcon(int id) {

    }
}
