/*
 * Builds a top-right aligned bar holding one row: a drill-up button, a label with the given text,
 * and a drill-down button. The buttons start with no listener. Setting a listener enables its
 * button, and each disable method turns its button off and stops clicks.
 */
package com.fr.android.bi.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.bi.widget.table.view.IFBIDrillButton;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

public class IFBIDrillView extends LinearLayout {

    private IFBIDrillButton drillUp;
    private IFBIDrillButton drillDown;

    /**
     * params supplies only the width of the inner row, and data is the label text.
     */
    public IFBIDrillView(Context context, LinearLayout.LayoutParams params, String data) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.TOP | Gravity.RIGHT);


        // Both buttons and the label share the same 60 by 22 size, and the row gets 4 of padding
        // above and below, all passed through dip2px.
        int drillWidth = IFHelper.dip2px(context, 60);
        int drillHeight = IFHelper.dip2px(context, 22);
        int drillPadding = IFHelper.dip2px(context, 4);

        LinearLayout drill = new LinearLayout(context);
        // The row takes the caller's width and wraps its height to the buttons.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(params.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        drill.setLayoutParams(linearParams);
        drill.setOrientation(HORIZONTAL);
        drill.setPadding(0, drillPadding, 0, drillPadding);
        drill.setGravity(Gravity.CENTER_HORIZONTAL);
        drill.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_bi_widget_bg"));
        //禁止drill点击穿透到背景
        drill.setClickable(true);

        this.drillUp = new IFBIDrillButton(context);
        LinearLayout.LayoutParams drillUpParams = new LinearLayout.LayoutParams(drillWidth, drillHeight);
        drillUp.setLayoutParams(drillUpParams);
        drillUp.setText(IFInternationalUtil.getString(context, "drill_up"));

        drill.addView(drillUp);

        TextView text = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(drillWidth, drillHeight);
        text.setLayoutParams(textParams);
        text.setText(data);
        text.setGravity(Gravity.CENTER);
        // Kept on one line and cut with an ellipsis so long text fits the fixed-width cell.
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextSize(11.0F);
        drill.addView(text);

        this.drillDown = new IFBIDrillButton(context);
        LinearLayout.LayoutParams drillDownParams = new LinearLayout.LayoutParams(drillWidth, drillHeight);
        drillDown.setLayoutParams(drillDownParams);
        drillDown.setText(IFInternationalUtil.getString(context, "drill_down"));
        drill.addView(drillDown);

        addView(drill);
    }


    /**
     * Clears both enabled and clickable; setDrillUpListener re-enables it, and
     * View.setOnClickListener makes the view clickable again.
     */
    public void disableDrillUpButton() {
        drillUp.setEnabled(false);
        drillUp.setClickable(false);
    }

    public void setDrillUpListener(View.OnClickListener listener) {
        drillUp.setEnabled(true);
        drillUp.setOnClickListener(listener);
    }


    public void disableDrillDownButton() {
        drillDown.setEnabled(false);
        drillDown.setClickable(false);
    }

    /**
     * Mirrors setDrillUpListener for the drill-down button.
     */
    public void setDrillDownLisenter(View.OnClickListener listener) {
        drillDown.setEnabled(true);
        drillDown.setOnClickListener(listener);
    }


}
