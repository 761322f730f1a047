/*
 * Builds a drill panel: a top bar holding a drill-up button, a path label and a drill-down button,
 * with a hidden list of drill items beneath it, aligned to the right edge. The panel starts at the
 * size given in the constructor's params. extendView grows the panel's height to fit at most two
 * list rows when the list is shown, and restores the original size otherwise. Callers reach the
 * buttons and the list through getters to attach handlers and an adapter. A tap on the panel
 * itself hides an open list.
 */
package com.fr.android.bi.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.bi.widget.table.view.IFBIDrillButton;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFBIDrillView extends LinearLayout {

    private Context context;
    private IFBIDrillButton drillUp;
    private IFBIDrillButton drillDown;

    private int width;
    private int height;

    private ListView drillItems;

    public IFBIDrillView(Context context, final LayoutParams params, String pathName) {
        super(context);
        this.context = context;
        // Width and height are copied once from params; extendView sizes the panel from these
        // saved values, so later edits to params have no effect.
        this.width = params.width;
        this.height = params.height;

        setOrientation(VERTICAL);
        setGravity(Gravity.RIGHT | Gravity.TOP);

        // The buttons, the path label and the item list all use the 60 dp width; 22 dp is the row
        // height that extendView also uses.
        int defaultSize = IFHelper.dip2px(context, 60);
        int buttonHeight = IFHelper.dip2px(context, 22);

        int padding = IFHelper.dip2px(context, 4);
        LinearLayout drillLayout = new LinearLayout(context);
        drillLayout.setLayoutParams(new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        drillLayout.setOrientation(HORIZONTAL);
        drillLayout.setPadding(0, padding, 0, padding);
        drillLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        drillLayout.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_bi_widget_bg"));
        // Clickable so taps on the bar are consumed there and do not reach the panel's own
        // listener, which would hide the item list.
        drillLayout.setClickable(true);

        drillUp = new IFBIDrillButton(context);
        drillUp.setLayoutParams(new LinearLayout.LayoutParams(defaultSize, buttonHeight));
        drillUp.setText(IFInternationalUtil.getString(context, "drill_up"));

        //加上层级下显示开始
        drillLayout.addView(drillUp);

        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(defaultSize, buttonHeight));
        textView.setText(pathName);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(11);
        drillLayout.addView(textView);
        //加上层级下显示结束

        drillDown = new IFBIDrillButton(context);
        drillDown.setLayoutParams(new LinearLayout.LayoutParams(defaultSize, buttonHeight));
        drillDown.setText(IFInternationalUtil.getString(context, "drill_down"));
        drillLayout.addView(drillDown);

        drillItems = new ListView(context);
        // Starts three rows tall and hidden; extendView replaces this height with one sized for at
        // most two rows.
        drillItems.setLayoutParams(new LinearLayout.LayoutParams(defaultSize, buttonHeight * 3));
        drillItems.setDividerHeight(IFHelper.dip2px(context, 2));
        drillItems.setDivider(new ColorDrawable(Color.GRAY));
        drillItems.setVisibility(View.GONE);
        addView(drillLayout);
        addView(drillItems);
        // Moves the 60 dp list to sit under the right end of the bar; e.g. width 300 px and 60 dp
        // at density 2 (120 px) give x = 180.
        drillItems.setX(width - defaultSize);

        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFBIDrillView.class);
                // Only hides the list; the panel keeps whatever size extendView last set until
                // extendView(false) is called.
                if(getItems().getVisibility() == VISIBLE) {
                    getItems().setVisibility(GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public ListView getItems() {
        return drillItems;
    }

    public IFBIDrillButton getDrillUp() {
        return drillUp;
    }

    public IFBIDrillButton getDrillDown() {
        return drillDown;
    }

    /**
     * When showing, the list height is the item count capped at two, times 22 dp, and the panel
     * grows by that amount; e.g. five items at density 2 add 2 × 44 = 88 px, and an empty list
     * adds nothing. Hiding restores only the panel's size and leaves the list's params and
     * visibility unchanged.
     */
    public void extendView(boolean isShow) {
        if(isShow) {
            int itemNum = getItems().getCount();
            if(itemNum > 2) {
                itemNum = 2;
            }
            int itemHeight = IFHelper.dip2px(context, 22);
            drillItems.setLayoutParams(new LayoutParams(drillItems.getLayoutParams().width, itemHeight * itemNum));
            setLayoutParams(new LayoutParams(width, itemHeight * itemNum + height));
        } else {
            setLayoutParams(new LayoutParams(width, height));
        }
    }

    public void initLayout(String pathName) {
    }
}
